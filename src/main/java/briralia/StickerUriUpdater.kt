/*
 * Works in two modes: kind 0 copies a StickerItem through a kind-1 updater, and any other kind
 * sets a builder's uri; a wrong argument type throws ClassCastException.
 */
package briralia

import android.net.Uri

import com.samsung.systemui.briralia.domain.entity.item.StickerItem

class StickerUriUpdater(
    private val uri: Uri?,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val sticker = p1 as StickerItem
                sticker.copyStickerAs(StickerUriUpdater(uri, 1) as (StickerItem.Builder) -> Unit)
            }
            else -> {
                val builder = p1 as StickerItem.Builder
                // A null uri is stored as the text "null".
                builder.uri = uri.toString()
                Unit
            }
        }
    }
}
