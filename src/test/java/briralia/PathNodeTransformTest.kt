/*
 * Checks transformPathNode against three android.graphics.Matrix values built once per test
 * instance: a uniform 2x scale, a (10, 20) translation, and a 90 degree rotation about (5, 5).
 * Each test compares the transformed PathNode with an expected one through data-class equality,
 * and native graphics mode lets Matrix do real arithmetic.
 */
package briralia

import android.graphics.Matrix
import androidx.compose.ui.graphics.vector.PathNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * transformPathNode under the matrices RoundedCornerShape2.buildCornerNodes passes: a scale, a
 * quarter turn about the corner box's centre, and a translation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathNodeTransformTest {

    private val scale = Matrix().also { it.setScale(2f, 2f) }
    private val translation = Matrix().also { it.setTranslate(10f, 20f) }
    /**
     * The calls compose as T(5,5)·R(90)·T(-5,-5), which is a quarter turn about the point (5, 5).
     */
    private val quarterTurn = Matrix().also {
        it.preTranslate(-5f, -5f)
        it.postRotate(90f)
        it.postTranslate(5f, 5f)
    }

    @Test
    fun horizontalAndVerticalMovesKeepTheOtherCoordinate() {
        // Every case expects the node kind to be kept, so HorizontalTo stays HorizontalTo. Under
        // the 2x scale the single coordinate doubles, 10 becomes 20 and 4 becomes 8, and under the
        // quarter turn HorizontalTo(10) is expected back unchanged.
        assertEquals(
            listOf(PathNode.HorizontalTo(20f), PathNode.VerticalTo(8f), PathNode.VerticalTo(10f)),
            listOf(
                PathNode.HorizontalTo(10f).transformPathNode(scale),
                PathNode.VerticalTo(4f).transformPathNode(scale),
                PathNode.HorizontalTo(10f).transformPathNode(quarterTurn)
            )
        )
    }

    @Test
    fun relativeMovesIgnoreTheTranslation() {
        // A relative offset is a vector, so the (10, 20) shift must leave (3, 4) as it is.
        assertEquals(PathNode.RelativeLineTo(3f, 4f), PathNode.RelativeLineTo(3f, 4f).transformPathNode(translation))
    }

    @Test
    fun arcRadiiFollowTheScale() {
        // Both radii and the end point double (5 to 10, 10 to 20), while the rotation and the two
        // flags pass through unchanged.
        assertEquals(
            PathNode.ArcTo(10f, 10f, 0f, false, true, 20f, 0f),
            PathNode.ArcTo(5f, 5f, 0f, false, true, 10f, 0f).transformPathNode(scale)
        )
    }
}
