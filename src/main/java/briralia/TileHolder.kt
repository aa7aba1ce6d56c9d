/*
 * Wraps a ScreenItemInfo and builds its TileContent on the first getContent call. Later calls
 * reuse it unless the public content field is changed.
 */
package briralia

class TileHolder(val provider: ScreenItemInfo) {
    @JvmField
    var content: TileContent? = null

    fun getContent(): TileContent? {
        if (content == null) {
            content = TileContent(provider)
        }
        return content
    }

    override fun toString(): String {
        return "Tile - TileProvider=$provider TileContent=$content"
    }
}
