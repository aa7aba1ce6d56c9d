// A stand-in for the Samsung UI library's androidx.appcompat.util.SeslMisc: whether the context's
// theme is a light one, read from appcompat's isLightTheme attribute (light when the theme does
// not say).
package androidx.appcompat.util

import android.content.Context
import android.util.TypedValue

object SeslMisc {
    @JvmStatic
    fun isLightTheme(context: Context): Boolean {
        val value = TypedValue()
        return !context.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true) ||
            value.data != 0
    }
}
