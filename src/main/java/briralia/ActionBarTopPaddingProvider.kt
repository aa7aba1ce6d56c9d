/*
 * Reads the theme's action bar top padding dimension and converts it from pixels back to
 * density-independent pixels, giving it as a Dp or as a bare float.
 */
package briralia

import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.R
import androidx.compose.ui.unit.Dp

class ActionBarTopPaddingProvider(
    private val contextHolder: ThemedDependencies
) : DpProvider, TokenValue {

    /**
     * Unwraps the Dp from calculate, so a missing dimension comes back as NaN, the value of
     * Dp.Unspecified.
     */
    override fun getTopPadding(params: ConfigurationParams): Float = calculate(params).value

    /**
     * getDimension yields pixels and deriveDimension with COMPLEX_UNIT_DIP divides the display
     * density back out, e.g. 24 px at density 2.0 gives 12 dp.
     */
    override fun calculate(params: ConfigurationParams): Dp = with(contextHolder.themeContext) {
        try {
            val resources = resources
            Dp(
                TypedValue.deriveDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    resources.getDimension(R.dimen.sesl_action_bar_top_padding),
                    resources.displayMetrics
                )
            )
        } catch (e: Resources.NotFoundException) {
            Dp.Unspecified
        }
    }

}
