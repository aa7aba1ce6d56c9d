package briralia

/**
 * Dialog text colours (packed Compose colours), read by TextColorType keys.
 */
data class CheckboxTokens(
    val titleTextColor: Long,
    val messageTextColor: Long,
    val buttonTextColor: Long,
    val listTextColor: Long,
)
