/*
 * Builds a Compose outline for a rectangle whose four corners are squircle-style curves of
 * independent size, optionally inverted so that only the area outside those curves is filled.
 * createOutline converts each CornerSize to pixels, swaps start and end in right-to-left layouts,
 * and caps every radius at half the shorter side. It then joins straight edges and corner node
 * lists into one closed path running clockwise from the top-left. The last outline is reused while
 * size, density and layout direction all match.
 */
package briralia

import android.graphics.Matrix
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import briralia.CommonUtils.Companion.isRtl
import kotlin.math.min

class RoundedCornerShape2(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
    val inverse: Boolean,
) : Shape {
    /**
     * These three hold the inputs of cachedOutline. The cache key leaves out the corner sizes and
     * inverse, which are fixed vals of this instance.
     */
    var lastSize: Size? = null
    var lastDensity: Density? = null
    var lastLayoutDirection: LayoutDirection? = null
    var cachedOutline: Outline.Generic? = null

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        cachedOutline?.let {
            if (size == lastSize && density == lastDensity && layoutDirection == lastLayoutDirection) {
                return it
            }
        }

        // Capping at half the shorter side keeps opposite corners from overlapping; for a 200 by
        // 100 size, every radius is capped at 50 px.
        val maxRadius = size.minDimension / 2
        // In either direction, startTop is the radius drawn at the top-left of the canvas and
        // endTop the one at the top-right, because RTL swaps start and end.
        val startTop = min(
            (if (layoutDirection.isRtl) topEnd else topStart).toPx(size, density),
            maxRadius
        )
        val endTop = min(
            (if (layoutDirection.isRtl) topStart else topEnd).toPx(size, density),
            maxRadius
        )
        // Despite the names, endBottom is the bottom-left radius and startBottom the bottom-right
        // one: in LTR, endBottom comes from bottomStart and startBottom from bottomEnd.
        val endBottom = min(
            (if (layoutDirection.isRtl) bottomEnd else bottomStart).toPx(size, density),
            maxRadius
        )
        val startBottom = min(
            (if (layoutDirection.isRtl) bottomStart else bottomEnd).toPx(size, density),
            maxRadius
        )

        val rightEdge = size.width
        val bottomEdge = size.height

        // A zero radius replaces its corner with a straight line to the bare corner point.
        val path = listOf(
            listOf(
                PathNode.MoveTo(0f, startTop)
            ),
            if (startTop > 0f) {
                buildCornerNodes(
                    startTop,
                    size,
                    0f,
                    Offset.Zero
                )
            } else {
                listOf(
                    PathNode.LineTo(0f, 0f)
                )
            },
            listOf(
                PathNode.LineTo(
                    rightEdge - endTop,
                    0f
                )
            ),
            if (endTop > 0f) {
                // Corners use rotations 0, 90, 180 and 270 for top-left, top-right, bottom-right
                // and bottom-left, each offset to its corner; for example, an endTop of 20 on a
                // width of 100 puts this corner's square at x 80.
                buildCornerNodes(
                    endTop,
                    size,
                    90f,
                    Offset(rightEdge - endTop, 0f)
                )
            } else listOf(PathNode.LineTo(rightEdge, 0f)),
            listOf(
                PathNode.LineTo(rightEdge, bottomEdge - startBottom)
            ),
            if (startBottom > 0f) {
                buildCornerNodes(
                    startBottom,
                    size,
                    180f,
                    Offset(rightEdge - startBottom, bottomEdge - startBottom)
                )
            } else listOf(
                PathNode.LineTo(
                    rightEdge,
                    bottomEdge
                )
            ),
            listOf(
                PathNode.LineTo(
                    endBottom,
                    bottomEdge
                )
            ),
            if (endBottom > 0f) {
                buildCornerNodes(
                    endBottom, size, 270f, Offset(
                        0f,
                        bottomEdge - endBottom
                    )
                )
            } else listOf(
                PathNode.LineTo(
                    0f,
                    bottomEdge
                )
            ),
            listOf(
                PathNode.LineTo(
                    0f,
                    endBottom
                ), PathNode.Close
            )
        ).flatten().toPath()

        // path is replaced by the full rectangle minus the rounded shape, leaving only the corner
        // regions outside the curves.
        if (inverse) {
            path.op(
                path1 = listOf(
                    PathNode.MoveTo(0f, 0f),
                    PathNode.LineTo(rightEdge, 0f),
                    PathNode.LineTo(rightEdge, bottomEdge),
                    PathNode.LineTo(0f, bottomEdge),
                    PathNode.LineTo(0f, 0f),
                    PathNode.Close
                ).toPath(),
                path2 = path,
                PathOperation.Difference
            )
        }

        lastSize = size
        lastDensity = density
        lastLayoutDirection = layoutDirection
        val generic = Outline.Generic(path)
        cachedOutline = generic
        return generic
    }

    /**
     * Equality covers the four corner sizes and inverse but not the cache fields, so shapes
     * holding different cached outlines still compare equal; hashCode uses the same five values.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is RoundedCornerShape2 -> false
        topStart == other.topStart &&
                topEnd == other.topEnd &&
                bottomEnd == other.bottomEnd &&
                bottomStart == other.bottomStart &&
                inverse == other.inverse -> true

        else -> false
    }

    override fun hashCode() = 31 * (31 * (31 * (31 * topStart.hashCode() + topEnd.hashCode()) + bottomEnd.hashCode()) + bottomStart.hashCode()) + inverse.hashCode()
    override fun toString() = "SeslRoundedCornerShape(topStart=$topStart, topEnd=$topEnd, bottomEnd=$bottomEnd, bottomStart=$bottomStart, inverse=$inverse)"

    companion object {
        /**
         * Returns one corner as path nodes: the template is scaled by radius over 100, rotated by
         * rotation degrees about the centre of a radius-sized square, then shifted by translation.
         * An empty size gives an empty list, so that corner contributes no nodes.
         */
        @JvmStatic
        fun buildCornerNodes(
            radius: Float, size: Size, rotation: Float, translation: Offset,
        ): ArrayList<PathNode> {
            // Squircle corner drawn for a radius of 100 and scaled to the requested radius.
            val rightAngledNodes =
                if (size.isEmpty()) emptyList<PathNode>() else {
                    val maxRadius = size.minDimension / 2f
                    val clampedRadius = radius.coerceIn(0f, maxRadius)
                    // t is the radius as a fraction of its maximum; for example, a radius of 30 on
                    // a 100 by 100 size gives t 0.6.
                    val t = clampedRadius / maxRadius
                    // Above t 0.5 the straight runs shrink linearly until t 0.9; for example, t
                    // 0.7 gives a scalar of 0.5 and a factor of about 0.931.
                    val controlPointScalar =
                        if (t > 0.5f) {
                            val scalar = min(1f, (t - 0.5f) / 0.4f)
                            1f - 0.13877845f * scalar
                        } else {
                            1f
                        }
                    // Above t 0.6 the first and last handle lengths grow linearly until t 0.9; for
                    // example, t 0.75 gives a scalar of 0.5 and a factor of about 1.021.
                    val intersectionScalar =
                        if (t > 0.6f) {
                            val scalar = min(1f, (t - 0.6f) / 0.3f)
                            1f + 0.042454004f * scalar
                        } else {
                            1f
                        }
                    // For example, a radius of 20 gives 0.2, turning the 128.19 run into about
                    // 25.6 px.
                    val squircleMultiplier =
                        clampedRadius / 100f
                    // At 90 and 270 degrees the template's vertical run ends up horizontal, so
                    // height and width swap, keeping each straight run capped at half of the side
                    // it lies along.
                    val (originalHeight, originalWidth) =
                        if (rotation % 180f == 0f) {
                            size.height to size.width
                        } else {
                            size.width to size.height
                        }

                    // The nodes go from a vertical straight run through three cubic curves to a
                    // horizontal run; dividing half the side by squircleMultiplier keeps that cap
                    // in template units before scaling.
                    listOf(
                        PathNode.LineTo(
                            0f,
                            minOf(
                                originalHeight / 2f / squircleMultiplier,
                                controlPointScalar * 128.19f
                            )
                        ),
                        PathNode.CurveTo(
                            0f,
                            83.62f * intersectionScalar,
                            4.64f,
                            67.45f,
                            13.36f,
                            51.16f
                        ),
                        PathNode.CurveTo(22.07f, 34.86f, 34.86f, 22.07f, 51.16f, 13.36f),
                        PathNode.CurveTo(
                            67.45f,
                            4.64f,
                            83.62f * intersectionScalar,
                            0f,
                            minOf(
                                originalWidth / 2f / squircleMultiplier,
                                controlPointScalar * 128.19f
                            ),
                            0f
                        ),
                        PathNode.LineTo(
                            minOf(
                                originalWidth / 2f / squircleMultiplier,
                                controlPointScalar * 128.19f
                            ),
                            0f
                        )
                    ).map { it.transformPathNode(Matrix().also { it.setScale(squircleMultiplier, squircleMultiplier) }) }
                }

            val rotationMatrix = Matrix().also {
                it.preTranslate(-radius / 2f, -radius / 2f)
                it.postRotate(
                    rotation
                )
                it.postTranslate(
                    radius / 2f,
                    radius / 2f
                )
            }
            val translationMatrix = Matrix().also {
                it.setTranslate(
                    translation.x,
                    translation.y
                )
            }

            // Rotation is applied before translation, so translation places the corner after it
            // has been rotated.
            return rightAngledNodes
                .map { it.transformPathNode(rotationMatrix) }
                .mapTo(ArrayList<PathNode>()) { it.transformPathNode(translationMatrix) }
        }
    }
}
