package briralia

/**
 * Divider colours (packed Compose colours), read by DividerToken keys.
 */
data class DividerTokens(
    val horizontalDividerColor: Long,
    val verticalDividerColor: Long,
)
