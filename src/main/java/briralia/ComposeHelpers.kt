/*
 * Java-callable static helpers for building strings, folding hashes and restoring draw state. Most
 * delegate to HashUtils or ComposeLayoutSetter; the rest append to a StringBuilder directly.
 */
package briralia

import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Small string, hash and drawing helpers shared by the generated-style code.
 */
object ComposeHelpers {
    /**
     * Kotlin's + renders a null b as "null", so concat("a", null) gives "anull".
     */
    @JvmStatic fun concat(a: String, b: String?): String = a + b

    @JvmStatic fun concatStrings(a: String, b: String): String = HashUtils.concatStrings(a, b)

    /** [prefix] first value [middle] second value [suffix]. */
    @JvmStatic fun concatWithNumbers(prefix: String, first: Int, second: Int, middle: String, suffix: String): String =
        HashUtils.concatWithNumbers(prefix, first, second, middle, suffix)

    @JvmStatic fun concatWithNumbersBuilder(prefix: String, first: Int, second: Int, middle: String, suffix: String): StringBuilder =
        HashUtils.newBuilderWithNumbers(prefix, first, second, middle, suffix)

    @JvmStatic fun appendIntToString(sb: StringBuilder, suffix: String, value: Int): String =
        HashUtils.appendIntToString(sb, suffix, value)

    /**
     * Returns the builder's whole contents, including what it held before; a null argument is
     * appended as "null".
     */
    @JvmStatic fun appendTwoStrings(sb: StringBuilder, a: String?, b: String?): String =
        sb.append(a).append(b).toString()

    /**
     * Takes five strings despite its name, appended a to e; nulls become "null".
     */
    @JvmStatic fun newBuilderFourStrings(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /**
     * Appends in place and returns nothing; the caller reads sb afterwards.
     */
    @JvmStatic fun appendAll(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a).append(b).append(c).append(d)
    }

    /** Folds the string's hash into [seed] the way the data classes' hashCode does. */
    @JvmStatic fun combineHashString(seed: Int, factor: Int, value: String): Int = HashUtils.combineHashString(seed, factor, value)

    /** Takes the element that could not be cast and gives the exception to throw for it. */
    @JvmStatic fun newClassCastException(iterator: Iterator<*>): ClassCastException {
        // Advances past the offending element; the exception has no message.
        iterator.next()
        return ClassCastException()
    }

    @JvmStatic fun restoreAndResize(context: DrawContext, size: Long) = ComposeLayoutSetter.restoreAndResize(context, size)
}
