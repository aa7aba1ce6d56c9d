/*
 * Builds one resolved token section by filling the gaps in a primary set from a fallback set.
 * invoke picks a section by kind. The matching private function reads that section from both
 * providers and constructs a new token object field by field. Colours are tested against
 * Color.Unspecified, or its packed Long in the button section. Sizes are tested with isNaN, app
 * bar padding against UnspecifiedDpProvider, and drawables against EmptyDrawable.INSTANCE. The
 * merge is one level deep: if both sides leave a field unspecified, the result keeps it
 * unspecified.
 */
package briralia

import androidx.compose.ui.graphics.Color

/**
 * Merges one section of two token sets. Every field of [first] that is unspecified
 * (Color.Unspecified, a NaN size, or the shared empty placeholder) takes the value
 * from [second] instead; [kind] selects the section.
 */
class SpecMerger(
    val first: DependencyProvider,
    val second: FallbackDependencyProvider,
    val kind: Int
) : Function0<Any> {

    /**
     * Kinds 0 to 13 map one to one onto sections. Every other value, including negatives and
     * anything above 13, yields dialog tokens, so a wrong kind returns a DialogTokens rather than
     * failing.
     */
    override fun invoke(): Any = when (kind) {
        0 -> mergeAppBarTokens(first, second)
        1 -> mergeBackgroundTokens(first, second)
        2 -> mergeIndicatorTokens(first, second)
        3 -> mergeButtonTokens(first, second)
        4 -> mergeGoToTopColors(first, second)
        5 -> mergePopUpTokens(first, second)
        6 -> mergeListItemBackgrounds(first, second)
        7 -> mergeSliderTokens(first, second)
        8 -> mergeDropdownTokens(first, second)
        9 -> mergeSeslTokens(first, second)
        10 -> mergeOverlayTokens(first, second)
        11 -> mergeSwitchTokens(first, second)
        12 -> mergeDividerTokens(first, second)
        13 -> mergeCardBackgrounds(first, second)
        else -> mergeDialogTokens(first, second)
    }

    /**
     * Resolves the app bar section. The five colours are checked against Color.Unspecified, the
     * top padding by equality with UnspecifiedDpProvider, and the back icon against
     * EmptyDrawable.INSTANCE. Example: a primary set with only topAppBarTitleTextColor specified
     * yields that title colour plus every other field from the fallback.
     */
    private fun mergeAppBarTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        // Both sections are fetched before any field is compared, so every merge function reads
        // the fallback even when the primary is fully specified.
        val base = first.appBarTokens()
        val other = second.appBarTokens()
        // The marker check is made per field, never for the section as a whole, so a partly
        // specified section is merged rather than replaced outright.
        return AppBarTokens(
            topAppBarBackgroundColor       = if (base.topAppBarBackgroundColor == Color.Unspecified)       other.topAppBarBackgroundColor       else base.topAppBarBackgroundColor,
            topAppBarTitleTextColor        = if (base.topAppBarTitleTextColor == Color.Unspecified)        other.topAppBarTitleTextColor        else base.topAppBarTitleTextColor,
            topAppBarSubTitleTextColor     = if (base.topAppBarSubTitleTextColor == Color.Unspecified)     other.topAppBarSubTitleTextColor     else base.topAppBarSubTitleTextColor,
            topAppBarMenuTextColor         = if (base.topAppBarMenuTextColor == Color.Unspecified)         other.topAppBarMenuTextColor         else base.topAppBarMenuTextColor,
            topExtendedAppBarSubTitleColor = if (base.topExtendedAppBarSubTitleColor == Color.Unspecified) other.topExtendedAppBarSubTitleColor else base.topExtendedAppBarSubTitleColor,
            topAppBarTopPaddingDp          = if (base.topAppBarTopPaddingDp == UnspecifiedDpProvider)      other.topAppBarTopPaddingDp          else base.topAppBarTopPaddingDp,
            backIcon                       = if (base.backIcon == EmptyDrawable.INSTANCE)                  other.backIcon                       else base.backIcon
        )
    }

    /**
     * Has a single field. A primary background other than the empty placeholder wins outright;
     * otherwise the fallback background is used, even if it is the placeholder too.
     */
    private fun mergeBackgroundTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.backgroundTokens()
        val other = second.backgroundTokens()
        return BackgroundTokens(
            background = if (base.background == EmptyDrawable.INSTANCE) other.background else base.background
        )
    }

    /**
     * Active and inactive colours are resolved independently, so a primary set can override just
     * one of them. For example, a specified active colour with an unspecified inactive one gives
     * that active colour plus the fallback inactive colour.
     */
    private fun mergeIndicatorTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.indicatorTokens()
        val other = second.indicatorTokens()
        return IndicatorTokens(
            activeColor   = if (base.activeColor == Color.Unspecified)   other.activeColor   else base.activeColor,
            inactiveColor = if (base.inactiveColor == Color.Unspecified) other.inactiveColor else base.inactiveColor
        )
    }

    // The colour fields are compared as raw values; 16L is the packed value of Color.Unspecified.
    private fun mergeButtonTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        // Example: a base.containerColor of 16L and a base.minWidth of NaN, with fallback values C
        // and 48, give containerColor C and minWidth 48. Every other base field that is specified
        // is kept.
        val base = first.buttonTokens()
        val other = second.buttonTokens()
        // Sizes use isNaN rather than ==, because NaN compares unequal to everything, itself
        // included, so an equality test against NaN would never pick the fallback.
        return ButtonTokens(
            containerColor         = if (base.containerColor == 16L)         other.containerColor         else base.containerColor,
            contentColor           = if (base.contentColor == 16L)           other.contentColor           else base.contentColor,
            pressedContainerColor  = if (base.pressedContainerColor == 16L)  other.pressedContainerColor  else base.pressedContainerColor,
            pressedContentColor    = if (base.pressedContentColor == 16L)    other.pressedContentColor    else base.pressedContentColor,
            disabledContainerColor = if (base.disabledContainerColor == 16L) other.disabledContainerColor else base.disabledContainerColor,
            disabledContentColor   = if (base.disabledContentColor == 16L)   other.disabledContentColor   else base.disabledContentColor,
            outlineColor           = if (base.outlineColor == 16L)           other.outlineColor           else base.outlineColor,
            iconColor              = if (base.iconColor == 16L)              other.iconColor              else base.iconColor,
            rippleColor            = if (base.rippleColor == 16L)            other.rippleColor            else base.rippleColor,
            minWidth               = if (base.minWidth.isNaN())              other.minWidth               else base.minWidth,
            minHeight              = if (base.minHeight.isNaN())             other.minHeight              else base.minHeight,
            maxWidth               = if (base.maxWidth.isNaN())              other.maxWidth               else base.maxWidth,
            cornerRadius           = if (base.cornerRadius.isNaN())          other.cornerRadius           else base.cornerRadius,
            outlineWidth           = if (base.outlineWidth.isNaN())          other.outlineWidth           else base.outlineWidth,
            horizontalPadding      = if (base.horizontalPadding.isNaN())     other.horizontalPadding      else base.horizontalPadding,
            verticalPadding        = if (base.verticalPadding.isNaN())       other.verticalPadding        else base.verticalPadding,
            iconSize               = if (base.iconSize.isNaN())              other.iconSize               else base.iconSize,
            iconPadding            = if (base.iconPadding.isNaN())           other.iconPadding            else base.iconPadding,
            elevation              = if (base.elevation.isNaN())             other.elevation              else base.elevation,
            pressedElevation       = if (base.pressedElevation.isNaN())      other.pressedElevation       else base.pressedElevation,
            disabledElevation      = if (base.disabledElevation.isNaN())     other.disabledElevation      else base.disabledElevation,
            contentSpacing         = if (base.contentSpacing.isNaN())        other.contentSpacing         else base.contentSpacing,
            textPadding            = if (base.textPadding.isNaN())           other.textPadding            else base.textPadding
        )
    }

    /**
     * Resolves three colours, each taken from the fallback only when the primary holds
     * Color.Unspecified. The inputs are only read; a fresh GoToTopColors is returned.
     */
    private fun mergeGoToTopColors(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.goToTopColors()
        val other = second.goToTopColors()
        return GoToTopColors(
            topColor        = if (base.topColor == Color.Unspecified)        other.topColor        else base.topColor,
            bottomColor     = if (base.bottomColor == Color.Unspecified)     other.bottomColor     else base.bottomColor,
            backgroundColor = if (base.backgroundColor == Color.Unspecified) other.backgroundColor else base.backgroundColor
        )
    }

    /**
     * Mixes the two kinds of check: both colours are tested against Color.Unspecified and
     * menuBackground against EmptyDrawable.INSTANCE. A primary that sets only menuBackground
     * therefore still inherits both fallback colours.
     */
    private fun mergePopUpTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.popUpTokens()
        val other = second.popUpTokens()
        return PopUpTokens(
            backgroundColor = if (base.backgroundColor == Color.Unspecified)    other.backgroundColor else base.backgroundColor,
            outlineColor    = if (base.outlineColor    == Color.Unspecified)    other.outlineColor    else base.outlineColor,
            menuBackground  = if (base.menuBackground  == EmptyDrawable.INSTANCE) other.menuBackground else base.menuBackground
        )
    }

    /**
     * The top, middle, bottom and single backgrounds are resolved separately. A primary may supply
     * only singleBackground, for example, and take the other three from the fallback.
     */
    private fun mergeListItemBackgrounds(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.listItemBackgrounds()
        val other = second.listItemBackgrounds()
        return ListItemBackgrounds(
            topBackground    = if (base.topBackground == EmptyDrawable.INSTANCE)    other.topBackground    else base.topBackground,
            middleBackground = if (base.middleBackground == EmptyDrawable.INSTANCE) other.middleBackground else base.middleBackground,
            bottomBackground = if (base.bottomBackground == EmptyDrawable.INSTANCE) other.bottomBackground else base.bottomBackground,
            singleBackground = if (base.singleBackground == EmptyDrawable.INSTANCE) other.singleBackground else base.singleBackground
        )
    }

    /**
     * All eleven colours are independent. The disabled variants fall back to the fallback's
     * disabled values, not to the primary's enabled ones, so specifying thumbColor alone still
     * leaves disabledThumbColor coming from the fallback.
     */
    private fun mergeSliderTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.sliderTokens()
        val other = second.sliderTokens()
        return SliderTokens(
            activeTrackColor           = if (base.activeTrackColor == Color.Unspecified)           other.activeTrackColor           else base.activeTrackColor,
            inactiveTrackColor         = if (base.inactiveTrackColor == Color.Unspecified)         other.inactiveTrackColor         else base.inactiveTrackColor,
            thumbColor                 = if (base.thumbColor == Color.Unspecified)                 other.thumbColor                 else base.thumbColor,
            pressedThumbColor          = if (base.pressedThumbColor == Color.Unspecified)          other.pressedThumbColor          else base.pressedThumbColor,
            disabledActiveTrackColor   = if (base.disabledActiveTrackColor == Color.Unspecified)   other.disabledActiveTrackColor   else base.disabledActiveTrackColor,
            disabledInactiveTrackColor = if (base.disabledInactiveTrackColor == Color.Unspecified) other.disabledInactiveTrackColor else base.disabledInactiveTrackColor,
            disabledThumbColor         = if (base.disabledThumbColor == Color.Unspecified)         other.disabledThumbColor         else base.disabledThumbColor,
            tickColor                  = if (base.tickColor == Color.Unspecified)                  other.tickColor                  else base.tickColor,
            labelColor                 = if (base.labelColor == Color.Unspecified)                 other.labelColor                 else base.labelColor,
            valueIndicatorColor        = if (base.valueIndicatorColor == Color.Unspecified)        other.valueIndicatorColor        else base.valueIndicatorColor,
            valueTextColor             = if (base.valueTextColor == Color.Unspecified)             other.valueTextColor             else base.valueTextColor
        )
    }

    /**
     * Reads dropdownTokens from each side but builds a SeslDropdownTokens. Both colours follow the
     * Color.Unspecified rule.
     */
    private fun mergeDropdownTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.dropdownTokens()
        val other = second.dropdownTokens()
        return SeslDropdownTokens(
            backgroundColor = if (base.backgroundColor == Color.Unspecified) other.backgroundColor else base.backgroundColor,
            textColor       = if (base.textColor == Color.Unspecified)       other.textColor       else base.textColor
        )
    }

    /**
     * Resolves four colours. A primary with all four unspecified returns the fallback's four
     * values, and one with none unspecified returns its own four unchanged.
     */
    private fun mergeSeslTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.seslTokens()
        val other = second.seslTokens()
        return SeslTokens(
            primaryColor    = if (base.primaryColor == Color.Unspecified)    other.primaryColor    else base.primaryColor,
            secondaryColor  = if (base.secondaryColor == Color.Unspecified)  other.secondaryColor  else base.secondaryColor,
            backgroundColor = if (base.backgroundColor == Color.Unspecified) other.backgroundColor else base.backgroundColor,
            surfaceColor    = if (base.surfaceColor == Color.Unspecified)    other.surfaceColor    else base.surfaceColor
        )
    }

    /**
     * Resolves nine colours with the same rule. buttonTextColor is resolved apart from
     * buttonColor, so overriding only the button colour keeps the fallback text colour.
     */
    private fun mergeOverlayTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.overlayTokens()
        val other = second.overlayTokens()
        return OverlayTokens(
            scrimColor      = if (base.scrimColor == Color.Unspecified)      other.scrimColor      else base.scrimColor,
            surfaceColor    = if (base.surfaceColor == Color.Unspecified)    other.surfaceColor    else base.surfaceColor,
            titleColor      = if (base.titleColor == Color.Unspecified)      other.titleColor      else base.titleColor,
            bodyColor       = if (base.bodyColor == Color.Unspecified)       other.bodyColor       else base.bodyColor,
            iconColor       = if (base.iconColor == Color.Unspecified)       other.iconColor       else base.iconColor,
            dividerColor    = if (base.dividerColor == Color.Unspecified)    other.dividerColor    else base.dividerColor,
            buttonColor     = if (base.buttonColor == Color.Unspecified)     other.buttonColor     else base.buttonColor,
            buttonTextColor = if (base.buttonTextColor == Color.Unspecified) other.buttonTextColor else base.buttonTextColor,
            highlightColor  = if (base.highlightColor == Color.Unspecified)  other.highlightColor  else base.highlightColor
        )
    }

    /**
     * The checked and unchecked thumb and track colours are resolved one by one. For example, a
     * specified primary checkedThumbColor with the other three unspecified yields one primary
     * colour and three fallback colours.
     */
    private fun mergeSwitchTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.switchTokens()
        val other = second.switchTokens()
        return SwitchTokens(
            checkedThumbColor   = if (base.checkedThumbColor == Color.Unspecified)   other.checkedThumbColor   else base.checkedThumbColor,
            uncheckedThumbColor = if (base.uncheckedThumbColor == Color.Unspecified) other.uncheckedThumbColor else base.uncheckedThumbColor,
            checkedTrackColor   = if (base.checkedTrackColor == Color.Unspecified)   other.checkedTrackColor   else base.checkedTrackColor,
            uncheckedTrackColor = if (base.uncheckedTrackColor == Color.Unspecified) other.uncheckedTrackColor else base.uncheckedTrackColor
        )
    }

    /**
     * Resolves two colours, lineColor and backgroundColor, each replaced from the fallback only on
     * Color.Unspecified.
     */
    private fun mergeDividerTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.dividerTokens()
        val other = second.dividerTokens()
        return DividerTokens(
            lineColor       = if (base.lineColor == Color.Unspecified)       other.lineColor       else base.lineColor,
            backgroundColor = if (base.backgroundColor == Color.Unspecified) other.backgroundColor else base.backgroundColor
        )
    }

    /**
     * Uses the same four-position drawable rule as the list item section, but reads
     * cardBackgrounds from each provider and builds a CardBackgrounds.
     */
    private fun mergeCardBackgrounds(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.cardBackgrounds()
        val other = second.cardBackgrounds()
        return CardBackgrounds(
            topBackground    = if (base.topBackground == EmptyDrawable.INSTANCE)    other.topBackground    else base.topBackground,
            middleBackground = if (base.middleBackground == EmptyDrawable.INSTANCE) other.middleBackground else base.middleBackground,
            bottomBackground = if (base.bottomBackground == EmptyDrawable.INSTANCE) other.bottomBackground else base.bottomBackground,
            singleBackground = if (base.singleBackground == EmptyDrawable.INSTANCE) other.singleBackground else base.singleBackground
        )
    }

    /**
     * Reached by kind 14 and by any kind outside 0 to 13. Resolves seven colours, each replaced
     * from the fallback only when the primary holds Color.Unspecified.
     */
    private fun mergeDialogTokens(first: DependencyProvider, second: FallbackDependencyProvider): Any {
        val base = first.dialogTokens()
        val other = second.dialogTokens()
        return DialogTokens(
            backgroundColor     = if (base.backgroundColor == Color.Unspecified)     other.backgroundColor     else base.backgroundColor,
            titleColor          = if (base.titleColor == Color.Unspecified)          other.titleColor          else base.titleColor,
            bodyColor           = if (base.bodyColor == Color.Unspecified)           other.bodyColor           else base.bodyColor,
            positiveButtonColor = if (base.positiveButtonColor == Color.Unspecified) other.positiveButtonColor else base.positiveButtonColor,
            negativeButtonColor = if (base.negativeButtonColor == Color.Unspecified) other.negativeButtonColor else base.negativeButtonColor,
            neutralButtonColor  = if (base.neutralButtonColor == Color.Unspecified)  other.neutralButtonColor  else base.neutralButtonColor,
            dividerColor        = if (base.dividerColor == Color.Unspecified)        other.dividerColor        else base.dividerColor
        )
    }
}
