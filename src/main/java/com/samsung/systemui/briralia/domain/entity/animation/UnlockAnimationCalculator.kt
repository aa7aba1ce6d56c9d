package com.samsung.systemui.briralia.domain.entity.animation

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import briralia.ComposeUtils

/**
 * Domain entity that calculates shader uniform values for each unlock animation type.
 * Each calculate* function computes the shader parameters for its effect.
 *
 * Singleton object; the bounce and custom cubic bezier settings are shared state.
 * Returns data class param holders with the values for the shader uniforms.
 */
object UnlockAnimationCalculator {

    // Bounce animation configurable parameters
    var bounceIntensity: Float = 1.4f
        set(value) { field = value.coerceIn(0.5f, 2.6f) }

    /**
     * The setter clamps the count to 4..8. bounceProgress relies on at least four segments for its
     * fixed impact table.
     */
    var bounceSegmentCount: Int = 4
        set(value) { field = value.coerceIn(4, 8) }

    // Bounce decay ratio: each successive segment is this fraction of the previous
    var bounceDecayRatio: Float = 0.4f
        set(value) { field = when { value <= 0.35f -> 0.3f; value <= 0.45f -> 0.4f; else -> 0.5f } }

    /**
     * Evaluate cubic bezier curve at parameter t.
     * B(t) = (1-t)^3 * P0 + 3(1-t)^2*t * P1 + 3(1-t)*t^2 * P2 + t^3 * P3
     * Callers pass P0 = 0 and P3 = 1.
     */
    private fun cubicBezier(t: Float, p0: Float, p1: Float, p2: Float, p3: Float): Float {
        val oneMinusT = 1f - t
        val oneMinusTSquared = oneMinusT * oneMinusT
        val oneMinusTCubed = oneMinusTSquared * oneMinusT
        val tSquared = t * t
        val tCubed = tSquared * t
        return oneMinusTCubed * p0 +
               3 * oneMinusTSquared * t * p1 +
               3 * oneMinusT * tSquared * p2 +
               tCubed * p3
    }

    /**
     * Solve the cubic bezier x curve for the parameter t where bezierX(t) == x
     * (CSS cubic-bezier easing), using Newton-Raphson.
     */
    private fun solveCubicBezierX(x: Float, p1X: Float, p2X: Float): Float {
        // The ends are returned as is. The curve passes through (0,0) and (1,1), so no iteration
        // is needed there.
        if (x <= 0f) return 0f
        if (x >= 1f) return 1f

        // Newton-Raphson to find t from x
        var t = x
        // The loop runs at most 16 iterations and stops early once x is within 0.0001.
        val epsilon = 0.0001f
        for (i in 0 until 16) {
            val currentX = cubicBezier(t, 0f, p1X, p2X, 1f)
            val dx = currentX - x
            if (abs(dx) < epsilon) break

            // Compute dx/dt derivative (cubic-bezier derivative)
            // d/dt[B(t)] = 3(1-t)^2*P1 + 6(1-t)*t*(P2-P1) + 3t^2*(1-P2)
            val oneMinusT = 1f - t
            // The setter keeps both x control points in [0, 1], so x(t) never decreases. Newton
            // steps therefore head toward the single root.
            val derivative = 3f * oneMinusT * oneMinusT * p1X +
                            6f * oneMinusT * t * (p2X - p1X) +
                            3f * t * t * (1f - p2X)

            // The derivative can reach 0 at an end, for example at t = 0 when p1X is 0. A fixed
            // 0.1 step then replaces a division that would blow up.
            t = if (abs(derivative) > epsilon) {
                t - dx / derivative
            } else {
                // derivative ~0: take a small linear step along the curve
                if (currentX < x) t + 0.1f else t - 0.1f
            }
            // Each step is clamped so a Newton overshoot cannot leave the curve's parameter range.
            t = t.coerceIn(0f, 1f)
        }
        return t.coerceIn(0f, 1f)
    }

    /**
     * Apply cubic bezier easing curve to a progress value.
     * Uses the custom control points set via setCustomCubicBezier.
     * Formula: For progress p, solve B_x(t) = p for t (Newton-Raphson),
     * then evaluate B_y(t) to get eased output.
     * P0 = (0, 0), P3 = (1, 1) are fixed.
     */
    fun applyCubicBezierInterpolation(t: Float): Float {
        val clampedT = t.coerceIn(0f, 1f)
        // Easing works like CSS: the progress is treated as x, t is solved from it, and y is read
        // at that t.
        val normalizedT = solveCubicBezierX(clampedT, customCubicBezierP1X, customCubicBezierP2X)
        return cubicBezier(normalizedT, 0f, customCubicBezierP1Y, customCubicBezierP2Y, 1f).coerceIn(0f, 1f)
    }

    // Current custom cubic bezier control points
    private var customCubicBezierP1X = 0.25f
    /**
     * The default points are (0.25, 0.1) and (0.25, 1). This gives a curve that starts slowly and
     * then rises steeply.
     */
    private var customCubicBezierP1Y = 0.1f
    private var customCubicBezierP2X = 0.25f
    private var customCubicBezierP2Y = 1f

    /**
     * Multi-segment bounce easing.
     * The first segment eases in up to the first impact; each later segment dips to
     * 1 - fraction * intensity at its midpoint, the fraction shrinking by bounceDecayRatio
     * from segment to segment.
     */
    private fun bounceProgress(progress: Float, intensity: Float): Float {
        // Re-clamped here as well as in the setter, so the list sizes below always match a count
        // between 4 and 8.
        val segmentCount = bounceSegmentCount.coerceIn(4, 8)

        // Geometric series of bounce height fractions, starting at 0.25
        val baseFraction = 0.25f
        val decay = bounceDecayRatio
        val fractions = mutableListOf<Float>()
        var currentFraction = baseFraction
        // Each fraction is the previous one times the decay. With decay 0.4 and four segments this
        // gives 0.25, 0.1, 0.04, 0.016.
        for (k in 0 until segmentCount) {
            fractions.add(currentFraction)
            currentFraction *= decay
        }

        // Compute heightMax values with intensity scaling: heightMax = 1.0f - fraction * intensity
        val heightMaxValues = fractions.map { fraction ->
            val scaled = 1.0f - fraction * intensity
            // The clamp keeps the dip inside [0, 1] even at the top intensity of 2.6, where 1 -
            // 0.25 * 2.6 would be -0.3. With the default intensity of 1.4 the dips are 0.65, 0.86,
            // 0.944 and about 0.978.
            scaled.coerceIn(0f, 1f)
        }

        // Impact times before normalization: 1, 2, 2.5, 2.75, then +0.25 per extra segment
        val impactTimes = mutableListOf(1.0f, 2.0f, 2.5f, 2.75f)
        var cumulativeTime = 2.75f
        // Only segment counts above 4 add impact times, each one 0.25 after the last, so 8
        // segments end at 3.75.
        repeat(segmentCount - 4) {
            cumulativeTime += 0.25f
            impactTimes.add(cumulativeTime)
        }

        // Normalize mapping to [0, 1]
        val normalizationScale = impactTimes.last()
        // The impact times are divided by the last one, so the final impact lands exactly at 1.
        // With four segments the times become about 0.364, 0.727, 0.909 and 1.0.
        val normalizedImpactTimes = impactTimes.map { it / normalizationScale }
        val mappedImpactTimes = mutableListOf<Float>()
        // The list is padded with 0 in front and 1 at the end. Index i then marks where segment
        // i-1 begins, and index + 1 never runs past the end.
        mappedImpactTimes.add(0.0f)
        mappedImpactTimes.addAll(normalizedImpactTimes)
        mappedImpactTimes.add(1.0f)

        // Midpoint of each bounce segment
        val controlPoints = mutableListOf<Float>()
        for (index in 1 until mappedImpactTimes.size - 1) {
            val timePrevious = mappedImpactTimes[index]
            val timeNext = mappedImpactTimes[index + 1]
            // Each segment bottoms out halfway between its two impacts. With four segments the
            // first midpoint is (0.364 + 0.727) / 2, about 0.545.
            val controlPointValue = (timePrevious + timeNext) / 2f
            val controlPoint = controlPointValue.coerceIn(timePrevious, timeNext)
            controlPoints.add(controlPoint)
        }

        // Parabola scale per segment, so the easing reaches 1 at the segment start
        val impactSlopes = mutableListOf<Float>()
        for (index in 1 until mappedImpactTimes.size - 1) {
            val slopeValue = mappedImpactTimes[index]
            // This is the eased value at the segment start, measured from the midpoint. Dividing
            // by it later makes the easing exactly 1 at the impact. For the first segment it is
            // 7.5625 * 0.182², about 0.25.
            val slope = 7.5625f * (slopeValue - controlPoints[index - 1]) * (slopeValue - controlPoints[index - 1])
            impactSlopes.add(slope)
        }

        // Evaluate progress at current point
        // First fall (progress < first impact)
        if (progress < mappedImpactTimes[1]) {
            // This guards the division. The first impact is never 0 for the fixed impact times
            // above.
            if (mappedImpactTimes[1] > 0f) {
                val progressFraction = (progress / mappedImpactTimes[1]).coerceIn(0f, 1f)
                // Before the first impact the curve is a plain quadratic ease-in from 0 to 1.
                return progressFraction * progressFraction  // easeIn
            } else {
                return 0f
            }
        }

        // Find which bounce segment the progress is in
        var segmentIndex = -1
        for (index in 1 until mappedImpactTimes.size - 1) {
            // The loop picks the first segment whose end lies after the progress. A progress of 1
            // or more finds none and falls through to the end value.
            if (progress < mappedImpactTimes[index + 1]) {
                segmentIndex = index - 1
                break
            }
        }

        // When no segment was found, the animation is treated as finished and settles at 1.
        if (segmentIndex < 0 || segmentIndex >= heightMaxValues.size) {
            return 1.0f
        }

        // Bounce easing: bounceEasing = 7.5625f * timeOffset^2 / impactSlope
        // Remaps the segment phase to amplitude [heightMax, 1.0]
        val timeFromImpact = progress - controlPoints[segmentIndex]
        val heightMax = heightMaxValues[segmentIndex]
        val impactSlope = impactSlopes[segmentIndex]
        val inverseAmplitude = 1.0f - heightMax

        // A segment with no width has a slope of 0. It holds its dip height instead of dividing by
        // zero.
        val bounceEasing = if (impactSlope > 0f) {
            (7.5625f * timeFromImpact * timeFromImpact / impactSlope).coerceIn(0f, 1f)
        } else {
            0f
        }
        // At the midpoint the easing is 0, so the value is heightMax. At either impact it is 1, so
        // the value is 1.0.
        val result = (heightMax + inverseAmplitude * bounceEasing).coerceIn(0f, 1f)
        return result
    }

    /**
     * Applies the interpolator to a progress value.
     * The intensity parameter scales the bounce heights.
     */
    fun applyInterpolator(progress: Float, interpolator: AnimationInterpolator, intensity: Float = bounceIntensity): Float {
        val t = progress
        return when (interpolator) {
            AnimationInterpolator.EASE_IN -> t * t
            AnimationInterpolator.EASE_OUT -> 1f - (1f - t).pow(2)
            AnimationInterpolator.EASE_IN_OUT -> if (t < 0.5f) {
                2f * t * t
            } else {
                // The second half mirrors the first, so both halves meet at 0.5 when t is 0.5.
                1f - (-2f * t + 2f).pow(2) / 2f
            }
            // Intensity defaults to the shared bounceIntensity, but a caller can pass any value.
            // Only the setter clamps it.
            AnimationInterpolator.BOUNCE -> bounceProgress(t, intensity)
            AnimationInterpolator.CUSTOM -> applyCubicBezierInterpolation(t)
            AnimationInterpolator.LINEAR -> t
        }.coerceIn(0f, 1f)
    }

    // ---------------------------------------------------------------------------------------------
    // WIPER Effect — windshield wiper sweep around the screen centre
    // ---------------------------------------------------------------------------------------------
    fun calculateWiper(
        progress: Float,
        screenWidth: Float,
        screenHeight: Float,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): WiperTransform {
        // Every effect runs its progress through applyInterpolator first, so p always lies in [0,
        // 1].
        val p = applyInterpolator(progress, interpolator)

        // maxDistance = half the screen diagonal
        val maxDist = sqrt(screenHeight * screenHeight + screenWidth * screenWidth) / 2.0f

        // The angle starts at 3π/2 (4.712389) and sweeps one full turn to 7π/2.
        return WiperTransform(
            angle = (p * 2.0f * PI.toFloat()) + 4.712389f, // 3π/2 → 7π/2
            centerX = screenWidth / 2.0f,
            centerY = screenHeight / 2.0f,
            maxDistance = maxDist,
            alpha = p,
            progress = p
        )
    }

    // ---------------------------------------------------------------------------------------------
    // SWIRL Effect — rotational radial distortion (signed per direction)
    // ---------------------------------------------------------------------------------------------
    fun calculateSwirl(
        progress: Float,
        screenWidth: Float,
        screenHeight: Float,
        centerX: Float = 0.5f,
        centerY: Float = 0.5f,
        clockwise: Boolean = false,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): SwirlTransform {
        val p = applyInterpolator(progress, interpolator)

        val uniformTime = p * 10f
        val px = centerX * screenWidth
        val py = centerY * screenHeight

        // Unwinding rotation — starts at 4π, winds down to 0; sign follows the direction
        val rPi = 4.0f * PI.toFloat() * (1.0f - p)
        // The sign of the angle picks the rotation direction, and its size unwinds to 0 by the
        // end.
        val uniformAngle = if (clockwise) rPi else -rPi

        // Radius/intensity decay with progress
        val diagonal = sqrt(screenHeight * screenHeight + screenWidth * screenWidth) / 2.0f
        // Intensity falls from 2 at the start to 0 when p is 1.
        val intensity = (1.0f - p).coerceIn(0f, 1f) * 2.0f

        return SwirlTransform(
            time = uniformTime,
            centerX = px,
            centerY = py,
            angle = uniformAngle,
            radius = diagonal * 1.5f,
            intensity = intensity,
            alpha = p,
            scale = 1f,
            translateX = 0f,
            translateY = 0f
        )
    }

    // ---------------------------------------------------------------------------------------------
    // WARP Effect — nonlinear warping
    // ---------------------------------------------------------------------------------------------
    fun calculateWarp(
        progress: Float,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): WarpTransform {
        val p = applyInterpolator(progress, interpolator)

        // Directional warp strength
        val warpCurve = (p - 0.5f).coerceIn(-0.5f, 0.5f)
        // warpCurve stays in [-0.5, 0.5]. It is 0 at the middle of the animation.
        val warpStrength = ComposeUtils.scaleInverseDifference(warpCurve, 2f, 1.0f, 0.2f)

        return WarpTransform(
            frequency = 4.0f,
            intensity = (1.0f - p) * 0.15f,
            directionX = p * 0.3f,
            directionY = warpStrength,
            alpha = p,
            scale = 1f,
            translateX = 0f,
            translateY = 0f
        )
    }

    // ---------------------------------------------------------------------------------------------
    // WAVE Effect — wave distortion that calms down after 70% progress
    // ---------------------------------------------------------------------------------------------
    fun calculateWave(
        progress: Float,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): WaveTransform {
        val p = applyInterpolator(progress, interpolator)

        // The amplitude holds at 0.08 until p reaches 0.7, then drops linearly to 0 at p = 1. For
        // example, p = 0.85 gives 0.04.
        val water = if (p < 0.7f) 0.08f else 0.08f * (1.0f - (p - 0.7f) / 0.3f)

        return WaveTransform(
            time = p * 8.0f,
            amplitude = water,
            frequency = 8.0f,
            alpha = p,
            scale = 1f,
            translateX = 0f,
            translateY = 0f
        )
    }

    // ---------------------------------------------------------------------------------------------
    // RIPPLE Effect — radial ripple distortion
    // ---------------------------------------------------------------------------------------------
    fun calculateRipple(
        progress: Float,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): RippleTransform {
        val p = applyInterpolator(progress, interpolator)

        return RippleTransform(
            radius = p * 1.5f, // Expand beyond screen
            edgeFade = if (p < 0.3f) 1.0f else 1.0f - (p - 0.3f) / 0.7f,
            frequency = 3.0f, // Visible ripple pattern
            amplitude = (1.0f - p) * 0.05f, // 0.05 at p=0, 0 at p=1
            alpha = p,
            scale = 1f,
            translateX = 0f,
            translateY = 0f
        )
    }

    // ---------------------------------------------------------------------------------------------
    // MOSAIC Effect — pixelation decay (block size collapse + alpha fade)
    // ---------------------------------------------------------------------------------------------
    // Block size shrinks from maxBlockSize down to 1.
    // ---------------------------------------------------------------------------------------------
    fun calculateMosaic(
        progress: Float,
        maxBlockSize: Float = 32.0f,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): MosaicTransform {
        val p = applyInterpolator(progress, interpolator)

        return MosaicTransform(
            blockSize = maxBlockSize - (maxBlockSize - 1f) * p,
            alpha = p,
            scale = 1f,
            translateX = 0f,
            translateY = 0f
        )
    }

    // ---------------------------------------------------------------------------------------------
    // GLITCH Effect — RGB split + noise + scanlines
    // ---------------------------------------------------------------------------------------------
    fun calculateGlitch(
        progress: Float,
        noiseSizeMultiplier: Float = 1.0f,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): GlitchTransform {
        val p = applyInterpolator(progress, interpolator)

        // Glitch intensity: 1.0 → 0.5 up to p = 0.7, then 0.5 → 0
        val gi = if (p < 0.7f) {
            // At p = 0.35 this gives t = 0.5 and an intensity of 0.75. Both branches give 0.5 at p
            // = 0.7, so the curve is continuous.
            val t = p / 0.7f // 0→1 up to p = 0.7
            1.0f - t * 0.5f // 1.0 → 0.5
        } else {
            (1.0f - p) / 0.3f * 0.5f // 0.5 → 0 after glitch
        }

        // Derived glitch strengths for color offsets and scanlines
        val ca = gi * 2.0f
        // Chromatic aberration is twice the intensity and scanlines are 0.6 times it. Both reach 0
        // together at p = 1.
        val sl = gi * 0.6f
        // Scaled by noise size multiplier
        val na = 0.5f * gi * noiseSizeMultiplier

        return GlitchTransform(
            time = p * 10.0f,
            intensity = gi,
            chromaticAberration = ca,
            scanlineIntensity = sl,
            noiseAmount = na,
            alpha = p,
            scale = 1f,
            translateX = 0f,
            translateY = 0f
        )
    }

    // ---------------------------------------------------------------------------------------------
    // SLIDE Effect — 4-directional translation
    // ---------------------------------------------------------------------------------------------
    fun calculateSlide(
        progress: Float,
        direction: String,
        screenWidth: Float,
        screenHeight: Float,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): SlideTransform {
        val p = applyInterpolator(progress, interpolator)

        // Each direction starts one full screen away and reaches 0 offset at p = 1. An unknown
        // direction string behaves like "UP".
        val (tx, ty) = when (direction) {
            "UP" -> 0f to (screenHeight - p * screenHeight) // ty>0
            "DOWN" -> 0f to (-screenHeight + p * screenHeight) // ty<0
            "LEFT" -> (screenWidth - p * screenWidth) to 0f // tx>0
            "RIGHT" -> (-screenWidth + p * screenWidth) to 0f // tx<0
            else -> 0f to (screenHeight - p * screenHeight)
        }

        return SlideTransform(
            translateX = tx,
            translateY = ty,
            alpha = 1f
        )
    }

    // ---------------------------------------------------------------------------------------------
    // PAINT Effect — paint-like horizontal stripe reveal (staggered)
    // ---------------------------------------------------------------------------------------------
    // Alternating edges, configurable stages.
    // ---------------------------------------------------------------------------------------------
    fun calculatePaint(
        progress: Float,
        screenWidth: Float,
        screenHeight: Float,
        direction: String = "TOP_TO_BOTTOM",
        stages: Int = 4,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): PaintTransform {
        val p = applyInterpolator(progress, interpolator)

        // The stage count is kept between 3 and 6. With 4 stages each band is a quarter of the
        // screen height.
        val stageCount = stages.coerceIn(3, 6)
        val stageHeight = screenHeight / stageCount
        val stageProgress = 1.0f / stageCount

        // Clamp idx so p = 1 stays in the last stage
        val idx = (p / stageProgress).toInt().coerceIn(0, stageCount - 1)
        // This is the fill fraction within the current band. For example, with 4 stages, p = 0.6
        // gives band 2 at 40% filled.
        val staged = ((p - idx * stageProgress) / stageProgress).coerceIn(0f, 1f)

        val startY = idx * stageHeight
        // Even bands fill from the left edge and odd bands fill from the right. This produces the
        // alternating stroke.
        val (startX, width) = if (idx % 2 == 0) {
            0f to staged * screenWidth
        } else {
            val filledWidth = staged * screenWidth
            (screenWidth - filledWidth) to filledWidth
        }

        // The crop covers only the band being painted. Earlier bands are not part of this
        // rectangle.
        return PaintTransform(
            cropX = startX,
            cropY = startY,
            cropWidth = width,
            cropHeight = stageHeight,
            direction = direction,
            stages = stageCount,
            alpha = p,
            scale = 1f,
            translateX = 0f,
            translateY = 0f
        )
    }

    // ---------------------------------------------------------------------------------------------
    // EXPAND Effect — zoom from the centre (with explicit scale)
    // ---------------------------------------------------------------------------------------------
    fun calculateExpand(
        progress: Float,
        screenWidth: Float,
        screenHeight: Float,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): ExpandTransform {
        val p = applyInterpolator(progress, interpolator)

        // Zoom: starts at 0.1x, grows to 1x, kept centred
        val zoomFactor = 0.9f * p + 0.1f // 0.1 -> 1.0

        // Each offset is half of the shrunk size, which keeps the scaled image centred. For
        // example, at p = 0 a 1000-wide screen gets translateX = 450.
        return ExpandTransform(
            scale = zoomFactor,
            translateX = (screenWidth / 2.0f) - (screenWidth * zoomFactor / 2.0f),
            translateY = (screenHeight / 2.0f) - (screenHeight * zoomFactor / 2.0f),
            alpha = p
        )
    }

    // ---------------------------------------------------------------------------------------------
    // CIRCLE Effect — circular reveal
    // ---------------------------------------------------------------------------------------------
    // Radius grows from minRadius to the distance of the farthest screen corner.
    // ---------------------------------------------------------------------------------------------
    fun calculateCircle(
        progress: Float,
        screenWidth: Float,
        screenHeight: Float,
        centerX: Float = 0.5f,
        centerY: Float = 0.5f,
        minRadius: Float = 20f,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): CircleTransform {
        val p = applyInterpolator(progress, interpolator)

        val px = centerX * screenWidth
        val py = centerY * screenHeight

        // max distance from the centre to any corner
        val maxDist = listOf(
            0f to 0f,
            screenWidth to 0f,
            0f to screenHeight,
            screenWidth to screenHeight
        ).maxOfOrNull { (cx, cy) ->
            val dx = cx - px
            // The farthest corner sets the final radius, so the reveal covers the whole screen
            // even with an off-centre origin.
            val dy = cy - py
            sqrt(dy * dy + dx * dx)
        } ?: sqrt(screenHeight * screenHeight + screenWidth * screenWidth)

        // The radius grows linearly from minRadius at p = 0 to the farthest-corner distance at p =
        // 1.
        val rmax = (maxDist - minRadius) * p + minRadius

        return CircleTransform(
            radius = rmax,
            centerX = px,
            centerY = py,
            alpha = 1f,       // alpha stays 1.0
            scale = 1f,
            translateX = 0f,
            translateY = 0f,
            cornerRadius = 0f // no corner cut — pure circle
        )
    }

    // ---------------------------------------------------------------------------------------------
    // FADE Effect — simple alpha blend
    // ---------------------------------------------------------------------------------------------
    fun calculateFade(
        progress: Float,
        interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR
    ): FadeTransform {
        val p = applyInterpolator(progress, interpolator)

        return FadeTransform(alpha = p)
    }

    // ------- Shader Uniform Parameter Holders -------
    // Each data class holds the values returned by its calculate function

    data class ExpandTransform(val scale: Float, val translateX: Float, val translateY: Float, val alpha: Float)
    data class CircleTransform(val radius: Float, val centerX: Float, val centerY: Float, val alpha: Float, val scale: Float, val translateX: Float, val translateY: Float, val cornerRadius: Float = 0f)
    data class SlideTransform(val translateX: Float, val translateY: Float, val alpha: Float)
    data class RippleTransform(val radius: Float, val edgeFade: Float, val frequency: Float, val amplitude: Float, val alpha: Float, val scale: Float, val translateX: Float, val translateY: Float)
    data class FadeTransform(val alpha: Float)
    data class WiperTransform(val angle: Float, val centerX: Float, val centerY: Float, val maxDistance: Float, val alpha: Float, val progress: Float = 0f)
    data class MosaicTransform(val blockSize: Float, val alpha: Float, val scale: Float, val translateX: Float, val translateY: Float)
    data class WaveTransform(val time: Float, val amplitude: Float, val frequency: Float, val alpha: Float, val scale: Float, val translateX: Float, val translateY: Float)
    data class SwirlTransform(val time: Float, val centerX: Float, val centerY: Float, val angle: Float, val radius: Float, val intensity: Float, val alpha: Float, val scale: Float, val translateX: Float, val translateY: Float)
    data class WarpTransform(val frequency: Float, val intensity: Float, val directionX: Float, val directionY: Float, val alpha: Float, val scale: Float, val translateX: Float, val translateY: Float)
    data class PaintTransform(val cropX: Float, val cropY: Float, val cropWidth: Float, val cropHeight: Float, val direction: String, val stages: Int = 4, val alpha: Float, val scale: Float, val translateX: Float, val translateY: Float)
    data class GlitchTransform(val time: Float, val intensity: Float, val chromaticAberration: Float, val scanlineIntensity: Float, val noiseAmount: Float, val alpha: Float, val scale: Float, val translateX: Float, val translateY: Float)

    /**
     * Returns the custom control points as (p1X, p1Y, p2X, p2Y).
     */
    fun getCustomCubicBezier(): Quadruple<Float, Float, Float, Float> {
        return Quadruple(
            customCubicBezierP1X, customCubicBezierP1Y,
            customCubicBezierP2X, customCubicBezierP2Y
        )
    }

    /**
     * Set custom cubic bezier control points, each clamped to [0, 1].
     */
    fun setCustomCubicBezier(p1X: Float, p1Y: Float, p2X: Float, p2Y: Float) {
        // Clamping keeps both x values in [0, 1], which keeps x(t) monotonic for the Newton solve.
        customCubicBezierP1X = p1X.coerceIn(0f, 1f)
        customCubicBezierP1Y = p1Y.coerceIn(0f, 1f)
        customCubicBezierP2X = p2X.coerceIn(0f, 1f)
        customCubicBezierP2Y = p2Y.coerceIn(0f, 1f)
    }
}
