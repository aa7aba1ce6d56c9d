/*
 * Provides colour schemes for composition, both as fixed objects and through a composition local
 * whose default is built on demand.
 */
package briralia

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Each call builds a new scheme. Every colour is unspecified except inlineSettingChange, which is
 * a fixed colour with alpha 0.8.
 */
fun createDefaultColors(): ColorScheme {
    return ColorScheme(
        primary = Color.Unspecified,
        onPrimary = Color.Unspecified,
        onSurface = Color.Unspecified,
        onSurfaceVariant = Color.Unspecified,
        surface = Color.Unspecified,
        onSurfaceDissolve = Color.Unspecified,
        inlineSettingBackground = Color.Unspecified,
        inlineSettingChange = Color(0xFF99999E).copy(alpha = 0.8f),
    )
}

/**
 * Both schemes hold the same values that createDefaultColors produces.
 */
object ThemeColors {
    val defaultColors =
        ColorScheme(
            primary = Color.Unspecified,
            onPrimary = Color.Unspecified,
            onSurface = Color.Unspecified,
            onSurfaceVariant = Color.Unspecified,
            surface = Color.Unspecified,
            onSurfaceDissolve = Color.Unspecified,
            inlineSettingBackground = Color.Unspecified,
            inlineSettingChange = Color(0xFF99999E).copy(alpha = 0.8f),
        )
    val alternateColors =
        ColorScheme(
            primary = Color.Unspecified,
            onPrimary = Color.Unspecified,
            onSurface = Color.Unspecified,
            onSurfaceVariant = Color.Unspecified,
            surface = Color.Unspecified,
            onSurfaceDissolve = Color.Unspecified,
            inlineSettingBackground = Color.Unspecified,
            inlineSettingChange = Color(0xFF99999E).copy(alpha = 0.8f),
        )

    /**
     * The factory runs only when a reader has no provided value above it. Because the local is
     * static, providing a new value recomposes the whole subtree under the provider, not only the
     * readers.
     */
    val localColors = staticCompositionLocalOf { createDefaultColors() }
}
