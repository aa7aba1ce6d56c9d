/*
 * Draws a preview chart of an unlock animation curve. It first draws a grid and two axes inside a
 * 50 px margin, then the interpolated progress for 151 samples of t from 0 to 1 as a polyline. For
 * the CUSTOM interpolator it also draws a dashed diagonal, control-point handles and nodes read
 * from the x/y states, and marks the dragged node.
 */
package briralia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.samsung.systemui.lockstar.domain.entity.animation.AnimationInterpolator
import com.samsung.systemui.lockstar.domain.entity.animation.UnlockAnimationCalculator

class UnlockDialDrawer(
    val interpolator: AnimationInterpolator,
    val bounceFactor: Float,
    unused1: Int,
    unused2: Float,
    val lineColor: Color,
    val baseColor: Color,
    val x1State: MutableState<Float>,
    val y1State: MutableState<Float>,
    val x2State: MutableState<Float>,
    val y2State: MutableState<Float>,
    val draggedPointState: MutableState<Int>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The bounce factor is only used in the BOUNCE branch of the sampling loop. Other
        // interpolators take the two-argument call.
        val effectiveBounce = if (interpolator == AnimationInterpolator.BOUNCE) bounceFactor else 1f
        val x1 = readX1(x1State)
        val y1 = readY1(y1State)
        val x2 = readX2(x2State)
        val y2 = readY2(y2State)
        val w = scope.size.width
        val h = scope.size.height
        val margin = 50f
        val chartW = w - 2 * margin
        val chartH = h - 2 * margin
        val draggedPoint = readIntState(draggedPointState)

        val gridColor = baseColor.copy(alpha = 0.3f)
        for (i in 0..5) {
            // chartW * i is computed as a Float before dividing by 5. For example, chartW = 400
            // and i = 3 give 50 + 240 = 290, so there are six lines at equal fifths.
            val xPos = margin + chartW * i / 5
            scope.drawLine(gridColor, Offset(xPos, margin), Offset(xPos, margin + chartH), 0.5f)
            val yPos = margin + chartH * i / 5
            scope.drawLine(gridColor, Offset(margin, yPos), Offset(margin + chartW, yPos), 0.5f)
        }

        val axisY = margin + chartH
        val axisXEnd = margin + chartW
        scope.drawLine(lineColor, Offset(margin, axisY), Offset(axisXEnd, axisY), 2.5f, cap = StrokeCap.Round)
        scope.drawLine(lineColor, Offset(margin, margin), Offset(margin, axisY), 2.5f, cap = StrokeCap.Round)

        // Maps normalized (0..1) coordinates into the chart area, y pointing up.
        fun toCanvas(nx: Float, ny: Float) = Offset(margin + nx * chartW, axisY - ny * chartH)
        val isCustom = interpolator == AnimationInterpolator.CUSTOM

        if (isCustom) {
            val linearColor = baseColor.copy(alpha = 0.5f)
            // Draws 21 dashes, each 0.025 long, starting every 0.05. The last dash runs from 1.0
            // to 1.025.
            for (i in 0..20) {
                val t = i / 20f
                scope.drawLine(linearColor, toCanvas(t, t), toCanvas(t + 0.025f, t + 0.025f), 1f)
            }
            val cpColor = baseColor.copy(alpha = 0.5f)
            // Handles join the start corner (0,0) to the first control point, and the second
            // control point to the end corner (1,1).
            scope.drawLine(cpColor, Offset(margin, axisY), toCanvas(x1, y1), 1.5f)
            scope.drawLine(cpColor, toCanvas(x2, y2), Offset(margin + chartW, margin), 1.5f)
        }

        val path = mutableListOf<Offset>()
        // 151 samples make 150 segments, with t stepping by 1/150.
        for (i in 0..150) {
            val t = i / 150f
            val progress = if (interpolator == AnimationInterpolator.BOUNCE) {
                UnlockAnimationCalculator.applyInterpolator(t, interpolator, effectiveBounce)
            } else {
                UnlockAnimationCalculator.applyInterpolator(t, interpolator)
            }
            path.add(toCanvas(t, progress))
        }
        // Consecutive samples are joined with round-capped 3 px lines, so the joints show no gaps.
        for (i in 0 until path.size - 1) {
            scope.drawLine(lineColor, path[i], path[i + 1], 3f, cap = StrokeCap.Round)
        }

        if (isCustom) {
            val cp1Color = Color(0xFFE91E63)
            val cp2Color = Color(0xFF00BCD4)
            val nodeRadius = 24f
            val node1Pos = toCanvas(x1, y1)
            val node2Pos = toCanvas(x2, y2)
            scope.drawCircle(cp1Color, nodeRadius, node1Pos)
            scope.drawCircle(cp2Color, nodeRadius, node2Pos)
            scope.drawCircle(lineColor, 6f, Offset(margin, axisY))
            scope.drawCircle(lineColor, 6f, Offset(margin + chartW, margin))

            // A negative value means nothing is dragged. A value other than 0 or 1 is colored
            // yellow but drawn at the second node's position.
            if (draggedPoint >= 0) {
                val activeColor = when (draggedPoint) {
                    0 -> cp1Color
                    1 -> cp2Color
                    else -> Color.Yellow
                }
                val activePos = if (draggedPoint == 0) node1Pos else node2Pos
                // The highlight is a 22 px circle drawn over the node.
                scope.drawCircle(activeColor, nodeRadius - 2f, activePos)
            }
        }
    }
}
