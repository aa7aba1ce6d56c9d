/*
 * An icon holding a bitmap and whether it may be enlarged.
 */
package briralia

import android.graphics.Bitmap

data class BitmapIcon constructor (
    val bitmap: Bitmap,
    val enlargeable: Boolean
) : IconBase() {
    override fun toString(): String = "Icon(value=$bitmap, enlargeable=$enlargeable)"
}
