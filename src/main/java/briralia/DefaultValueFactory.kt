/*
 * Returns a default value for each kind, and for kind 12 returns a token scheme in which every
 * slot is unspecified. Each getter of that scheme builds a new token object on every call and
 * caches nothing. Colour slots hold Color.Unspecified, as a packed Long or as a Color depending on
 * the token class; size slots hold Dp.Unspecified; the app bar's top padding is NaN; and drawable
 * slots hold the single EmptyDrawable.
 */
package briralia

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Supplies a default value selected by [kind]; kind 12 is the token scheme read outside any
 * provider.
 */
class DefaultValueFactory(@JvmField val kind: Int) : () -> Any? {
    /**
     * Every kind other than 12 gives Unit, not null, so a caller that checks only for null treats
     * an unknown kind as a value.
     */
    override fun invoke(): Any? = when (kind) {
        12 -> UnspecifiedTokenScheme
        else -> Unit
    }
}

/**
 * The token scheme with nothing specified: every colour is Color.Unspecified and every drawable
 * is the empty drawable, so callers fall back to their own defaults.
 */
object UnspecifiedTokenScheme : DependencyProvider {
    /**
     * The packed bits of Color.Unspecified. toLong keeps the bits unchanged, so unpacking them
     * gives back Color.Unspecified. Every Long-typed colour slot reuses this one value.
     */
    private val none: Long = Color.Unspecified.value.toLong()
    private val empty: Drawable = EmptyDrawable

    override fun getContainerColors() = BottomSheetTokens(none, none)

    override fun getBasicColors() = PrimaryPalette(none, none, none, none, none, none, none)

    override fun getBackgroundDrawables() = Dependency1Type(empty)

    override fun getDialogColors() = CheckboxTokens(none, none, none, none)

    override fun getArrowColors() = GoToTopColors(none, none, none)

    override fun getDividerColors() = DividerTokens(none, none)

    override fun getSwitchColors() = SwitchTokens(none, none, none, none)

    override fun getTabColors() = TabLayoutTokens(none, none, none, none, none, none, none, none, none)

    override fun getSurfaceColors() = SeslPopupTokens(none, none, empty)

    override fun getSliderColors() = SeslSliderTokens(none, none, none, none, none, none, none, none, none, none, none)

    override fun getItemStateOutlineDrawables() = SeslCheckboxTokens(empty, empty, empty, empty)

    /**
     * The app bar tokens take Color values rather than packed Longs, so Color.Unspecified goes in
     * directly here.
     */
    override fun getAppBarColors() = AppBarTokens(
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        object : TokenValue {
            // NaN marks the top padding as unset. Any arithmetic with it stays NaN, so a caller
            // has to test isNaN before using the result.
            override fun getTopPadding(params: ConfigurationParams): Float = Float.NaN
        },
        empty,
    )

    /**
     * Nine packed colours followed by thirteen Dp slots (seven, then six), all unspecified.
     */
    override fun getScrollbarColors() = ButtonTokens(
        none, none, none, none, none, none, none, none, none,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
        Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
    )

    override fun getItemColors() = SpinnerTokens(none, none)

    override fun getItemStateDrawables() = RadioButtonTokens(empty, empty, empty, empty)
}
