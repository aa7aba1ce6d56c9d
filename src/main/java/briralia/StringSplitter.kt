/*
 * Splits at every ';' with no trimming, so "a;;b" yields three fields with an empty middle one.
 */
package briralia

/** Splits a stored shortcut list into its fields; lock_application_shortcut separates them with ';'. */
class StringSplitter {
    fun split(text: String): List<String> = text.split(";")
}
