/*
 * Draws an animated gradient stroke. Its three keyframe animations (color stops, start point, end
 * point) are registered with the host layer, and this object listens to each. On each draw a
 * linear or radial Shader is reused or built, set on the inherited paint, and then the base class
 * strokes. Shaders are cached in two LongSparseArrays keyed by a hash of the three animations'
 * progress, rounded to tileSize steps, so frames that round alike share a shader. A value callback
 * registered for the emptyIntegers property can replace the gradient's colors.
 */
package briralia;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

public final class GradientStrokeContent extends BaseDrawable {
    public ValueCallback valueCallback;
    public final KeyframeInterpolator colorStopsAnimation;
    public final KeyframeInterpolator endPointAnimation;
    public final KeyframeInterpolator startPointAnimation;
    public final int tileSize;
    public final boolean hidden;
    public final GradientType gradientType;
    public final String name;
    public final LongSparseArray linearCache = new LongSparseArray();
    /**
     * There is one cache per gradient type, so a key shared by both kinds never returns a shader
     * of the wrong class.
     */
    public final LongSparseArray radialCache = new LongSparseArray();
    public final RectF bounds = new RectF();

    public GradientStrokeContent(AnimationDrawable lottieDrawable, AnimationHost baseLayer, GradientStroke gradientStroke) {
        super(lottieDrawable, baseLayer, capFrom(gradientStroke.capType), joinFrom(gradientStroke.joinType), gradientStroke.miterLimit, gradientStroke.opacity, gradientStroke.width, gradientStroke.lineDashPattern, gradientStroke.dashOffset);
        this.name = gradientStroke.name;
        this.gradientType = gradientStroke.gradientType;
        this.hidden = gradientStroke.hidden;
        // Gives the cache steps per unit of progress: the composition duration divided by 32 and
        // truncated. A duration of 320 gives 10, and any duration under 32 gives 0, which turns
        // every cache key into 17.
        this.tileSize = (int) (lottieDrawable.composition.getDuration() / 32.0f);
        KeyframeAnimation a = gradientStroke.gradientColor.createAnimation();
        this.colorStopsAnimation = (KeyframeInterpolator) a;
        // Each animation is both listened to and added to the layer, so layer progress updates
        // move it and its changes are reported back to this content.
        a.addListener(this);
        baseLayer.addAnimation(a);
        KeyframeAnimation a2 = gradientStroke.startPoint.createAnimation();
        this.startPointAnimation = (KeyframeInterpolator) a2;
        a2.addListener(this);
        baseLayer.addAnimation(a2);
        KeyframeAnimation a3 = gradientStroke.endPoint.createAnimation();
        this.endPointAnimation = (KeyframeInterpolator) a3;
        a3.addListener(this);
        baseLayer.addAnimation(a3);
    }

    private static Paint.Cap capFrom(CapStyle capStyle) {
        // A null style throws NullPointerException here. BUTT and ROUND map to their Paint caps,
        // and every other style maps to SQUARE.
        capStyle.getClass();
        switch (capStyle) {
            case BUTT:
                return Paint.Cap.BUTT;
            case ROUND:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    /**
     * Scales each progress by tileSize and rounds it, then multiplies the non-zero terms into an
     * int, skipping zeros so they don't wipe out the product. Example: tileSize 10 and progresses
     * 0.5, 0.2 and 0 round to 5, 2 and 0, so the key is 5*527 = 2635, then 2635*31*2 = 163370, and
     * the zero color term is skipped.
     */
    public final int computeCacheKey() {
        int round = Math.round(this.startPointAnimation.progress * this.tileSize);
        int round2 = Math.round(this.endPointAnimation.progress * this.tileSize);
        int round3 = Math.round(this.colorStopsAnimation.progress * this.tileSize);
        int i = 17;
        if (round != 0) {
            i = round * 527;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    private static Paint.Join joinFrom(JoinStyle joinStyle) {
        // A null style throws NullPointerException. BEVEL, MITER and ROUND map to their Paint
        // joins, and any other style yields null.
        joinStyle.getClass();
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

    @Override
    public final void addValueCallback(Object obj, ValueCallback2 callback) {
        super.addValueCallback(obj, callback);
        // A callback for the emptyIntegers property replaces any earlier color override: the old
        // callback is removed from the layer, and the new ValueCallback is listened to and added,
        // so resolveColors reads its values from then on.
        if (obj == ChartDefaults.emptyIntegers) {
            ValueCallback valueCallback = this.valueCallback;
            AnimationHost baseLayer = this.layer;
            if (valueCallback != null) {
                baseLayer.removeAnimation(valueCallback);
            }
            ValueCallback valueCallback2 = new ValueCallback(null, callback);
            this.valueCallback = valueCallback2;
            valueCallback2.addListener(this);
            baseLayer.addAnimation(valueCallback2);
        }
    }

    /**
     * Returns the override colors when a color callback is set, and otherwise the given array
     * unchanged. When the lengths match, the input array is overwritten in place, which changes
     * the gradient's own colors array. Otherwise a new array of the override's length is returned,
     * so three stops with a two-color override give a new two-element array.
     */
    public final int[] resolveColors(int[] iArr) {
        ValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Integer[] numArr = (Integer[]) valueCallback.getCurrentValue();
            if (iArr.length == numArr.length) {
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = numArr[i].intValue();
                }
            } else {
                iArr = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    iArr[i2] = numArr[i2].intValue();
                }
            }
        }
        return iArr;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        getBounds(this.bounds, matrix, false);
        // The cache chosen matches the gradient type. A miss builds a new shader from the current
        // start point, end point and color stops, and stores it under the key.
        Shader shader = this.gradientType == GradientType.LINEAR ? (LinearGradient) this.linearCache.get(computeCacheKey()) : (RadialGradient) this.radialCache.get(computeCacheKey());
        if (shader == null) {
            PointF pointF = (PointF) this.startPointAnimation.getCurrentValue();
            PointF pointF2 = (PointF) this.endPointAnimation.getCurrentValue();
            GradientColor gradientColor = (GradientColor) this.colorStopsAnimation.getCurrentValue();
            int[] resolveColors = resolveColors(gradientColor.colors);
            // Positions always come from the gradient while colors may come from the override.
            // Android's gradient constructors throw IllegalArgumentException when positions is
            // non-null and its length differs from colors, so an override needs exactly one color
            // per stop.
            float[] fArr = gradientColor.positions;
            if (this.gradientType == GradientType.LINEAR) {
                LinearGradient linearGradient2 = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors, fArr, Shader.TileMode.CLAMP);
                this.linearCache.put(computeCacheKey(), linearGradient2);
                shader = linearGradient2;
            } else {
                float f = pointF.x;
                float f2 = pointF.y;
                // The radius is the distance from the start point to the end point; start (0,0)
                // and end (3,4) give 5. Android's RadialGradient throws IllegalArgumentException
                // when the radius is not positive, so when the two points coincide the radius is
                // raised to the smallest positive float.
                RadialGradient radialGradient = new RadialGradient(f, f2, Math.max((float) Math.hypot(pointF2.x - f, pointF2.y - f2), Float.MIN_VALUE), resolveColors, fArr, Shader.TileMode.CLAMP);
                this.radialCache.put(computeCacheKey(), radialGradient);
                shader = radialGradient;
            }
        }
        // Set on every draw, whether the shader is cached or new, because a reused shader can be
        // drawn with a different matrix than the one it was built with.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
