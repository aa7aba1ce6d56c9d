/*
 * An iterator that is always exhausted: next throws on every call.
 */
package briralia

/**
 * The shared iterator of an empty set: it has no element.
 */
class DefaultHolder : Iterator<Any?> {
    override fun hasNext(): Boolean = false

    override fun next(): Any? = throw NoSuchElementException()
}
