/*
 * A composable theme that picks custom colors by dark mode, builds a typography object cached per
 * font scale, and fills any unspecified scheme colors from the custom colors. It reads the system
 * setting current_sec_active_themepackage and then provides three composition locals around
 * SeslThemeContent. The typography cache lives in the shared SeslTypography.cached field.
 */
package briralia

import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * False wherever SeslTheme is not an ancestor.
 */
val LocalSeslThemeEnabled: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { false }

@Composable
fun SeslTheme(
    darkTheme: Boolean = LocalDarkTheme.current,
    colorScheme: ColorScheme2 = if (darkTheme)
        ThemeColors.alternateColors
    else
        ThemeColors.defaultColors,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val seslCustomColors = if (darkTheme)
        LocalCustomColors.alterntiveColors.current
    else
        LocalCustomColors.defaultColors.current

    val fontScale = LocalFontScale.current

    // Reuses the cached typography unless the font setting changed
    val seslTypography = remember(fontScale) {
        // Scale 0 clears the shared cache, so the next non-zero scale always builds a new
        // typography.
        if (fontScale == 0) {
            SeslTypography.cached = null
            SeslTypography.defaultTypography
        } else {
            val cached = SeslTypography.cached
            // Rebuilt only when nothing is cached or the cached scale differs. Otherwise the
            // shared instance is reused across themes.
            if (cached == null || cached.scale != fontScale) {
                val previousFontFamily = cached?.style?.fontFamily
                var fontFamily = FontFamily.seslBaseFontFamily
                if (fontScale != 0) {
                    // Alternates between families. If the previous cache used FontFamily.Default,
                    // scale 2 yields a device font named "unknown2"; otherwise Default is used.
                    fontFamily = if (previousFontFamily != null && previousFontFamily == FontFamily.Default) {
                        FontFamily(Font(DeviceFontFamilyName("unknown$fontScale")))
                    } else {
                        FontFamily.Default
                    }
                }
                SeslTypography(
                    scale = fontScale,
                    style = SeslBaseTextStyle.merge(fontFamily = fontFamily)
                ).also { SeslTypography.cached = it }
            } else {
                cached
            }
        }
    }

    if (LocalSeslDebugLog.current) {
        Log.d("SeslTheme", "typography = $seslTypography")
    }

    // Each color keeps the scheme's value unless it is Color.Unspecified, in which case it falls
    // back to the custom colors color1 to color7 in field order. controlNormal is copied without a
    // fallback.
    val pockColorScheme = remember(colorScheme, seslCustomColors) {
        ColorScheme2(
            primary = if (colorScheme.primary != Color.Unspecified)
                colorScheme.primary
            else
                seslCustomColors.colors().color1,
            mainText = if (colorScheme.mainText != Color.Unspecified)
                colorScheme.mainText
            else
                seslCustomColors.colors().color2,
            subText = if (colorScheme.subText != Color.Unspecified)
                colorScheme.subText
            else
                seslCustomColors.colors().color3,
            pointText = if (colorScheme.pointText != Color.Unspecified)
                colorScheme.pointText
            else
                seslCustomColors.colors().color4,
            background = if (colorScheme.background != Color.Unspecified)
                colorScheme.background
            else
                seslCustomColors.colors().color5,
            roundedCorner = if (colorScheme.roundedCorner != Color.Unspecified)
                colorScheme.roundedCorner
            else
                seslCustomColors.colors().color6,
            ripple = if (colorScheme.ripple != Color.Unspecified)
                colorScheme.ripple
            else
                seslCustomColors.colors().color7,
            controlNormal = colorScheme.controlNormal
        )
    }

    // Read on every recomposition rather than remembered. A missing setting becomes an empty
    // string, so the theme counts as not enabled.
    val activeSeslTheme = Settings.System.getString(
        context.contentResolver,
        "current_sec_active_themepackage"
    ) ?: ""

    CompositionLocalProvider(
        LocalSeslThemeEnabled provides activeSeslTheme.isNotBlank(),
        LocalColorScheme2 provides pockColorScheme,
        SeslTypographyLocal provides seslTypography,
        content = { SeslThemeContent(seslCustomColors, darkTheme, seslTypography, content) }
    )
}
