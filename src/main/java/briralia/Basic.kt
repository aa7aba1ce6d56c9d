/*
 * Holds one text string as an immutable value compared by content.
 */
package briralia

data class Basic(
    val text: String
)
