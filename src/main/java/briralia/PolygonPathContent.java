/*
 * Produces an animated star or polygon outline: the constructor turns each property of a
 * ShapeContentSpec into a keyframe animation, registers it with the AnimationHost and subscribes
 * this object to its updates. getPath builds the outline from the animations' current values,
 * offsets it to the animated position, passes it to the collected trim paths, and caches it behind
 * the pathValid flag. release clears that flag and invalidates the drawable, so the next getPath
 * rebuilds. onContentChanged gathers the trim paths, and addValueCallback attaches a value
 * callback to one property chosen by key.
 */
package briralia;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolygonPathContent implements PathShape, Releasable, KeyPathElement {

    public final Path path = new Path();
    public final boolean hidden;
    public boolean pathValid;
    public final TrimPathCollector trimPaths = new TrimPathCollector();
    /**
     * getPath reads this animation's value as the point count for both shape types.
     */
    public final FloatKeyframeAnimation innerRoundness;
    public final AnimationDrawable lottieDrawable;
    public final KeyframeAnimation position;
    public final FloatKeyframeAnimation rotation;
    public final String name;
    public final FloatKeyframeAnimation outerRadius;
    /**
     * getPath reads this value, divided by 100, as the corner roundness of a polygon and as one of
     * the two roundness factors of a star.
     */
    public final FloatKeyframeAnimation points;
    public final ShapeType shapeType;
    public final FloatKeyframeAnimation innerRadius;
    public final FloatKeyframeAnimation outerRoundness;

    public PolygonPathContent(AnimationDrawable animationDrawable, AnimationHost animationHost, ShapeContentSpec shapeContentSpec) {
        this.lottieDrawable = animationDrawable;
        this.name = shapeContentSpec.name;
        this.shapeType = shapeContentSpec.shapeType;
        this.hidden = shapeContentSpec.hidden;
        KeyframeAnimation innerRoundnessAnimation = shapeContentSpec.innerRoundness.createAnimation();
        this.innerRoundness = (FloatKeyframeAnimation) innerRoundnessAnimation;
        this.position = shapeContentSpec.position.createAnimation();
        KeyframeAnimation rotationAnimation = shapeContentSpec.rotation.createAnimation();
        this.rotation = (FloatKeyframeAnimation) rotationAnimation;
        KeyframeAnimation outerRadiusAnimation = shapeContentSpec.outerRadius.createAnimation();
        this.outerRadius = (FloatKeyframeAnimation) outerRadiusAnimation;
        KeyframeAnimation pointsAnimation = shapeContentSpec.points.createAnimation();
        this.points = (FloatKeyframeAnimation) pointsAnimation;
        // The two star-only animations are created, registered and subscribed under the same STAR
        // test, so for other shapes both stay null and no listener is attached for them.
        if (this.shapeType == ShapeType.STAR) {
            this.innerRadius = (FloatKeyframeAnimation) shapeContentSpec.innerRadius.createAnimation();
            this.outerRoundness = (FloatKeyframeAnimation) shapeContentSpec.outerRoundness.createAnimation();
        } else {
            this.innerRadius = null;
            this.outerRoundness = null;
        }
        animationHost.addAnimation(innerRoundnessAnimation);
        animationHost.addAnimation(this.position);
        animationHost.addAnimation(rotationAnimation);
        animationHost.addAnimation(outerRadiusAnimation);
        animationHost.addAnimation(pointsAnimation);
        if (this.shapeType == ShapeType.STAR) {
            animationHost.addAnimation(this.innerRadius);
            animationHost.addAnimation(this.outerRoundness);
        }
        innerRoundnessAnimation.addUpdateListener(this);
        this.position.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        outerRadiusAnimation.addUpdateListener(this);
        pointsAnimation.addUpdateListener(this);
        if (this.shapeType == ShapeType.STAR) {
            this.innerRadius.addUpdateListener(this);
            this.outerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final void release() {
        // Only marks the cached path stale and requests a redraw; the rebuild waits until the next
        // getPath call.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        Interpolator2.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void onContentChanged(List list, List list2) {
        for (int i = 0; i < ((ArrayList) list).size(); i++) {
            Content content = (Content) ((ArrayList) list).get(i);
            // Only trim paths whose shape is MergeMode.SIMULTANEOUSLY are kept; each is added to
            // trimPaths and gets this object as a listener, while all other content is ignored.
            if ((content instanceof CombinedAnimationController) && ((CombinedAnimationController) content).shape == MergeMode.SIMULTANEOUSLY) {
                CombinedAnimationController trimPathContent = (CombinedAnimationController) content;
                this.trimPaths.animations.add(trimPathContent);
                trimPathContent.addListener(this);
            }
        }
    }

    @Override
    public final void addValueCallback(Object obj, ValueCallback2 valueCallback2) {
        // Keys are matched by identity against ChartDefaults constants, and the first match wins
        // and returns.
        if (obj == ChartDefaults.six) {
            this.innerRoundness.setValueCallback(valueCallback2);
            return;
        }
        if (obj == ChartDefaults.seven) {
            this.rotation.setValueCallback(valueCallback2);
            return;
        }
        if (obj == ChartDefaults.pointTemp) {
            this.position.setValueCallback(valueCallback2);
            return;
        }
        if (obj == ChartDefaults.eight) {
            // For non-star shapes innerRadius is null, so the callback is not stored here and the
            // remaining checks still run.
            KeyframeAnimation innerRadiusAnimation = this.innerRadius;
            if (innerRadiusAnimation != null) {
                innerRadiusAnimation.setValueCallback(valueCallback2);
                return;
            }
        }
        if (obj == ChartDefaults.nine) {
            this.outerRadius.setValueCallback(valueCallback2);
            return;
        }
        if (obj == ChartDefaults.ten) {
            KeyframeAnimation outerRoundnessAnimation = this.outerRoundness;
            if (outerRoundnessAnimation != null) {
                outerRoundnessAnimation.setValueCallback(valueCallback2);
                return;
            }
        }
        if (obj == ChartDefaults.eleven) {
            this.points.setValueCallback(valueCallback2);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Builds the star or polygon outline; the result is cached until an animation changes.
    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty, reset path that is still marked valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        // Ordinal 0 takes the star branch and 1 the polygon branch; any other ordinal leaves the
        // reset path empty before the shared close and trim steps.
        int i = this.shapeType.ordinal();
        if (i == 0) {
            // Star: alternates between outer and inner radius; a fractional count adds a partial point.
            float pointCount = ((Float) this.innerRoundness.getValue()).floatValue();
            KeyframeAnimation rotationAnimation = this.rotation;
            // Rotation is in degrees, and 90 is subtracted so the first point sits straight above
            // the center; with a rotation of 0, startAngle is -π/2.
            double startAngle = Math.toRadians((rotationAnimation == null ? 0.0d : ((Float) rotationAnimation.getValue()).floatValue()) - 90.0d);
            double count = pointCount;
            // 2π split by the fractional count: for 5.5 points anglePerPoint is about 1.142 rad
            // and halfAnglePerPoint about 0.571, the spacing between an outer vertex and the next
            // inner one.
            float anglePerPoint = (float) (6.283185307179586d / count);
            float halfAnglePerPoint = anglePerPoint / 2.0f;
            float partialPointAmount = pointCount - ((float) ((int) pointCount));
            if (partialPointAmount != 0.0f) {
                // For 5.5 points partialPointAmount is 0.5, so the start turns by 0.5 × 0.571 ≈
                // 0.286 rad, to about -1.285 when there is no rotation.
                startAngle += (1.0f - partialPointAmount) * halfAnglePerPoint;
            }
            float outerRadiusValue = ((Float) this.outerRadius.getValue()).floatValue();
            float innerRadiusValue = ((Float) this.innerRadius.getValue()).floatValue();
            KeyframeAnimation outerRoundnessAnimation = this.outerRoundness;
            // Both roundness values are scaled by 1/100, so 50 becomes 0.5; when both are 0, the
            // loop draws straight lines.
            float outerRoundnessValue = outerRoundnessAnimation != null ? ((Float) outerRoundnessAnimation.getValue()).floatValue() / 100.0f : 0.0f;
            KeyframeAnimation pointsAnimation = this.points;
            float pointsValue = pointsAnimation != null ? ((Float) pointsAnimation.getValue()).floatValue() / 100.0f : 0.0f;
            float partialPointRadius;
            float previousX;
            float previousY;
            double angle;
            if (partialPointAmount != 0.0f) {
                // With a partial point the path opens at partialPointRadius, which is derived from
                // the outer radius, the inner radius and partialPointAmount, and the first step
                // moves only half of the partial angle.
                partialPointRadius = ComposeUtils.scaleAndOffset(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
                double partialRadius = partialPointRadius;
                previousX = (float) (Math.cos(startAngle) * partialRadius);
                previousY = (float) (Math.sin(startAngle) * partialRadius);
                this.path.moveTo(previousX, previousY);
                angle = startAngle + anglePerPoint * partialPointAmount / 2.0f;
            } else {
                double startRadius = outerRadiusValue;
                previousX = (float) (Math.cos(startAngle) * startRadius);
                previousY = (float) (startRadius * Math.sin(startAngle));
                this.path.moveTo(previousX, previousY);
                angle = startAngle + halfAnglePerPoint;
                partialPointRadius = 0.0f;
            }
            // Two vertices per point, rounded up: 5.5 points give 12 steps and 5 points give 10.
            double totalSteps = Math.ceil(count) * 2.0d;
            int step = 0;
            // Starts false, so the first vertex drawn in the loop is on the inner radius, and the
            // vertices then alternate between outer and inner.
            boolean longSegment = false;
            while (true) {
                double stepValue = step;
                if (stepValue < totalSteps) {
                    float radius = longSegment ? outerRadiusValue : innerRadiusValue;
                    // In the partial case the second-to-last step advances only by the partial
                    // angle, and the last vertex uses partialPointRadius. For 5.5 points the last
                    // vertex lands at startAngle plus 5.5 × anglePerPoint, which is exactly 2π, so
                    // the outline returns to its opening point.
                    float deltaAngle = (partialPointRadius != 0.0f && stepValue == totalSteps - 2.0d) ? anglePerPoint * partialPointAmount / 2.0f : halfAnglePerPoint;
                    if (partialPointRadius != 0.0f && stepValue == totalSteps - 1.0d) {
                        radius = partialPointRadius;
                    }
                    double radiusValue = radius;
                    float x = (float) (Math.cos(angle) * radiusValue);
                    float y = (float) (Math.sin(angle) * radiusValue);
                    if (outerRoundnessValue == 0.0f && pointsValue == 0.0f) {
                        this.path.lineTo(x, y);
                    } else {
                        // atan2 minus π/2 gives the direction perpendicular to each vertex's
                        // radius. Along that direction, handles of length radius × roundness ×
                        // 0.47829 are subtracted from the previous vertex and added to the current
                        // one.
                        float previousTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966d);
                        float previousDx = (float) Math.cos(previousTheta);
                        float previousDy = (float) Math.sin(previousTheta);
                        float currentTheta = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                        float currentDx = (float) Math.cos(currentTheta);
                        float currentDy = (float) Math.sin(currentTheta);
                        // Outer vertices are rounded by the points value and inner ones by
                        // outerRoundness, and the previous vertex always sits on the other radius
                        // from the current one.
                        float previousRoundedness = (longSegment ? innerRadiusValue : outerRadiusValue) * (longSegment ? outerRoundnessValue : pointsValue) * 0.47829f;
                        float cp1x = previousDx * previousRoundedness;
                        float cp1y = previousRoundedness * previousDy;
                        float currentRoundedness = (longSegment ? outerRadiusValue : innerRadiusValue) * (longSegment ? pointsValue : outerRoundnessValue) * 0.47829f;
                        float cp2x = currentDx * currentRoundedness;
                        float cp2y = currentRoundedness * currentDy;
                        // With a partial point, the handles at the two shortened ends are scaled
                        // by partialPointAmount: the first step's start handle and the last step's
                        // end handle.
                        if (partialPointAmount != 0.0f) {
                            if (step == 0) {
                                cp1x *= partialPointAmount;
                                cp1y *= partialPointAmount;
                            } else if (stepValue == totalSteps - 1.0d) {
                                cp2x *= partialPointAmount;
                                cp2y *= partialPointAmount;
                            }
                        }
                        this.path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                    }
                    angle += deltaAngle;
                    longSegment = !longSegment;
                    step++;
                    previousX = x;
                    previousY = y;
                } else {
                    PointF positionValue = (PointF) this.position.getValue();
                    this.path.offset(positionValue.x, positionValue.y);
                    this.path.close();
                    break;
                }
            }
        } else if (i == 1) {
            // Polygon: evenly spaced corners on the outer radius.
            int pointCount = (int) Math.floor(((Float) this.innerRoundness.getValue()).floatValue());
            KeyframeAnimation rotationAnimation = this.rotation;
            double startAngle = Math.toRadians((rotationAnimation == null ? 0.0d : ((Float) rotationAnimation.getValue()).floatValue()) - 90.0d);
            double count = pointCount;
            float roundness = ((Float) this.points.getValue()).floatValue() / 100.0f;
            float radius = ((Float) this.outerRadius.getValue()).floatValue();
            double radiusValue = radius;
            float previousX = (float) (Math.cos(startAngle) * radiusValue);
            float previousY = (float) (Math.sin(startAngle) * radiusValue);
            this.path.moveTo(previousX, previousY);
            // For 4 sides anglePerPoint is π/2: with no rotation the path starts at -90° and draws
            // corners at 0°, 90°, 180° and 270°, the last one coinciding with the start.
            double anglePerPoint = (float) (6.283185307179586d / count);
            double angle = startAngle + anglePerPoint;
            double totalPoints = Math.ceil(count);
            for (int step = 0; step < totalPoints; step++) {
                float x = (float) (Math.cos(angle) * radiusValue);
                float y = (float) (Math.sin(angle) * radiusValue);
                if (roundness != 0.0f) {
                    float previousTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966d);
                    float previousDx = (float) Math.cos(previousTheta);
                    float previousDy = (float) Math.sin(previousTheta);
                    float currentTheta = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                    float currentDx = (float) Math.cos(currentTheta);
                    float currentDy = (float) Math.sin(currentTheta);
                    // Polygon corners use a handle length of radius × roundness × 0.25, along the
                    // perpendicular of each corner's radius; a roundness of 0 falls back to
                    // straight lines.
                    float roundedness = radius * roundness * 0.25f;
                    this.path.cubicTo(previousX - (previousDx * roundedness), previousY - (roundedness * previousDy), (currentDx * roundedness) + x, y + (roundedness * currentDy), x, y);
                } else {
                    this.path.lineTo(x, y);
                }
                angle += anglePerPoint;
                previousY = y;
                previousX = x;
            }
            PointF positionValue = (PointF) this.position.getValue();
            this.path.offset(positionValue.x, positionValue.y);
            this.path.close();
        }
        // Closing here also covers the empty path of other ordinals; the trim paths receive the
        // finished, offset outline before it is cached.
        this.path.close();
        this.trimPaths.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
