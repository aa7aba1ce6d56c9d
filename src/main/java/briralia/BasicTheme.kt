/*
 * Provides a theme to composed content: a token scheme, a dark-mode flag and a configuration whose
 * night mode follows that flag. The haptic feedback source is chosen from an optional entry and is
 * passed, with the view and the content, into the wrapped lambda.
 */
package briralia

import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView

object `BasicTheme` {
    @JvmField
    val LocalDarkMode: ProvidableCompositionLocal<Boolean> = compositionLocalWithComputedDefaultOf {
        false
    }

    @Composable
    @JvmStatic
    fun ProvideBasicTheme(
        tokenScheme: `DependencyProvider`,
        hapticFeedbackEntry: SeslHapticFeedbackConstants?,
        isDarkMode: Boolean,
        content: @Composable () -> Unit,
    ) {
        val view: View = LocalView.current
        // A SeslHapticFeedback is built only when an entry is given; otherwise the ambient
        // LocalHapticFeedback is used as it is.
        val customFeedback: HapticFeedback? = if (hapticFeedbackEntry == null) {
            null
        } else {
            SeslHapticFeedback(LocalHapticFeedback.current, LocalView.current, hapticFeedbackEntry)
        }
        val feedback: HapticFeedback = customFeedback ?: LocalHapticFeedback.current

        // The ambient Configuration is copied so that setting uiMode below does not change the
        // shared object; 32 and 16 are Configuration.UI_MODE_NIGHT_YES and UI_MODE_NIGHT_NO.
        val configuration = Configuration(LocalConfiguration.current)
        configuration.uiMode = if (isDarkMode) 32 else 16

        @Suppress("UNCHECKED_CAST")
        CompositionLocalProvider(
            ColorSchemeLocal.LocalTokenScheme provides tokenScheme,
            LocalDarkMode provides isDarkMode,
            LocalConfiguration provides configuration,
            content = rememberComposableLambda(
                -1933687225,
                true,
                HapticContentLambda(feedback, view, content, 2)
            ) as @Composable () -> Unit
        )
    }
}
