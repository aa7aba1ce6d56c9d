/*
 * Each size owns one bit, so flags combine with or, and a data class key compares by value.
 */
package briralia

/**
 * Widget size flags a widget host declares it can show, one bit per standard size; a key holds one
 * size (or 0, none chosen yet).
 */
data class FlagKey(val value: Int) {
    override fun toString(): String = flagsToString(value)

    companion object {
        private val sizeNames = listOf(1 to "1x1", 2 to "2x1", 4 to "2x2", 8 to "4x1", 16 to "4x2", 32 to "4x4")

        /** No size chosen. */
        @JvmField
        val DEFAULT_KEY = FlagKey(0)

        /** Flags of a host that takes every standard size. */
        val hostId: Int = sizeNames.fold(0) { flags, (bit, _) -> flags or bit }

        // For example, 5 has bits 1 and 4 set and gives "1x1|2x2", while 0 gives an empty string,
        // which is how DEFAULT_KEY prints.
        fun flagsToString(flags: Int): String =
            sizeNames.filter { (bit, _) -> flags and bit != 0 }.joinToString("|") { it.second }
    }
}
