/*
 * Iterating walks the items list in the order items were added; the list stays open to additions.
 */
package briralia

/** One GTS category being assembled: its title and the item suppliers (KeyHolder) it offers. */
class GtsCategory(val title: String) : Iterable<KeyHolder> {
    val items: ArrayList<KeyHolder> = ArrayList()

    override fun iterator(): Iterator<KeyHolder> = items.iterator()
}
