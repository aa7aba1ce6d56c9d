/*
 * Dispatches one-argument lambdas by a kind number fixed at construction. Kinds 19 and 20 resolve
 * light and dark design-token providers from composition locals, building them from a context
 * forced into day or night mode and caching the result in a view tag. Kinds 21 to 23 read settings
 * through the current context's content resolver. Kinds 24 and 25 return a lock-screen item's
 * height or width, and every other unlisted kind scales an Int by 0.8.
 */
package briralia

import android.content.res.Configuration
import android.view.ContextThemeWrapper
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationType

/**
 * A one-argument lambda chosen by kind; kinds 3 to 15 only check the argument type and return
 * Unit.
 */
class ComposeLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * An argument of the wrong type makes the cast throw ClassCastException instead of returning a
     * value.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        3 -> { p1 as Boolean; Unit }
        4 -> { p1 as UnlockAnimationType; Unit }
        6 -> { p1 as SwirlAnimationState; Unit }
        7 -> { p1 as Float; Unit }
        12 -> { p1 as RippleOptions; Unit }
        14 -> { p1 as AlphaState; Unit }
        15 -> { p1 as PaintAnimationState; Unit }
        19 -> {
            val scope = p1 as CompositionLocalAccessorScope
            val dependencyProvider2: DependencyProvider = TokenSchemes.lightScheme
            // In inspection mode no view tag is read or written, and the shared light scheme is
            // returned directly.
            if (!with(scope) { LocalInspectionMode.currentValue }) {
                val view2 = with(scope) { LocalView.currentValue }
                // Light tokens are built once per view and cached in its tag
                val dependencyProvider3 = view2.getTag(R.id.sesl_compose_token_light_scheme_tag) as DependencyProvider?
                dependencyProvider3
                    ?: run {
                        val context = with(scope) { LocalContext.currentValue }
                        val configuration = Configuration()
                        // night mode off
                        configuration.uiMode = 16
                        val wrapper = ContextThemeWrapper(
                            context.createConfigurationContext(configuration),
                            androidx.appcompat.R.style.Theme_AppCompat_Light,
                        )
                        val themedDeps = ThemedDependencies(wrapper)
                        val designTokens = DesignTokens(themedDeps, dependencyProvider2)
                        // Storing the tokens on the view means a later call for the same view
                        // takes the getTag branch and reuses this object instead of building a new
                        // themed context.
                        view2.setTag(R.id.sesl_compose_token_light_scheme_tag, designTokens)
                        designTokens
                    }
            } else {
                dependencyProvider2
            }
        }
        20 -> {
            val scope = p1 as CompositionLocalAccessorScope
            val dependencyProvider2: DependencyProvider? = TokenSchemes.darkScheme
            val dependencyProvider3: DependencyProvider = TokenSchemes.lightScheme
            // The dark tokens fall back to the light scheme when no dark preset is set; this
            // fallback is both the base for building and the value returned in inspection mode.
            val presetTokens = dependencyProvider2 ?: dependencyProvider3
            if (!with(scope) { LocalInspectionMode.currentValue }) {
                val view = with(scope) { LocalView.currentValue }
                // Dark tokens are built once per view and cached in its tag
                val dependencyProvider4 = view.getTag(R.id.sesl_compose_token_dark_scheme_tag) as DependencyProvider?
                dependencyProvider4
                    ?: run {
                        val context = with(scope) { LocalContext.currentValue }
                        val configuration = Configuration()
                        // night mode on
                        configuration.uiMode = 32
                        val wrapper = ContextThemeWrapper(
                            context.createConfigurationContext(configuration),
                            androidx.appcompat.R.style.Theme_AppCompat,
                        )
                        val themedDeps = ThemedDependencies(wrapper)
                        val designTokens = DesignTokens(themedDeps, presetTokens)
                        view.setTag(R.id.sesl_compose_token_dark_scheme_tag, designTokens)
                        designTokens
                    }
            } else {
                presetTokens
            }
        }
        21 -> {
            val scope = p1 as CompositionLocalAccessorScope
            // Each call reads the setting again, and the !! makes a null resolver throw
            // NullPointerException.
            ContentSettings.enabledSetting.readEnabled(
                with(scope) { LocalContext.currentValue }.contentResolver!!
            )
        }
        22 -> {
            val scope = p1 as CompositionLocalAccessorScope
            EffectUtils.enabledSetting.readEnabled(
                with(scope) { LocalContext.currentValue }.contentResolver!!
            )
        }
        23 -> {
            val scope = p1 as CompositionLocalAccessorScope
            val contentResolver = with(scope) { LocalContext.currentValue }.contentResolver!!
            val setting = EffectUtils.valueSetting
            // Reads the integer stored under the setting's key through its getter, passing 0 as
            // the default argument, and casts the result to Int.
            setting.accessor.getter().invoke(contentResolver, setting.key, 0) as Int
        }
        24 -> (p1 as LockScreenItem).height
        // Kind 25 returns the width, and every other kind falls to the last branch, which
        // multiplies an Int by 0.8 and truncates, so 101 becomes 80 (from 80.8) and 5 becomes 4.
        25 -> (p1 as LockScreenItem).width
        else -> ((p1 as Int) * 0.8).toInt()
    }
}
