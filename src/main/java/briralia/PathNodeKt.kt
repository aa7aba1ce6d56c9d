/*
 * Rewrites Compose vector path nodes in two ways: transformPathNode maps one node through an
 * android.graphics.Matrix, and interpolatePathNode blends two nodes of the same kind at a
 * fraction. Both dispatch on the node's kind and build a new node from the old one's fields. The
 * private map and mapVector helpers decide, field by field, whether the matrix's translation
 * applies: absolute coordinates take the whole matrix, while relative offsets take only its linear
 * part. Arcs are the special case in both functions. The transform derives the radii and rotation
 * from where the matrix sends the unit axes, and the blend switches the boolean flags at the
 * halfway point instead of mixing them.
 */
package briralia

import android.graphics.Matrix
import android.graphics.PointF
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Returns a copy of this node with its coordinates passed through the matrix; flags are copied
 * unchanged, and an arc's radii and angle follow the matrix's scale and rotation.
 */
fun PathNode.transformPathNode(
    matrix: Matrix,
): PathNode {
    // The when is exhaustive over PathNode's kinds, so it needs no else branch and every kind must
    // have its own case.
    return when (val pathNode = this) {
        // Close carries no coordinates, so the same object is returned as is.
        PathNode.Close -> pathNode
        is PathNode.RelativeMoveTo -> {
            // Relative offsets are mapped as vectors, so a translation in the matrix moves only
            // absolute points.
            val point = matrix.mapVector(pathNode.dx, pathNode.dy)
            PathNode.RelativeMoveTo(point.x, point.y)
        }

        is PathNode.MoveTo -> {
            // With a matrix that scales by 2 and then translates by (10, 5), MoveTo(3, 4) becomes
            // MoveTo(16, 13), while RelativeMoveTo(3, 4) becomes RelativeMoveTo(6, 8).
            val point = matrix.map(pathNode.x, pathNode.y)
            PathNode.MoveTo(point.x, point.y)
        }

        is PathNode.RelativeLineTo -> {
            val point = matrix.mapVector(pathNode.dx, pathNode.dy)
            PathNode.RelativeLineTo(point.x, point.y)
        }

        is PathNode.LineTo -> {
            val point = matrix.map(pathNode.x, pathNode.y)
            PathNode.LineTo(point.x, point.y)
        }

        is PathNode.RelativeHorizontalTo -> {
            // The result is always a general relative line, even under a plain scale, because a
            // rotation or skew can give the mapped offset a y part that a horizontal node could
            // not hold.
            val point = matrix.mapVector(pathNode.dx, 0f)
            PathNode.RelativeLineTo(point.x, point.y)
        }

        is PathNode.HorizontalTo -> {
            // The node does not carry the current y, so it keeps its kind where the matrix keeps
            // the axes apart: horizontal under a scale or half turn, vertical under a quarter turn,
            // its end then taken from x alone. Other angles map x with y taken as 0.
            val point = matrix.map(pathNode.x, 0f)
            // These are the images of the unit axes; xAxis.y == 0 and yAxis.x == 0 together mean
            // neither axis leaks into the other.
            val xAxis = matrix.mapVector(1f, 0f)
            val yAxis = matrix.mapVector(0f, 1f)
            // Under a scale of 2, HorizontalTo(5) stays HorizontalTo(10). For a matrix that sends
            // (1, 0) to (0, 1) and (0, 1) to (-1, 0), the point (5, 0) lands at (0, 5), so the
            // node becomes VerticalTo(5).
            if (xAxis.y == 0f && yAxis.x == 0f) PathNode.HorizontalTo(point.x)
            else if (xAxis.x == 0f && yAxis.y == 0f) PathNode.VerticalTo(point.y)
            else PathNode.LineTo(point.x, point.y)
        }

        is PathNode.RelativeVerticalTo -> {
            // Only dy is mapped, with x taken as 0, and the result is a relative line for the same
            // reason as the relative horizontal case.
            val point = matrix.mapVector(0f, pathNode.dy)
            PathNode.RelativeLineTo(point.x, point.y)
        }

        is PathNode.VerticalTo -> {
            // Same as the absolute horizontal move, with the axes swapped.
            val point = matrix.map(0f, pathNode.y)
            val xAxis = matrix.mapVector(1f, 0f)
            val yAxis = matrix.mapVector(0f, 1f)
            // Under the same quarter turn as in the horizontal case, (0, 5) lands at (-5, 0), so
            // VerticalTo(5) becomes HorizontalTo(-5).
            if (xAxis.y == 0f && yAxis.x == 0f) PathNode.VerticalTo(point.y)
            else if (xAxis.x == 0f && yAxis.y == 0f) PathNode.HorizontalTo(point.x)
            else PathNode.LineTo(point.x, point.y)
        }

        is PathNode.RelativeCurveTo -> {
            // All three points of a relative curve are offsets from the current point, so each
            // goes through mapVector and none takes the translation.
            val point1 = matrix.mapVector(pathNode.dx1, pathNode.dy1)
            val point2 = matrix.mapVector(pathNode.dx2, pathNode.dy2)
            val point3 = matrix.mapVector(pathNode.dx3, pathNode.dy3)
            PathNode.RelativeCurveTo(
                point1.x,
                point1.y,
                point2.x,
                point2.y,
                point3.x,
                point3.y
            )
        }

        is PathNode.CurveTo -> {
            // Both control points and the end point are absolute, so each takes the full matrix,
            // translation included.
            val point1 = matrix.map(pathNode.x1, pathNode.y1)
            val point2 = matrix.map(pathNode.x2, pathNode.y2)
            val point3 = matrix.map(pathNode.x3, pathNode.y3)
            PathNode.CurveTo(
                point1.x,
                point1.y,
                point2.x,
                point2.y,
                point3.x,
                point3.y
            )
        }

        is PathNode.RelativeReflectiveCurveTo -> {
            // A reflective curve stores only its second control point and end point, and both are
            // mapped here. Its first control point is implied by the previous node, so it stays
            // consistent only if that node is mapped with the same matrix.
            val point1 = matrix.mapVector(pathNode.dx1, pathNode.dy1)
            val point2 = matrix.mapVector(pathNode.dx2, pathNode.dy2)
            PathNode.RelativeReflectiveCurveTo(
                point1.x,
                point1.y,
                point2.x,
                point2.y
            )
        }

        is PathNode.ReflectiveCurveTo -> {
            val point1 = matrix.map(pathNode.x1, pathNode.y1)
            val point2 = matrix.map(pathNode.x2, pathNode.y2)
            PathNode.ReflectiveCurveTo(
                point1.x,
                point1.y,
                point2.x,
                point2.y
            )
        }

        is PathNode.RelativeQuadTo -> {
            val point1 = matrix.mapVector(pathNode.dx1, pathNode.dy1)
            val point2 = matrix.mapVector(pathNode.dx2, pathNode.dy2)
            PathNode.RelativeQuadTo(point1.x, point1.y, point2.x, point2.y)
        }

        is PathNode.QuadTo -> {
            val point1 = matrix.map(pathNode.x1, pathNode.y1)
            val point2 = matrix.map(pathNode.x2, pathNode.y2)
            PathNode.QuadTo(point1.x, point1.y, point2.x, point2.y)
        }

        is PathNode.ReflectiveQuadTo -> {
            // Only the end point is stored; the control point is implied by the previous quad
            // node.
            val point = matrix.map(pathNode.x, pathNode.y)
            PathNode.ReflectiveQuadTo(point.x, point.y)
        }

        is PathNode.RelativeReflectiveQuadTo -> {
            val point = matrix.mapVector(pathNode.dx, pathNode.dy)
            PathNode.RelativeReflectiveQuadTo(point.x, point.y)
        }

        is PathNode.RelativeArcTo -> {
            // Each radius takes the matrix's scale along its axis and theta adds the matrix's
            // rotation, so a scale or rotation turns the ellipse with its end point.
            val point = matrix.mapVector(pathNode.arcStartDx, pathNode.arcStartDy)
            // With a scale of 2 along x and 3 along y, xAxis is (2, 0) and yAxis is (0, 3). Radii
            // 10 and 4 then become 20 and 12, and theta is unchanged because atan2(0, 2) is 0.
            // With xAxis at (0, 1), the radii keep their length and theta gains 90 degrees.
            val xAxis = matrix.mapVector(1f, 0f)
            val yAxis = matrix.mapVector(0f, 1f)
            PathNode.RelativeArcTo(
                pathNode.horizontalEllipseRadius * hypot(xAxis.x, xAxis.y),
                pathNode.verticalEllipseRadius * hypot(yAxis.x, yAxis.y),
                pathNode.theta + Math.toDegrees(atan2(xAxis.y, xAxis.x).toDouble()).toFloat(),
                pathNode.isMoreThanHalf,
                pathNode.isPositiveArc,
                point.x,
                point.y
            )
        }

        is PathNode.ArcTo -> {
            // This uses the same derivation as the relative arc, except that the end point is
            // absolute and so takes the translation.
            val point = matrix.map(pathNode.arcStartX, pathNode.arcStartY)
            val xAxis = matrix.mapVector(1f, 0f)
            val yAxis = matrix.mapVector(0f, 1f)
            PathNode.ArcTo(
                pathNode.horizontalEllipseRadius * hypot(xAxis.x, xAxis.y),
                pathNode.verticalEllipseRadius * hypot(yAxis.x, yAxis.y),
                pathNode.theta + Math.toDegrees(atan2(xAxis.y, xAxis.x).toDouble()).toFloat(),
                pathNode.isMoreThanHalf,
                pathNode.isPositiveArc,
                point.x,
                point.y
            )
        }
    }
}

// Maps a single point through this matrix.
private fun Matrix.map(x: Float, y: Float): PointF {
    val points = floatArrayOf(x, y)
    // mapPoints writes its result back into the array it is given, so the mapped pair is read from
    // that same array; each call allocates a fresh array.
    mapPoints(points)
    return PointF(points[0], points[1])
}

// Maps a single offset through this matrix; unlike a point, it ignores the translation.
private fun Matrix.mapVector(dx: Float, dy: Float): PointF {
    val vectors = floatArrayOf(dx, dy)
    mapVectors(vectors)
    return PointF(vectors[0], vectors[1])
}


/**
 * Blends this node toward end, passing every numeric field to BriraLiaUtils.lerp with the same
 * fraction. Both nodes must be of the same kind. Any mismatch, even MoveTo against RelativeMoveTo,
 * falls through to the else branch and throws UnsupportedOperationException, so the two paths must
 * match node for node.
 */
fun PathNode.interpolatePathNode(
    end: PathNode,
    fraction: Float
): PathNode {
    val start = this
    return when {
        // Close has nothing to blend, so the pair yields Close.
        start is PathNode.Close && end is PathNode.Close -> PathNode.Close

        start is PathNode.RelativeMoveTo && end is PathNode.RelativeMoveTo ->
            PathNode.RelativeMoveTo(
                BriraLiaUtils.lerp(start.dx, end.dx, fraction),
                BriraLiaUtils.lerp(start.dy, end.dy, fraction)
            )

        start is PathNode.MoveTo && end is PathNode.MoveTo ->
            PathNode.MoveTo(
                BriraLiaUtils.lerp(start.x, end.x, fraction),
                BriraLiaUtils.lerp(start.y, end.y, fraction)
            )

        start is PathNode.RelativeLineTo && end is PathNode.RelativeLineTo ->
            PathNode.RelativeLineTo(
                BriraLiaUtils.lerp(start.dx, end.dx, fraction),
                BriraLiaUtils.lerp(start.dy, end.dy, fraction)
            )

        start is PathNode.LineTo && end is PathNode.LineTo ->
            PathNode.LineTo(
                BriraLiaUtils.lerp(start.x, end.x, fraction),
                BriraLiaUtils.lerp(start.y, end.y, fraction)
            )

        // Unlike transformPathNode, which can turn them into lines, this keeps the horizontal and
        // vertical kinds as they are.
        start is PathNode.RelativeHorizontalTo && end is PathNode.RelativeHorizontalTo ->
            PathNode.RelativeHorizontalTo(BriraLiaUtils.lerp(start.dx, end.dx, fraction))

        start is PathNode.HorizontalTo && end is PathNode.HorizontalTo ->
            PathNode.HorizontalTo(BriraLiaUtils.lerp(start.x, end.x, fraction))

        start is PathNode.RelativeVerticalTo && end is PathNode.RelativeVerticalTo ->
            PathNode.RelativeVerticalTo(BriraLiaUtils.lerp(start.dy, end.dy, fraction))

        start is PathNode.VerticalTo && end is PathNode.VerticalTo ->
            PathNode.VerticalTo(BriraLiaUtils.lerp(start.y, end.y, fraction))

        start is PathNode.RelativeCurveTo && end is PathNode.RelativeCurveTo ->
            PathNode.RelativeCurveTo(
                BriraLiaUtils.lerp(start.dx1, end.dx1, fraction),
                BriraLiaUtils.lerp(start.dy1, end.dy1, fraction),
                BriraLiaUtils.lerp(start.dx2, end.dx2, fraction),
                BriraLiaUtils.lerp(start.dy2, end.dy2, fraction),
                BriraLiaUtils.lerp(start.dx3, end.dx3, fraction),
                BriraLiaUtils.lerp(start.dy3, end.dy3, fraction)
            )

        start is PathNode.CurveTo && end is PathNode.CurveTo ->
            PathNode.CurveTo(
                BriraLiaUtils.lerp(start.x1, end.x1, fraction),
                BriraLiaUtils.lerp(start.y1, end.y1, fraction),
                BriraLiaUtils.lerp(start.x2, end.x2, fraction),
                BriraLiaUtils.lerp(start.y2, end.y2, fraction),
                BriraLiaUtils.lerp(start.x3, end.x3, fraction),
                BriraLiaUtils.lerp(start.y3, end.y3, fraction)
            )

        start is PathNode.RelativeReflectiveCurveTo && end is PathNode.RelativeReflectiveCurveTo ->
            PathNode.RelativeReflectiveCurveTo(
                BriraLiaUtils.lerp(start.dx1, end.dx1, fraction),
                BriraLiaUtils.lerp(start.dy1, end.dy1, fraction),
                BriraLiaUtils.lerp(start.dx2, end.dx2, fraction),
                BriraLiaUtils.lerp(start.dy2, end.dy2, fraction)
            )

        start is PathNode.ReflectiveCurveTo && end is PathNode.ReflectiveCurveTo ->
            PathNode.ReflectiveCurveTo(
                BriraLiaUtils.lerp(start.x1, end.x1, fraction),
                BriraLiaUtils.lerp(start.y1, end.y1, fraction),
                BriraLiaUtils.lerp(start.x2, end.x2, fraction),
                BriraLiaUtils.lerp(start.y2, end.y2, fraction)
            )

        start is PathNode.RelativeQuadTo && end is PathNode.RelativeQuadTo ->
            PathNode.RelativeQuadTo(
                BriraLiaUtils.lerp(start.dx1, end.dx1, fraction),
                BriraLiaUtils.lerp(start.dy1, end.dy1, fraction),
                BriraLiaUtils.lerp(start.dx2, end.dx2, fraction),
                BriraLiaUtils.lerp(start.dy2, end.dy2, fraction)
            )

        start is PathNode.QuadTo && end is PathNode.QuadTo ->
            PathNode.QuadTo(
                BriraLiaUtils.lerp(start.x1, end.x1, fraction),
                BriraLiaUtils.lerp(start.y1, end.y1, fraction),
                BriraLiaUtils.lerp(start.x2, end.x2, fraction),
                BriraLiaUtils.lerp(start.y2, end.y2, fraction)
            )

        start is PathNode.RelativeReflectiveQuadTo && end is PathNode.RelativeReflectiveQuadTo ->
            PathNode.RelativeReflectiveQuadTo(
                BriraLiaUtils.lerp(start.dx, end.dx, fraction),
                BriraLiaUtils.lerp(start.dy, end.dy, fraction)
            )

        start is PathNode.ReflectiveQuadTo && end is PathNode.ReflectiveQuadTo ->
            PathNode.ReflectiveQuadTo(
                BriraLiaUtils.lerp(start.x, end.x, fraction),
                BriraLiaUtils.lerp(start.y, end.y, fraction)
            )

        // The arc flags are booleans and cannot be blended, so they switch at the midpoint. A
        // fraction of 0.3 keeps start's isMoreThanHalf and isPositiveArc, while 0.5 and above take
        // end's. The radii, theta and end offset go through lerp like every other field.
        start is PathNode.RelativeArcTo && end is PathNode.RelativeArcTo ->
            PathNode.RelativeArcTo(
                BriraLiaUtils.lerp(start.horizontalEllipseRadius, end.horizontalEllipseRadius, fraction),
                BriraLiaUtils.lerp(start.verticalEllipseRadius, end.verticalEllipseRadius, fraction),
                BriraLiaUtils.lerp(start.theta, end.theta, fraction),
                if (fraction < 0.5) start.isMoreThanHalf else end.isMoreThanHalf,
                if (fraction < 0.5) start.isPositiveArc else end.isPositiveArc,
                BriraLiaUtils.lerp(start.arcStartDx, end.arcStartDx, fraction),
                BriraLiaUtils.lerp(start.arcStartDy, end.arcStartDy, fraction)
            )

        // The same midpoint rule applies to the flags here; only the end point fields are absolute
        // instead of relative.
        start is PathNode.ArcTo && end is PathNode.ArcTo ->
            PathNode.ArcTo(
                BriraLiaUtils.lerp(start.horizontalEllipseRadius, end.horizontalEllipseRadius, fraction),
                BriraLiaUtils.lerp(start.verticalEllipseRadius, end.verticalEllipseRadius, fraction),
                BriraLiaUtils.lerp(start.theta, end.theta, fraction),
                if (fraction < 0.5) start.isMoreThanHalf else end.isMoreThanHalf,
                if (fraction < 0.5) start.isPositiveArc else end.isPositiveArc,
                BriraLiaUtils.lerp(start.arcStartX, end.arcStartX, fraction),
                BriraLiaUtils.lerp(start.arcStartY, end.arcStartY, fraction)
            )

        else -> throw UnsupportedOperationException("pathNodeType is different between $start and $end")
    }
}
