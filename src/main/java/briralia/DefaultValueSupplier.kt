package briralia

import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.material3.FloatingToolbarKt
import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.runtime.HostDefaultProviderKt
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt
import androidx.compose.runtime.tooling.InspectionTablesKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import kotlinx.coroutines.flow.MutableSharedFlow

/** Supplies default values; [which] selects the value to create. */
class DefaultValueSupplier(val which: Int) : () -> Any? {

    /**
     * Each index creates a fresh value on every call; any index above 28 falls through to the last
     * bottom sheet default rather than failing.
     */
    override fun invoke(): Any? = when (which) {
        0 -> FloatingToolbarKt.c()
        1 -> FloatingToolbarKt.f()
        2 -> FloatingToolbarKt.q()
        3 -> {
            // The "sec" device font in every weight, upright and italic
            val weights = listOf(
                FontWeight.W100,
                FontWeight.W200,
                FontWeight.W300,
                FontWeight.W400,
                FontWeight.W500,
                FontWeight.W600,
                FontWeight.W700,
                FontWeight.W800,
                FontWeight.W900,
            )
            // Two entries per weight are added, upright first, so the family holds 18 fonts: nine
            // weights times two styles.
            val fonts = ArrayList<Font>()
            for (weight in weights) {
                fonts.addAll(
                    listOf(
                        Font(DeviceFontFamilyName("sec"), weight),
                        Font(DeviceFontFamilyName("sec"), weight, FontStyle.Italic),
                    )
                )
            }
            FontFamily(fonts)
        }
        4 -> FrameworkSQLiteDatabase.g()
        5 -> FrameworkSQLiteDatabase.d()
        // The light variant uses the accent as its second color and white third; the dark variant
        // swaps those roles.
        6 -> GoToTopColors(Palette.LightButton, Palette.LightButtonAccent, Palette.White)
        7 -> GoToTopColors(Palette.DarkButton, Palette.White, Palette.DarkButtonAccent)
        // Index 27 and index 1 are passed as the two patterns, in that order.
        8 -> HapticTypeSelector(HapticFeedbackSource(), HapticPatterns.of(27), HapticPatterns.of(1))
        9 -> HostDefaultProviderKt.a()
        10 -> IndicationKt.a()
        11 -> InfiniteTransitionClock.a()
        12 -> InspectionTablesKt.a()
        13 -> InteractiveComponentSizeKt.a()
        14 -> InteractiveComponentSizeKt.b()
        // Created with no replay and no buffer, so an emit suspends until a collector takes it.
        15 -> MutableSharedFlow<Any>()
        // This list is returned as a new instance on each call, so callers may not rely on
        // identity between calls.
        16 -> listOf("customShortcut", "widget", "sticker", "textview")
        17 -> LazyLayoutItemAnimation.a()
        // The light and dark schemes differ only in the first nine colors; the fourteen theme
        // tokens are shared and kept in the same order.
        18 -> AppColorScheme(
            Palette.Scrim.copy(alpha = 0.6f),
            Color(0xFFDEDEE1),
            Palette.LightBackground,
            Palette.LightSecondary,
            Palette.LightPrimary,
            Palette.LightTertiary,
            Palette.LightTertiary,
            Palette.LightSecondary,
            Palette.LightDivider,
            ThemeTokens.first,
            ThemeTokens.second,
            ThemeTokens.third,
            ThemeTokens.fourth,
            ThemeTokens.fifth,
            ThemeTokens.sixth,
            ThemeTokens.seventh,
            ThemeTokens.eighth,
            ThemeTokens.ninth,
            ThemeTokens.tenth,
            ThemeTokens.eleventh,
            ThemeTokens.twelfth,
            ThemeTokens.thirteenth,
            ThemeTokens.fourteenth,
        )
        19 -> AppColorScheme(
            Palette.Scrim.copy(alpha = 0.6f),
            Color(0xFF5A5A5D),
            Palette.DarkBackground,
            Palette.DarkSecondary,
            Palette.DarkPrimary,
            Palette.DarkTertiary,
            Palette.DarkTertiary,
            Palette.DarkSecondary,
            Palette.DarkDivider,
            ThemeTokens.first,
            ThemeTokens.second,
            ThemeTokens.third,
            ThemeTokens.fourth,
            ThemeTokens.fifth,
            ThemeTokens.sixth,
            ThemeTokens.seventh,
            ThemeTokens.eighth,
            ThemeTokens.ninth,
            ThemeTokens.tenth,
            ThemeTokens.eleventh,
            ThemeTokens.twelfth,
            ThemeTokens.thirteenth,
            ThemeTokens.fourteenth,
        )
        20 -> LocalLifecycleOwnerKt.a()
        21 -> LocalRetainedValuesStoreKt.b()
        22 -> LocalSavedStateRegistryOwnerKt.a()
        23 -> LocalViewModelStoreOwner.a()
        // This entry yields the boxed value false.
        24 -> false
        25 -> ManagedRetainedValuesStoreKt.a()
        26 -> MaterialThemeKt.c()
        27 -> MaterialThemeKt.e()
        28 -> ModalBottomSheet_androidKt.a()
        else -> ModalBottomSheet_androidKt.e()
    }
}
