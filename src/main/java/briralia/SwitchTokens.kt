package briralia

/**
 * Switch track and thumb colours (packed Compose colours), read by SwitchColorRole keys.
 */
data class SwitchTokens(
    val trackOnColor: Long,
    val trackOffColor: Long,
    val thumbOnColor: Long,
    val thumbOffColor: Long,
)
