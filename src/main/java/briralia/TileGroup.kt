/*
 * A named tile group whose iteration is delegated to TileGroupIterator.
 */
package briralia

class TileGroup constructor(val groupName: String):  Iterable<Any> {
    val tiles: ArrayList<Any> = ArrayList()

    override fun iterator(): Iterator<Any> {
        return TileGroupIterator(this)
    }
}
