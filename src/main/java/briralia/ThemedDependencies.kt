package briralia

import android.content.res.Configuration
import android.view.ContextThemeWrapper

import kotlin.Lazy

/**
 * Provides the design tokens for the themed context. Each token set is built lazily on first use,
 * and the build index given to ThemeResourceFactory selects which set is built.
 */
class DropdownSelectionState(
    @JvmField val context: ContextThemeWrapper,
) : DependencyProvider {
    @JvmField val isDarkMode: Boolean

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
        // Dark mode is read once from the configuration at construction. A later uiMode change
        // needs a new instance.
        val configuration = context.resources.configuration
        this.isDarkMode =
            (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        this.baseColorTokens = lazy(ThemeResourceFactory(this, 0))
        this.textTokens = lazy(ThemeResourceFactory(this, 11))
        this.spinnerTokens = lazy(ThemeResourceFactory(this, 12))
        this.radioButtonTokens = lazy(ThemeResourceFactory(this, 13))
        this.buttonTokens = lazy(ThemeResourceFactory(this, 14))
        this.appBarTokens = lazy(ThemeResourceFactory(this, 1))
        // The factory indices are not in field order, for example appBar is 1 and text is 11. Each
        // index must stay paired with the token type its accessor casts to.
        this.checkboxTokens2 = lazy(ThemeResourceFactory(this, 2))
        this.sliderTokens = lazy(ThemeResourceFactory(this, 3))
        this.popupTokens = lazy(ThemeResourceFactory(this, 4))
        this.listItemTokens = lazy(ThemeResourceFactory(this, 5))
        this.switchTokens = lazy(ThemeResourceFactory(this, 6))
        this.checkboxTokens = lazy(ThemeResourceFactory(this, 7))
        this.goToTopColors = lazy(ThemeResourceFactory(this, 8))
        this.tabTokens = lazy(ThemeResourceFactory(this, 9))
        this.bottomSheetTokens = lazy(ThemeResourceFactory(this, 10))
    }

    /**
     * A wrong index pairing surfaces here as a ClassCastException on first access.
     */
    override fun checkboxTokens2() = checkboxTokens2.value as CheckboxTokens2

    override fun appBarTokens() = appBarTokens.value as AppBarTokens

    override fun switchTokens() = switchTokens.value as SwitchTokens

    override fun goToTopColors() = goToTopColors.value as GoToTopColors

    override fun sliderTokens() = sliderTokens.value as SeslSliderTokens

    override fun baseColorTokens() = baseColorTokens.value as BaseColorTokens

    override fun radioButtonTokens() = radioButtonTokens.value as RadioButtonTokens

    override fun checkboxTokens() = checkboxTokens.value as CheckboxTokens

    override fun listItemTokens() = listItemTokens.value as ListItemTokens

    override fun buttonTokens() = buttonTokens.value as ButtonTokens

    override fun tabTokens() = tabTokens.value as TabTokens

    override fun textTokens() = textTokens.value as TextTokens

    override fun popupTokens() = popupTokens.value as PopupTokens

    override fun bottomSheetTokens() = bottomSheetTokens.value as BottomSheetTokens

    override fun spinnerTokens() = spinnerTokens.value as SpinnerTokens
}
