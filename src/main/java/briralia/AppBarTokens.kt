/*
 * Holds the colors, top padding and back icon that style a top app bar, and gives the type value
 * semantics: equals compares all seven properties and hashCode folds the same seven into one Int.
 */
package briralia

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color

class AppBarTokens(
    val topAppBarBackgroundColor: Color,
    val topAppBarTitleTextColor: Color,
    val topAppBarSubTitleTextColor: Color,
    val topAppBarMenuTextColor: Color,
    val topExtendedAppBarSubTitleColor: Color,
    val topAppBarTopPaddingDp: TokenValue,
    val backIcon: Drawable,
) {

    /**
     * backIcon is compared with Drawable.equals, which Android's Drawable inherits from Object, so
     * two token sets with identical colors but separate icon instances are unequal unless the
     * drawable class overrides equals.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is AppBarTokens) return false

        if (topAppBarBackgroundColor != other.topAppBarBackgroundColor) return false
        if (topAppBarTitleTextColor != other.topAppBarTitleTextColor) return false
        if (topAppBarSubTitleTextColor != other.topAppBarSubTitleTextColor) return false
        if (topAppBarMenuTextColor != other.topAppBarMenuTextColor) return false
        if (topExtendedAppBarSubTitleColor != other.topExtendedAppBarSubTitleColor) return false
        if (topAppBarTopPaddingDp != other.topAppBarTopPaddingDp) return false
        if (backIcon != other.backIcon) return false

        return true
    }

    override fun hashCode(): Int {

        // The background color uses Color.hashCode, while the next four colors pass their packed
        // value as a Long into ComposeUtils.combineColorHash with the running result and the
        // multiplier 31.
        var result = topAppBarBackgroundColor.hashCode() * 31
        result = ComposeUtils.combineColorHash(topAppBarTitleTextColor.value.toLong(), result, 31)
        result = ComposeUtils.combineColorHash(topAppBarSubTitleTextColor.value.toLong(), result, 31)
        result = ComposeUtils.combineColorHash(topAppBarMenuTextColor.value.toLong(), result, 31)
        result = ComposeUtils.combineColorHash(topExtendedAppBarSubTitleColor.value.toLong(), result, 31)
        result = (topAppBarTopPaddingDp.hashCode() + result) * 31
        // The icon hash is added last, with no further multiply.
        return backIcon.hashCode() + result
    }

    override fun toString(): String {
        return "SeslAppBarTokens(topAppBarBackgroundColor=$topAppBarBackgroundColor, topAppBarTitleTextColor=$topAppBarTitleTextColor, topAppBarSubTitleTextColor=$topAppBarSubTitleTextColor, topAppBarMenuTextColor=$topAppBarMenuTextColor, topExtendedAppBarSubTitleColor=$topExtendedAppBarSubTitleColor, topAppBarTopPaddingDp=$topAppBarTopPaddingDp, backIcon=$backIcon)"
    }
}
