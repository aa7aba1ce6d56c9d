/*
 * Maps a ConvertBox to a pixel float by kind: kind 0 converts 10 dp through the box, and any other
 * kind throws IllegalArgumentException when invoked, not when the reader is built.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.factory.dp

/**
 * Reads a spec value from the converter's box; kind 0 is the margin an item keeps from the edges
 * of its area (LockItemConverterBase.specValue), in pixels.
 */
class SpecValueReader(val kind: Int) : (ConvertBox) -> Float? {
    override fun invoke(box: ConvertBox): Float? = when (kind) {
        0 -> box.convertDimension(10.dp)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
