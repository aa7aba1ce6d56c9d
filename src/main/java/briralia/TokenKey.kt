package briralia

/**
 * Names a design token whose value depends on the configuration.
 */
enum class TokenKey {
    TopAppBarTopPadding,
}
