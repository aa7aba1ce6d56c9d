/*
 * Encodes a bitmap as WEBP at quality 90 into memory and returns the bytes.
 */
package briralia

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

internal object BitmapToByteArray : (Bitmap) -> ByteArray {
    override fun invoke(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.WEBP, 90, stream)
        return stream.toByteArray()
    }
}
