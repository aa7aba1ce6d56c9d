/*
 * Static, Java-callable wrappers over ComposeLayoutSetter's hash, builder and arithmetic helpers.
 * boxColor alone builds its result here: toULong keeps all 64 bits, so a packed colour whose top
 * bit is set passes through unchanged. Returning Any is what forces the Color into a boxed object.
 */
package briralia

import androidx.compose.ui.graphics.Color

/**
 * Static entry points to the hash and arithmetic helpers kept in ComposeLayoutSetter.
 */
object ComposeUtils {
    @JvmStatic fun combineColorHash(a: Long, b: Int, c: Int): Int = ComposeLayoutSetter.combineColorHash(a, b, c)

    /** A packed colour as the boxed Color that Java callers cannot build themselves. */
    @JvmStatic fun boxColor(value: Long): Any = Color(value.toULong())

    @JvmStatic fun combineFloatHash(a: Float, b: Int, c: Int): Int = ComposeLayoutSetter.combineFloatHash(a, b, c)

    @JvmStatic fun newBuilderWith(prefix: String): StringBuilder = ComposeLayoutSetter.newBuilderWith(prefix)

    @JvmStatic fun scaleAndOffset(x: Float, y: Float, z: Float, w: Float): Float = ComposeLayoutSetter.scaleAndOffset(x, y, z, w)

    @JvmStatic fun scaleInverseDifference(a: Float, b: Float, c: Float, d: Float): Float = ComposeLayoutSetter.scaleInverseDifference(a, b, c, d)
}
