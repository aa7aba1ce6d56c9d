/*
 * Supplies themed color and drawable token sets for UI components from one ContextThemeWrapper.
 * The night-mode flag is read once at construction. Every token set is a lazy value produced by a
 * ThemeResourceFactory with its own index, so each set is built on first request and then reused.
 * The getters cast these values to their token types, and several getter names differ from the
 * field they read, so the field-to-getter pairing decides what each caller gets.
 */
package briralia

import android.content.res.Configuration
import android.view.ContextThemeWrapper

import kotlin.Lazy

class ThemedDependencies(
    @JvmField val themeContext: ContextThemeWrapper,
) : DependencyProvider {
    @JvmField val darkMode: Boolean

    @JvmField val baseColorTokens: Lazy<Any?>
    @JvmField val textTokens: Lazy<Any?>
    @JvmField val spinnerTokens: Lazy<Any?>
    @JvmField val radioButtonTokens: Lazy<Any?>
    @JvmField val buttonTokens: Lazy<Any?>
    @JvmField val appBarTokens: Lazy<Any?>
    @JvmField val checkboxTokens2: Lazy<Any?>
    @JvmField val sliderTokens: Lazy<Any?>
    @JvmField val popupTokens: Lazy<Any?>
    @JvmField val listItemTokens: Lazy<Any?>
    @JvmField val switchTokens: Lazy<Any?>
    @JvmField val checkboxTokens: Lazy<Any?>
    @JvmField val goToTopColors: Lazy<Any?>
    @JvmField val tabTokens: Lazy<Any?>
    @JvmField val bottomSheetTokens: Lazy<Any?>

    init {
        val configuration = themeContext.resources.configuration
        // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both give false. A later configuration change is not seen by
        // this instance.
        this.darkMode =
            (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // darkMode is assigned before any factory is created, so a factory holding this sees it
        // already set.
        this.baseColorTokens = lazy(ThemeResourceFactory(this, 14))
        this.textTokens = lazy(ThemeResourceFactory(this, 1))
        this.spinnerTokens = lazy(ThemeResourceFactory(this, 8))
        this.radioButtonTokens = lazy(ThemeResourceFactory(this, 6))
        this.buttonTokens = lazy(ThemeResourceFactory(this, 3))
        this.appBarTokens = lazy(ThemeResourceFactory(this, 0))
        // The factory indices are not in field order, for example appBar is 0 and text is 1. Each
        // index must stay paired with the token type its accessor casts to.
        this.checkboxTokens2 = lazy(ThemeResourceFactory(this, 13))
        this.sliderTokens = lazy(ThemeResourceFactory(this, 7))
        this.popupTokens = lazy(ThemeResourceFactory(this, 5))
        this.listItemTokens = lazy(ThemeResourceFactory(this, 2))
        this.switchTokens = lazy(ThemeResourceFactory(this, 9))
        this.checkboxTokens = lazy(ThemeResourceFactory(this, 11))
        this.goToTopColors = lazy(ThemeResourceFactory(this, 4))
        this.tabTokens = lazy(ThemeResourceFactory(this, 10))
        this.bottomSheetTokens = lazy(ThemeResourceFactory(this, 12))
    }

    /**
     * Each getter forces its lazy on first call. Kotlin's default lazy is synchronized, so
     * concurrent first calls build a set only once.
     */
    override fun getItemStateOutlineDrawables() = checkboxTokens2.value as SeslCheckboxTokens

    override fun getAppBarColors() = appBarTokens.value as AppBarTokens

    override fun getSwitchColors() = switchTokens.value as SwitchTokens

    override fun getArrowColors() = goToTopColors.value as GoToTopColors

    override fun getSliderColors() = sliderTokens.value as SeslSliderTokens

    override fun getBasicColors() = baseColorTokens.value as PrimaryPalette

    override fun getItemStateDrawables() = radioButtonTokens.value as RadioButtonTokens

    /**
     * getDialogColors reads checkboxTokens, built by factory index 11. If that index yields
     * another type, the cast throws ClassCastException.
     */
    override fun getDialogColors() = checkboxTokens.value as CheckboxTokens

    override fun getDividerColors() = listItemTokens.value as DividerTokens

    /**
     * getScrollbarColors reads buttonTokens, built by factory index 3.
     */
    override fun getScrollbarColors() = buttonTokens.value as ButtonTokens

    override fun getTabColors() = tabTokens.value as TabLayoutTokens

    /**
     * getBackgroundDrawables reads textTokens, built by factory index 1.
     */
    override fun getBackgroundDrawables() = textTokens.value as Dependency1Type

    override fun getSurfaceColors() = popupTokens.value as SeslPopupTokens

    override fun getContainerColors() = bottomSheetTokens.value as BottomSheetTokens

    /**
     * getItemColors reads spinnerTokens, built by factory index 8.
     */
    override fun getItemColors() = spinnerTokens.value as SpinnerTokens
}
