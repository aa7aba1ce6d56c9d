package briralia

/**
 * Container and content colours (packed Compose colours), read by ContainerToken keys.
 */
data class BottomSheetTokens(
    val containerColor: Long,
    val contentColor: Long,
)
