package briralia

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.MutableSharedFlow

/** Supplies default values; [which] selects the value to create. */
class DefaultValueSupplier(val which: Int) : () -> Any? {

    /** Each index creates a fresh value on every call. */
    override fun invoke(): Any? = when (which) {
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
        // Created with no replay and no buffer, so an emit suspends until a collector takes it.
        15 -> MutableSharedFlow<Any>()
        // This list is returned as a new instance on each call, so callers may not rely on
        // identity between calls.
        16 -> listOf("customShortcut", "widget", "sticker", "textview")
        // This entry yields the boxed value false.
        24 -> false
        // Kinds 0 to 2, 4 to 14, 17 to 23 and 25 on were the UI libraries' own default values
        // (6 and 7 are the go-to-top colours of LazyDefaults2, which nothing reads), which no
        // project code creates.
        else -> throw IllegalArgumentException("Unknown kind $which")
    }
}
