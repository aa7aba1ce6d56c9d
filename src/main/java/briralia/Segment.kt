/*
 * Every field is public and mutable, and a new segment starts with an empty range (pos and limit
 * both 0), unlinked and unshared.
 */
package briralia

/**
 * A pooled buffer segment: bytes are read from pos up to limit; next and prev link it into a
 * chain, and a shared segment is never pooled.
 */
class Segment {
    @JvmField var pos: Int = 0
    @JvmField var limit: Int = 0
    @JvmField var shared: Boolean = false
    @JvmField var next: Segment? = null
    @JvmField var prev: Segment? = null
}
