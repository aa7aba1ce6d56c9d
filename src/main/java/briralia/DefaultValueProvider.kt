package briralia

import android.graphics.drawable.ColorDrawable
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.ui.graphics.Color
import com.samsung.android.sdk.lockeditor.support.manager.ClockPackVersionChecker
import com.samsung.systemui.briralia.presentation.lifecycle.PluginLifecycleOwner
import kotlin.text.CharDirectionality

// Supplies a default value selected by [kind].
public class DefaultValueProvider(@JvmField public val kind: Int) : () -> Any {
    /**
     * Unknown kinds, like kind 24, yield Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return PluginLifecycleOwner()
            1 -> return androidx.compose.material3.internal.g()
            2 -> return androidx.compose.material3.c()
            3 -> {
                val surface = ColorPalette.lightSurface
                return ContainerColorTokens(surface, ColorPalette.surfaceVariant, surface, surface)
            }
            4 -> return ContainerColorTokens(
                Color(4294638335L), Color(4293585643L), Color(4294638335L),
                Color(4294638335L)
            )
            5 -> return androidx.compose.material3.b()
            6 -> return androidx.compose.material3.E()
            7 -> return androidx.compose.material3.D()
            8 -> {
                val surface = ColorPalette.lightSurface
                return AppBarTokens(
                    ColorPalette.darkSurface, surface, ColorPalette.divider, surface, ColorPalette.highlight,
                    TextStyleTokens.emphasized, DrawableDefaults.placeholder
                )
            }
            // Light app bar tokens; kind 8 is the matching set built mostly from palette colours.
            9 -> return AppBarTokens(
                ColorPalette.lightSurface, Color(4294638335L), ColorPalette.dividerVariant, Color(4294638335L),
                ColorPalette.divider, TextStyleTokens.regular, DrawableDefaults.placeholder
            )
            10 -> return androidx.compose.foundation.text.a()
            // Kinds 11 and 12 return fixed key lists.
            11 -> return listOf("widget", "complication_widget", "notification")
            12 -> return listOf("is_available", "sys_ui_plugin_version")
            13 -> return androidx.compose.material3.internal.e()
            14 -> return androidx.compose.foundation.text.c()
            15 -> return BottomAppBarDefaults.a()
            16 -> return androidx.compose.material3.k()
            // Kinds 17 and 18 differ only in using the light or the dark thumb and track colours.
            17 -> return BottomSheetTokens(ColorPalette.lightThumb, ColorPalette.lightTrack)
            18 -> return BottomSheetTokens(ColorPalette.darkThumb, ColorPalette.darkTrack)
            19 -> return CharDirectionality.a()
            20 -> {
                val drawable: ColorDrawable = DrawableDefaults.placeholder
                return CheckboxTokens2(drawable, drawable, drawable, drawable)
            }
            // Same value as kind 20.
            21 -> {
                val drawable: ColorDrawable = DrawableDefaults.placeholder
                return CheckboxTokens2(drawable, drawable, drawable, drawable)
            }
            22 -> return ClockPackVersionChecker.b()
            23 -> return ClockPackVersionChecker.a()
            24 -> return Unit
            25 -> return ColorDefaults.create()
            26 -> return androidx.compose.material3.a()
            27 -> return CheckboxColorTokens(
                ColorPalette.background, ColorPalette.accent,
                Color.Black.copy(alpha = 0.1f),
                ColorPalette.outline, ColorPalette.lightSurface, ColorPalette.secondaryText, Color(4281823198L)
            )
            28 -> return CheckboxColorTokens(
                ColorPalette.background, ColorPalette.darkAccent,
                Color.White.copy(alpha = 0.2f),
                ColorPalette.lightSurface, Color(4294638330L), Color(4288256414L), Color(4284059647L)
            )
            else -> return Unit
        }
    }
}
