/*
 * Draws the wrapped content, then overlays up to three effects on the ContentDrawScope. Each
 * effect is skipped when its controlling value is at or below a small threshold. The first is
 * full-width black scanlines every 6 px whose alpha follows a sine of height and phase. The second
 * is red and blue lines every 12 px, shifted in opposite directions. The third is scattered 1 px
 * white or black dots. wavePhase feeds the sine and every EffectUtils.pseudoRandom call.
 */
package briralia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.sin

class WaveDrawer(
    val waveAmplitude: Float,
    val waveHeight: Float,
    val wavePhase: Float,
    val bubbleOffset: Float,
    val dotAlpha: Float,
    val dotCount: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val drawScope = p1 as ContentDrawScope
        // Content is drawn first so that every effect lands on top of it.
        drawScope.drawContent()
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height

        if (waveAmplitude > 0.01f && waveHeight > 0.0f) {
            var y = 0.0f
            while (y < canvasHeight) {
                // The sine completes one cycle over the canvas height, shifted by twice the phase;
                // with phase 0 and y at a quarter of the height, the argument is π/2 and the sine
                // is 1.
                val lineAlpha = HashUtils.mulAddScale(sin(((y / canvasHeight + wavePhase * 2.0f) * 6.28318f).toDouble()).toFloat(), 0.5f, 0.5f, waveAmplitude)
                if (lineAlpha > 0.01f) {
                    drawScope.drawLine(
                        color = Color.Black.copy(alpha = lineAlpha),
                        start = Offset(0.0f, y),
                        end = Offset(canvasWidth, y),
                        strokeWidth = 1.0f
                    )
                }
                y += 6.0f
            }
        }

        if (bubbleOffset > 0.01f && waveHeight > 0.0f) {
            var y = 0.0f
            while (y < canvasHeight) {
                // Rows are 12 px apart, so floor(y / 12) runs 0, 1, 2 and so on, giving each row
                // its own seed.
                val noiseVal = EffectUtils.pseudoRandom(wavePhase, wavePhase * 0.5f + floor((y / 12.0f).toDouble()).toFloat())
                val offset = (noiseVal - 0.5f) * waveHeight * 2.0f
                if (abs(offset) > 0.1f) {
                    // Alpha depends only on waveHeight, so waveHeight 4 gives 0.8 for every drawn
                    // row.
                    val alpha = waveHeight * 0.2f
                    if (alpha > 0.01f) {
                        drawScope.drawLine(
                            color = Color.Red.copy(alpha = alpha),
                            start = Offset(offset + bubbleOffset, y),
                            end = Offset(bubbleOffset + offset + canvasWidth, y),
                            strokeWidth = 1.0f
                        )
                    }
                    if (alpha > 0.01f) {
                        // The blue line mirrors the red one but is shifted left by bubbleOffset
                        // instead of right.
                        drawScope.drawLine(
                            color = Color.Blue.copy(alpha = alpha),
                            start = Offset(offset + (-bubbleOffset), y),
                            end = Offset(-bubbleOffset + offset + canvasWidth, y),
                            strokeWidth = 1.0f
                        )
                    }
                }
                y += 12.0f
            }
        }

        if (dotAlpha > 0.01f) {
            val dotStep = 2
            if (dotCount > 0) {
                // Candidates run 0, 2, 4 up to dotCount - 1, so a dotCount of 5 yields steps 0, 2
                // and 4.
                val stepRange = kotlin.ranges.IntProgression.fromClosedRange(0, dotCount - 1, dotStep)
                var step = stepRange.first
                val last = stepRange.last
                val increment = stepRange.step
                val isDone = if (increment > 0) step > last else step < last
                if (!isDone) {
                    while (true) {
                        val stepF = step.toFloat()
                        val dotX = EffectUtils.pseudoRandom(wavePhase, wavePhase * 0.2f + stepF) * canvasWidth
                        val dotY = EffectUtils.pseudoRandom(wavePhase, wavePhase * 0.2f + stepF * 1.3f) * canvasHeight
                        val dotChance = EffectUtils.pseudoRandom(wavePhase, wavePhase + stepF)
                        // Only candidates whose chance is above 0.95 or below 0.05 draw a dot; the
                        // rest draw nothing.
                        if (dotChance > 0.95f) {
                            drawScope.drawCircle(color = Color.White.copy(alpha = dotAlpha), radius = 1.0f, center = Offset(dotX, dotY))
                        } else if (dotChance < 0.05f) {
                            drawScope.drawCircle(color = Color.Black.copy(alpha = dotAlpha), radius = 1.0f, center = Offset(dotX, dotY))
                        }
                        // The progression's last is aligned to the step, so equality ends the
                        // loop; dotCount 6 gives last 4.
                        if (step == last) {
                            break
                        }
                        step += increment
                    }
                }
            }
        }
    }
}
