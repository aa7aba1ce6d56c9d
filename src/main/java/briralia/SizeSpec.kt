package briralia

/**
 * A step of the type size scale.
 */
data class SizeSpec(val value: Int)
