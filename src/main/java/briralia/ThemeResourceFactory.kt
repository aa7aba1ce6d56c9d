/*
 * Builds theme token objects for Compose components from appcompat and briralia colour and
 * drawable resources, picking light or dark resources by a dark-mode flag. Each
 * ThemeResourceFactory is a zero-argument function bound to one index. Invoking it reads the
 * themed context and the dark flag from the shared ThemedDependencies and returns the token object
 * for that index. Most colours are resolved to Compose Color values and packed into Longs through
 * resolveColor, and some drawables are unwrapped from InsetDrawable. invoke keeps no result, so
 * every call resolves its resources again.
 */
package briralia

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import androidx.appcompat.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import com.samsung.systemui.briralia.R as BriraliaR

/**
 * The result type depends on index, so callers get Any and must know which token type their index
 * yields. Indices 0 to 13 each map to one type, and any other value, negatives included, yields
 * PrimaryPalette.
 */
class ThemeResourceFactory(
    val state: ThemedDependencies,
    val index: Int
) : () -> Any {
    /**
     * themeContext and darkMode are read from state on each call, not captured at construction.
     */
    override fun invoke(): Any {
        val s = state
        val context: ContextThemeWrapper = s.themeContext
        val isDark: Boolean = s.darkMode
        return when (index) {
            0 -> {
                // Unlike the other branches, these colours stay as Compose Color rather than
                // packed Longs. The top padding is passed as a provider object built from state,
                // not as a resolved value.
                AppBarTokens(
                    topAppBarBackgroundColor = composeColor(context, if (isDark) R.color.sesl_action_bar_background_color_dark else R.color.sesl_action_bar_background_color_light),
                    topAppBarTitleTextColor = composeColor(context, if (isDark) R.color.sesl_action_bar_text_color_title_dark else R.color.sesl_action_bar_text_color_title_light),
                    topAppBarSubTitleTextColor = composeColor(context, if (isDark) R.color.sesl_action_bar_text_color_subtitle_dark else R.color.sesl_action_bar_text_color_subtitle_light),
                    topAppBarMenuTextColor = composeColor(context, if (isDark) R.color.sesl_action_bar_text_color_menu_dark else R.color.sesl_action_bar_text_color_menu_light),
                    topExtendedAppBarSubTitleColor = composeColor(context, if (isDark) R.color.sesl_extended_appbar_subtitle_dark else R.color.sesl_extended_appbar_subtitle_light),
                    topAppBarTopPaddingDp = ActionBarTopPaddingProvider(state),
                    backIcon = loadDrawable(context, if (isDark) R.drawable.sesl_ic_ab_back_dark else R.drawable.sesl_ic_ab_back_light).let { d ->
                        // Unwrap the inset so the bare icon is used
                        if (d is InsetDrawable) d.drawable ?: d else d
                    }
                )
            }
            1 -> {
                val rawDrawable = loadDrawable(context, R.drawable.sesl_dialog_background)
                // An InsetDrawable with no inner drawable is kept as is, so background is never
                // the null inner drawable.
                val unwrappedDrawable = if (rawDrawable is InsetDrawable) rawDrawable.drawable ?: rawDrawable else rawDrawable
                Dependency1Type(background = unwrappedDrawable)
            }
            // Horizontal dividers use the list divider colours, while vertical dividers use the
            // switch divider colours.
            2 -> DividerTokens(
                horizontalDividerColor = resolveColor(context, if (isDark) R.color.sesl_list_divider_color_dark else R.color.sesl_list_divider_color_light),
                verticalDividerColor = resolveColor(context, if (isDark) R.color.sesl_switch_divider_color_dark else R.color.sesl_switch_divider_color_light)
            )
            // scrollbarThumbActivate and accentColor read the same primary color, but
            // scrollbarThumbActivate is drawn at 60 percent opacity; the trailing color and
            // dimension values are left unspecified.
            3 -> ButtonTokens(
                scrollbarThumbActivate = composeColor(context, if (isDark) R.color.sesl_primary_color_dark else R.color.sesl_primary_color_light).copy(alpha = 0.6f).value.toLong(),
                scrollbarThumbInActivate = resolveColor(context, if (isDark) R.color.sesl_scrollbar_handle_tint_color_dark else R.color.sesl_scrollbar_handle_tint_color_light),
                rippleColor = resolveColor(context, if (isDark) R.color.sesl_background_color_dark else R.color.sesl_background_color_light),
                primaryTextColor = resolveColor(context, if (isDark) R.color.sesl_primary_text_color_dark else R.color.sesl_primary_text_color_light),
                secondaryTextColor = resolveColor(context, if (isDark) R.color.sesl_secondary_text_color_dark else R.color.sesl_secondary_text_color_light),
                accentColor = resolveColor(context, if (isDark) R.color.sesl_primary_color_dark else R.color.sesl_primary_color_light),
                primaryVariant = resolveColor(context, if (isDark) R.color.sesl_primary_color_dark else R.color.sesl_primary_color_light),
                controlHighlight = resolveColor(context, if (isDark) R.color.sesl_primary_text_color_dark else R.color.sesl_primary_text_color_light),
                Color.Unspecified.value.toLong(),
                Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
                Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
                Dp.Unspecified, Dp.Unspecified, Dp.Unspecified, Dp.Unspecified,
                Dp.Unspecified
            )
            // The arguments are positional in the order arrow top, arrow bottom, inner round;
            // swapping them changes which part of the button gets each colour.
            4 -> GoToTopColors(
                resolveColor(context, if (isDark) R.color.sesl_list_go_to_top_arrow_top_dark_v35 else R.color.sesl_list_go_to_top_arrow_top_light_v35),
                resolveColor(context, if (isDark) R.color.sesl_list_go_to_top_arrow_bottom_dark_v35 else R.color.sesl_list_go_to_top_arrow_bottom_light_v35),
                resolveColor(context, if (isDark) R.color.sesl_list_go_to_top_inner_round_dark_v26 else R.color.sesl_list_go_to_top_inner_round_light_v26)
            )
            5 -> {
                // In light mode the popup background and stroke read the resources without a light
                // suffix.
                val popBackgroundColor = resolveColor(context, if (isDark) R.color.sesl_menu_popup_background_color_dark else R.color.sesl_menu_popup_background_color)
                val popBackgroundStrokeColor = resolveColor(context, if (isDark) R.color.sesl_menu_popup_background_stroke_color_dark else R.color.sesl_menu_popup_background_stroke_color)
                val popBg = loadDrawable(context, if (isDark) R.drawable.sesl_menu_popup_background_dark else R.drawable.sesl_menu_popup_background)
                // The elvis catches both the layered case turned into null and any null popBg, so
                // the third argument is never null.
                SeslPopupTokens(
                    popBackgroundColor,
                    popBackgroundStrokeColor,
                    // Layered backgrounds are not used; fall back to the empty drawable
                    (if (popBg is LayerDrawable) null else popBg) ?: EmptyDrawable
                )
            }
            // The same four drawables are used in light and dark mode, since isDark is not read
            // here.
            6 -> RadioButtonTokens(
                selectedDrawable = loadDrawable(context, R.drawable.sesl_btn_radio_to_on_024),
                unselectedDrawable = loadDrawable(context, R.drawable.sesl_btn_radio_to_on_000),
                disabledOnDrawable = loadDrawable(context, R.drawable.sesl_btn_radio_to_on_025),
                disabledOffDrawable = loadDrawable(context, R.drawable.sesl_btn_radio_to_on_001)
            )
            // Eleven positional colours. The activated thumb, activated control, level control and
            // tick mark colours ignore dark mode. The seekBarDefault constant is passed at the
            // third and sixth positions, so those two slots always match.
            7 -> SeslSliderTokens(
                resolveColor(context, R.color.sesl_thumb_control_fill_color_activated),
                resolveColor(context, R.color.sesl_thumb_control_color_activated),
                if (isDark) seekBarDefaultDark else seekBarDefaultLight,
                resolveColor(context, R.color.sesl_seekbar_control_color_activated),
                resolveColor(context, if (isDark) R.color.sesl_seekbar_control_color_default_dark else R.color.sesl_seekbar_control_color_default),
                if (isDark) seekBarDefaultDark else seekBarDefaultLight,
                if (isDark) seekBarSecondaryDark else seekBarSecondaryLight,
                resolveColor(context, if (isDark) R.color.sesl_seekbar_overlap_color_activated_dark else R.color.sesl_seekbar_overlap_color_activated_light),
                resolveColor(context, if (isDark) R.color.sesl_seekbar_overlap_color_default_dark else R.color.sesl_seekbar_overlap_color_default_light),
                resolveColor(context, R.color.sesl_seekbar_level_control_color_default),
                resolveColor(context, R.color.sesl_tick_mark_seekbar_level)
            )
            // Item text colour first, then the icon colour, both switched by dark mode.
            8 -> SpinnerTokens(
                resolveColor(context, if (isDark) R.color.sesl_spinner_item_text_color_normal_dark else R.color.sesl_spinner_item_text_color_normal_light),
                resolveColor(context, if (isDark) R.color.sesl_spinner_icon_color_default_dark else R.color.sesl_spinner_icon_color_default_light)
            )
            // trackOnColor reads the light resource even in dark mode, and both thumb colours
            // ignore the mode. Only trackOffColor changes with isDark.
            9 -> SwitchTokens(
                trackOnColor = resolveColor(context, R.color.sesl_switch_track_on_color_light),
                trackOffColor = resolveColor(context, if (isDark) R.color.sesl_switch_track_off_color_dark else R.color.sesl_switch_track_off_color),
                thumbOnColor = resolveColor(context, R.color.sesl_switch_thumb_on_color),
                thumbOffColor = resolveColor(context, R.color.sesl_switch_thumb_off_color)
            )
            // Tab colors come from the briralia resources, not from appcompat; the default colors
            // of both sub-tab variants read the same resource as tabSubTextColor.
            10 -> TabLayoutTokens(
                textColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_text_color_default_dark else BriraliaR.color.sesl_tablayout_text_color_default),
                selectedTextColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_selected_text_color_dark else BriraliaR.color.sesl_tablayout_selected_text_color),
                subTabTextColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_subtab_text_color_default_dark else BriraliaR.color.sesl_tablayout_subtab_text_color_default),
                subTabSelectedTextColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_text_color_selected_dark else BriraliaR.color.sesl_tablayout_text_color_selected),
                subTabTwoLineTextColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_subtab_text_color_default_dark else BriraliaR.color.sesl_tablayout_subtab_text_color_default),
                subTabTwoLineSelectedTextColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_subtab_text_color_selected_dark else BriraliaR.color.sesl_tablayout_subtab_text_color_selected),
                subTabTwoLineSubTextColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_subtab_text_color_default_dark else BriraliaR.color.sesl_tablayout_subtab_text_color_default),
                subTabTwoLineSubSelectedTextColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_subtab_sub_text_color_selected_dark else BriraliaR.color.sesl_tablayout_subtab_sub_text_color_selected),
                subTabIndicatorBackgroundColor = resolveColor(context, if (isDark) BriraliaR.color.sesl_tablayout_subtab_indicator_background_dark else BriraliaR.color.sesl_tablayout_subtab_indicator_background)
            )
            11 -> {
                // The positive colour comes from the dialog button text, the negative from the
                // body text and the default from the title text.
                val dialogPositiveColor = resolveColor(context, if (isDark) R.color.sesl_dialog_button_text_color_dark else R.color.sesl_dialog_button_text_color_light)
                val dialogNegativeColor = resolveColor(context, if (isDark) R.color.sesl_dialog_body_text_color_dark else R.color.sesl_dialog_body_text_color_light)
                val dialogDefaultColor = resolveColor(context, if (isDark) R.color.sesl_dialog_title_text_color_dark else R.color.sesl_dialog_title_text_color_light)
                // The order passed is default, negative, positive, then the dialog list text
                // colour; CheckboxTokens receives them positionally.
                CheckboxTokens(
                    dialogDefaultColor,
                    dialogNegativeColor,
                    dialogPositiveColor,
                    resolveColor(context, if (isDark) R.color.sesl_dialog_list_text_color_dark else R.color.sesl_dialog_list_text_color_light)
                )
            }
            // Container and content colours come from the button background and button text
            // resources.
            12 -> BottomSheetTokens(
                containerColor = resolveColor(context, if (isDark) R.color.sesl_btn_background_color_dark else R.color.sesl_btn_background_color_light),
                contentColor = resolveColor(context, if (isDark) R.color.sesl_btn_text_color_dark else R.color.sesl_btn_text_color_light)
            )
            // As with the radio branch, the checkbox drawables do not depend on dark mode.
            13 -> SeslCheckboxTokens(
                selectedDrawable = loadDrawable(context, R.drawable.sesl_btn_check_to_on_024),
                unselectedDrawable = loadDrawable(context, R.drawable.sesl_btn_check_to_on_000),
                disabledOnDrawable = loadDrawable(context, R.drawable.sesl_btn_check_to_on_025),
                disabledOffDrawable = loadDrawable(context, R.drawable.sesl_btn_check_to_on_001)
            )
            else -> {
                // Reached for every index other than 0 to 13. This fallback serves as the palette
                // for such indices.
                val primary = resolveColor(context, if (isDark) R.color.sesl_primary_color_dark else R.color.sesl_primary_color_light)
                val surface = resolveColor(context, if (isDark) R.color.sesl_background_color_dark else R.color.sesl_background_color_light)
                val highlight = resolveColor(context, if (isDark) R.color.sesl_ripple_color_dark else R.color.sesl_ripple_color_light)
                // The dialog background is taken from the round-and-background colour resource.
                val dialogBackgroundColor = resolveColor(context, if (isDark) R.color.sesl_round_and_bgcolor_dark else R.color.sesl_round_and_bgcolor_light)
                val onPrimary = resolveColor(context, if (isDark) R.color.sesl_primary_text_color_dark else R.color.sesl_primary_text_color_light)
                val onSurface = resolveColor(context, if (isDark) R.color.sesl_secondary_text_color_dark else R.color.sesl_secondary_text_color_light)
                // Here primaryVariant comes from the primary-dark resource, whereas
                // ButtonTokens.primaryVariant reads the plain primary colour.
                val primaryVariant = resolveColor(context, if (isDark) R.color.sesl_primary_dark_color_dark else R.color.sesl_primary_dark_color_light)
                // The positional order is primary, surface, highlight, dialog background,
                // onPrimary, onSurface, primaryVariant.
                PrimaryPalette(primary, surface, highlight, dialogBackgroundColor, onPrimary, onSurface, primaryVariant)
            }
        }
    }
}

// Packed Compose colour of a colour resource in the themed context
private fun resolveColor(context: Context, id: Int): Long = composeColor(context, id).value.toLong()

/**
 * ContextCompat.getColor resolves the ARGB int against the context's theme and throws
 * Resources.NotFoundException for an unknown id. Color(Int) then yields an sRGB Color whose packed
 * value keeps that ARGB in its upper 32 bits. For example, 0xFFD2D2D2 packs to 0xFFD2D2D200000000,
 * which becomes a negative Long after toLong.
 */
private fun composeColor(context: Context, id: Int): Color = Color(ContextCompat.getColor(context, id))

// Disabled slider track colours for light and dark mode (packed Compose colours)
private val seekBarDefaultLight: Long = Color(0xFFD2D2D2).value.toLong()
/**
 * Used for the third and sixth SeslSliderTokens arguments when isDark is true; the light value
 * above fills those slots otherwise.
 */
private val seekBarDefaultDark: Long = Color(0xFF4D4D4D).value.toLong()
/**
 * Passed as the seventh SeslSliderTokens argument in light mode.
 */
private val seekBarSecondaryLight: Long = Color(0xFFE6E6E6).value.toLong()
/**
 * Passed as the seventh SeslSliderTokens argument in dark mode.
 */
private val seekBarSecondaryDark: Long = Color(0xFF3A3A3A).value.toLong()
