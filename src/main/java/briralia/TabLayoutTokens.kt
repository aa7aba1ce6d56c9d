package briralia

/**
 * Tab and sub-tab text and indicator colours (packed Compose colours), read by TabColorKey keys.
 */
data class TabLayoutTokens(
    val textColor: Long,
    val selectedTextColor: Long,
    val subTabTextColor: Long,
    val subTabSelectedTextColor: Long,
    val subTabTwoLineTextColor: Long,
    val subTabTwoLineSelectedTextColor: Long,
    val subTabTwoLineSubTextColor: Long,
    val subTabTwoLineSubSelectedTextColor: Long,
    val subTabIndicatorBackgroundColor: Long,
)
