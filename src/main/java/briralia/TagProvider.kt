/*
 * Requires only a read-only tag, which an implementation may supply as a getter.
 */
package briralia

/**
 * A class that names the tag its log lines are written under.
 */
interface TagProvider {
    val tag: String
}
