/*
 * Draws a set of paths filled with an animated linear or radial gradient. The constructor creates
 * keyframe animations for color stops, opacity, start and end points, plus optional blur and
 * shadow, registers this object as their listener and adds them to the layer. setContents collects
 * the path shapes to fill. draw combines those paths, reuses or builds a gradient shader cached
 * under a progress-based key, then applies color filter, blur, shadow and opacity before drawing.
 * addValueCallback lets callers override individual animated properties, and clears the shader
 * caches when the colors change.
 */
package briralia;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawableContent, Releasable, KeyPathElement {
    public final String name;
    public final boolean hidden;
    public final AnimationHost layer;
    public final GradientType gradientType;
    public final Path path;
    public final SafePaint paint;
    public final RectF bounds;

    /**
     * PathShape entries gathered by setContents; draw and getBounds combine them into the single
     * path on every call.
     */
    public final ArrayList pathContents;
    public final ColorAnimation opacity;
    public final KeyframeInterpolator startPoint;
    public final KeyframeInterpolator endPoint;
    public final KeyframeInterpolator colorStops;
    public final AnimationDrawable lottieDrawable;
    /**
     * Linear gradients keyed by getGradientHash.
     */
    public final LongSparseArray startGradientCache;
    /**
     * Radial gradients keyed by getGradientHash.
     */
    public final LongSparseArray endGradientCache;

    public ValueCallback colorFilterAnimation;

    public ValueCallback gradientColorAnimation;

    public KeyframeAnimation blurAnimation;
    /**
     * Last blur value applied, so a new BlurMaskFilter is built only when the value changes.
     */
    public float blurRadius;

    public ShadowContent shadowContent;

    /**
     * Composition length divided by 32 and truncated. It sets how finely animation progress is
     * quantised into cache keys; a length of 96 gives 3 steps.
     */
    public final int cacheSteps;

    public GradientFillContent(AnimationDrawable lottieDrawable, AnimationHost layer, GradientFillProperties fill) {
        this.startGradientCache = new LongSparseArray();
        this.endGradientCache = new LongSparseArray();
        Path path = new Path();
        this.path = path;
        this.paint = new SafePaint(1, 0);
        this.bounds = new RectF();
        this.pathContents = new ArrayList();
        this.blurRadius = 0f;
        this.layer = layer;
        this.name = fill.name;
        this.hidden = fill.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = fill.gradientType;
        // The fill rule must be set on the path before it is reused in draw and getBounds.
        path.setFillType(fill.fillType);
        this.cacheSteps = (int) (lottieDrawable.composition.getLength() / 32.0f);

        // Each animation follows the same steps: create it, register this as listener, and add it
        // to the layer so the layer advances its progress.
        KeyframeAnimation colorStopsAnimation = (KeyframeAnimation) fill.colorStops.createAnimation();
        this.colorStops = (KeyframeInterpolator) colorStopsAnimation;
        colorStopsAnimation.addListener(this);
        layer.addAnimation(colorStopsAnimation);
        KeyframeAnimation opacityAnimation = fill.opacity.createAnimation();
        this.opacity = (ColorAnimation) opacityAnimation;
        opacityAnimation.addListener(this);
        layer.addAnimation(opacityAnimation);
        KeyframeAnimation startPointAnimation = (KeyframeAnimation) fill.startPoint.createAnimation();
        this.startPoint = (KeyframeInterpolator) startPointAnimation;
        startPointAnimation.addListener(this);
        layer.addAnimation(startPointAnimation);
        KeyframeAnimation endPointAnimation = (KeyframeAnimation) fill.endPoint.createAnimation();
        this.endPoint = (KeyframeInterpolator) endPointAnimation;
        endPointAnimation.addListener(this);
        layer.addAnimation(endPointAnimation);
        // A blur animation exists only when the layer provides blur. Otherwise blurAnimation stays
        // null until a blur callback installs one.
        if (layer.getBlur() != null) {
            KeyframeAnimation animation = ((AnimatableValue) layer.getBlur().value).createAnimation();
            this.blurAnimation = animation;
            animation.addListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        // Without a layer shadow, shadowContent stays null and every shadow property callback is
        // ignored.
        if (layer.getShadow() != null) {
            this.shadowContent = new ShadowContent(this, layer, layer.getShadow());
        }
    }

    @Override
    public final void release() {
        // Invalidates the host drawable so the next frame redraws with current values.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(ItemNode keyPath, int depth, ArrayList accumulator, ItemNode currentPartialKeyPath) {
        Interpolator2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only entries after this content, and only PathShape instances, are kept. Entries are
        // appended without clearing, so a second call adds to the list.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = (Content) contentsAfter.get(i);
            if (content instanceof PathShape) {
                this.pathContents.add((PathShape) content);
            }
        }
    }

    @Override
    public final void addValueCallback(Object property, ValueCallback2 callback) {
        PointF pointF = ChartDefaults.pointOrigin;
        // Opacity overrides go onto the existing opacity animation instead of replacing it.
        if (property == Integer.valueOf(4)) {
            ColorAnimation colorAnimation = this.opacity;
            colorAnimation.setValueCallback(callback);
            return;
        }
        ColorFilter emptyFilter = ChartDefaults.emptyFilter;
        AnimationHost animationHost = this.layer;
        if (property == emptyFilter) {
            ValueCallback valueCallback = this.colorFilterAnimation;
            if (valueCallback != null) {
                // The old callback animation is removed from the layer before the replacement is
                // added, so it is no longer advanced.
                animationHost.removeAnimation(valueCallback);
            }
            ValueCallback valueCallback2 = new ValueCallback((Object) null, callback);
            this.colorFilterAnimation = valueCallback2;
            valueCallback2.addListener(this);
            animationHost.addAnimation(this.colorFilterAnimation);
            return;
        }
        if (property == ChartDefaults.emptyIntegers) {
            ValueCallback animation = this.gradientColorAnimation;
            if (animation != null) {
                animationHost.removeAnimation(animation);
            }
            // Cached shaders carry the old colors, so both caches are emptied before the color
            // override takes effect.
            this.startGradientCache.clear();
            this.endGradientCache.clear();
            ValueCallback valueCallback3 = new ValueCallback((Object) null, callback);
            this.gradientColorAnimation = valueCallback3;
            valueCallback3.addListener(this);
            animationHost.addAnimation(this.gradientColorAnimation);
            return;
        }
        if (property == ChartDefaults.sizeLarge) {
            // Reuses an existing blur animation when there is one; otherwise it creates a
            // callback-driven one and registers it like the others.
            KeyframeAnimation keyframeAnimation = this.blurAnimation;
            if (keyframeAnimation != null) {
                keyframeAnimation.setValueCallback(callback);
                return;
            }
            ValueCallback valueCallback4 = new ValueCallback((Object) null, callback);
            this.blurAnimation = valueCallback4;
            valueCallback4.addListener(this);
            animationHost.addAnimation(this.blurAnimation);
            return;
        }
        Integer num = 5;
        ShadowContent shadowContent = this.shadowContent;
        // The shadow color, radius, distance, angle and opacity overrides apply only when
        // shadowContent exists.
        if (property == num && shadowContent != null) {
            ColorAnimation colorAnimation2 = shadowContent.color;
            colorAnimation2.setValueCallback(callback);
            return;
        }
        if (property == ChartDefaults.smallSizeAlias && shadowContent != null) {
            shadowContent.setBlurRadius(callback);
            return;
        }
        if (property == ChartDefaults.mediumSizeAlias && shadowContent != null) {
            KeyframeAnimation keyframeAnimation2 = shadowContent.distance;
            keyframeAnimation2.setValueCallback(callback);
            return;
        }
        if (property == ChartDefaults.largeSizeAlias && shadowContent != null) {
            KeyframeAnimation keyframeAnimation3 = shadowContent.angle;
            keyframeAnimation3.setValueCallback(callback);
        } else {
            // Any property that matches no key has no effect.
            if (property != ChartDefaults.eighteen || shadowContent == null) {
                return;
            }
            ColorAnimation colorAnimation3 = shadowContent.opacity;
            colorAnimation3.setValueCallback(callback);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathShape) this.pathContents.get(i)).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    /**
     * With no color override, the input array is returned unchanged. When lengths match, the
     * override values are written into the passed array itself, which in draw is the color-stop
     * value's own colors array. Otherwise a new array is allocated.
     */
    public final int[] getGradientColors(int[] colors) {
        ValueCallback animation = this.gradientColorAnimation;
        if (animation != null) {
            Integer[] numArr = (Integer[]) animation.getCurrentValue();
            int length = colors.length;
            int length2 = numArr.length;
            if (length == length2) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = numArr[i].intValue();
                }
            } else {
                colors = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    colors[i2] = numArr[i2].intValue();
                }
            }
        }
        return colors;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden fills draw nothing.
        if (this.hidden) {
            return;
        }
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathShape) this.pathContents.get(i)).getPath(), parentMatrix);
        }
        path.computeBounds(this.bounds, false);
        // Picks the cache by gradient type: LINEAR uses startGradientCache and every other type
        // uses endGradientCache.
        Shader shader = GradientType.LINEAR == this.gradientType ? (LinearGradient) this.startGradientCache.get(getGradientHash()) : (RadialGradient) this.endGradientCache.get(getGradientHash());
        if (shader == null) {
            PointF startPointPx = (PointF) this.startPoint.getCurrentValue();
            PointF endPointPx = (PointF) this.endPoint.getCurrentValue();
            GradientColor gradientColor = (GradientColor) this.colorStops.getCurrentValue();
            int[] iArr = gradientColor.colors;
            int[] gradientColors = getGradientColors(iArr);
            float[] fArr = gradientColor.positions;
            if (this.gradientType == GradientType.LINEAR) {
                shader = new LinearGradient(startPointPx.x, startPointPx.y, endPointPx.x, endPointPx.y, gradientColors, fArr, Shader.TileMode.CLAMP);
                this.startGradientCache.put(getGradientHash(), shader);
            } else {
                float f = startPointPx.x;
                float f2 = startPointPx.y;
                // The radius is the distance from start to end, e.g. start (0, 0) to end (3, 4)
                // gives 5. A zero distance becomes 0.001, because RadialGradient rejects a radius
                // that is not positive.
                float hypot = (float) Math.hypot(endPointPx.x - f, endPointPx.y - f2);
                float f3 = hypot <= 0.0f ? 0.001f : hypot;
                shader = new RadialGradient(f, f2, f3, gradientColors, fArr, Shader.TileMode.CLAMP);
                this.endGradientCache.put(getGradientHash(), shader);
            }
        }
        // The local matrix is set on every draw because cached shaders are shared across frames
        // with different parent matrices.
        shader.setLocalMatrix(parentMatrix);
        this.paint.setShader(shader);
        ValueCallback valueCallback = this.colorFilterAnimation;
        if (valueCallback != null) {
            this.paint.setColorFilter((ColorFilter) valueCallback.getCurrentValue());
        }
        KeyframeAnimation keyframeAnimation = this.blurAnimation;
        if (keyframeAnimation != null) {
            float floatValue = ((Float) keyframeAnimation.getCurrentValue()).floatValue();
            // A blur of 0 removes the mask filter, while an unchanged non-zero value keeps the
            // existing filter.
            if (floatValue == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (floatValue != this.blurRadius) {
                this.paint.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
            }
            this.blurRadius = floatValue;
        }
        ShadowContent shadowContent = this.shadowContent;
        if (shadowContent != null) {
            shadowContent.applyShadow(this.paint);
        }
        // Opacity is a 0..100 percentage scaled by parentAlpha / 255 and mapped to 0..255, then
        // clamped. Example: opacity 50 with parentAlpha 128 gives 50 × 0.502 / 100 × 255 = 64.
        int intValue = (int) (((((Integer) this.opacity.getCurrentValue()).intValue() * (parentAlpha / 255.0f)) / 100.0f) * 255.0f);
        PointF pointF = Interpolator2.alphaComponent;
        this.paint.setAlpha(Math.max(0, Math.min(255, intValue)));
        canvas.drawPath(path, this.paint);
        Trace.endSection();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int getGradientHash() {
        // Each progress value is rounded to a step. Example with 3 steps: start progress 0.5 gives
        // 2, end progress 1.0 gives 3, color progress 0 gives 0. The hash is then 2 × 527 = 1054,
        // then 1054 × 31 × 3 = 98022; the zero color step is skipped.
        int round = Math.round(this.startPoint.progress * this.cacheSteps);
        int round2 = Math.round(this.endPoint.progress * this.cacheSteps);
        int round3 = Math.round(this.colorStops.progress * this.cacheSteps);
        // Zero steps are skipped rather than multiplied in, which would otherwise zero the whole
        // hash. Different step combinations can still produce the same key.
        int i = round != 0 ? round * 527 : 17;
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }
}
