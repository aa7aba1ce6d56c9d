/*
 * Draws an animated stroke. The stroke geometry from StrokeData goes to the BaseDrawable
 * constructor, and the colour comes from a keyframe animation registered on the layer. Each draw
 * sets the current interpolated colour on the shared paint, applies a colour filter if a callback
 * animation is installed, and lets the base class draw. Value callbacks can either replace the
 * colour animation's value or install a new filter animation that reports updates back here.
 */
package briralia;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends BaseDrawable {
    public final AnimationHost host;
    public final ColorAnimation colorAnimation;
    public final String name;
    public final boolean hidden;
    /**
     * Null until a callback for ChartDefaults.emptyFilter is added; at most one is registered on
     * the layer at a time.
     */
    public CallbackAnimation colorCallback;

    /**
     * BUTT and ROUND map directly; any other cap style becomes SQUARE.
     */
    private static Paint.Cap toPaintCap(CapStyle capStyle) {
        Paint.Cap cap;
        switch (capStyle) {
            case BUTT:
                cap = Paint.Cap.BUTT;
                break;
            case ROUND:
                cap = Paint.Cap.ROUND;
                break;
            default:
                cap = Paint.Cap.SQUARE;
                break;
        }
        return cap;
    }

    /**
     * An unlisted join style yields null, which is passed on to the base constructor.
     */
    private static Paint.Join toPaintJoin(JoinStyle joinStyle) {
        switch (joinStyle) {
            case BEVEL:
                return Paint.Join.BEVEL;
            case MITER:
                return Paint.Join.MITER;
            case ROUND:
                return Paint.Join.ROUND;
            default:
                return null;
        }
    }

    public StrokeContent(ViewContext composition, AnimationHost layer, StrokeData strokeData) {
        super(composition, layer, toPaintCap(strokeData.capType), toPaintJoin(strokeData.joinType), strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.dashPattern, strokeData.dashOffset);
        this.host = layer;
        this.name = strokeData.name;
        this.hidden = strokeData.hidden;
        // This content listens for updates, and the layer holds the animation, so colour changes
        // reach draw.
        KeyframeAnimation animation = strokeData.color.createAnimation();
        this.colorAnimation = (ColorAnimation) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(Object property, ValueCallback callback) {
        super.addValueCallback(property, callback);
        PointF pointF = ChartDefaults.pointOrigin;
        // Compared by identity. Autoboxed 2 comes from the Integer cache, so it matches only a
        // caller's boxed 2 from that same cache.
        Integer strokeColor = 2;
        KeyframeAnimation colorAnimation = this.colorAnimation;
        if (property == strokeColor) {
            colorAnimation.setValueCallback(callback);
        } else if (property == ChartDefaults.emptyFilter) {
            CallbackAnimation propertyAnimation = this.colorCallback;
            AnimationHost layer = this.host;
            // Any earlier filter animation is removed first, so repeated calls do not leave stale
            // ones on the layer.
            if (propertyAnimation != null) {
                layer.removeAnimation(propertyAnimation);
            }
            CallbackAnimation propertyAnimation2 = new CallbackAnimation(null, callback);
            this.colorCallback = propertyAnimation2;
            propertyAnimation2.addUpdateListener(this);
            layer.addAnimation(propertyAnimation2);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // A hidden stroke draws nothing and leaves the paint untouched.
        if (this.hidden) {
            return;
        }
        // Evaluated at draw time from the current keyframe and progress, so each frame uses the
        // latest animated colour.
        int color = this.colorAnimation.getIntValue(this.colorAnimation.getCurrentKeyframe(), this.colorAnimation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        CallbackAnimation propertyAnimation = this.colorCallback;
        if (propertyAnimation != null) {
            // Without a callback, the filter is not touched, so the paint keeps the filter it
            // already had.
            paint.setColorFilter((ColorFilter) propertyAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }
}
