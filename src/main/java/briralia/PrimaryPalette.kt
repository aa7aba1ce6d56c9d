package briralia

/**
 * The basic colours of the token scheme (packed Compose colours), read by ColorRole keys.
 */
data class PrimaryPalette(
    val primary: Long,
    val windowBackground: Long,
    val ripple: Long,
    val roundedCorner: Long,
    val mainTextColor: Long,
    val subTextColor: Long,
    val pointTextColor: Long,
)
