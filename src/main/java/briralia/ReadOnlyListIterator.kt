/*
 * Walks the container's items by position, rechecking items.size on each hasNext and throwing
 * NoSuchElementException past the end.
 */
package briralia

import java.util.NoSuchElementException

internal class ReadOnlyListIterator(private val container: ItemContainer) : Iterator<Any> {

    private var index = 0

    override fun hasNext(): Boolean = index < container.items.size

    override fun next(): Any {
        if (!hasNext()) throw NoSuchElementException()
        val current = index++
        return container.items.getOrNull(current)!!
    }
}
