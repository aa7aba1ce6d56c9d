/*
 * Reads a long from Settings.System, converting any Number default with toLong, so a Double
 * default of 2.9 becomes 2 before it is used as the fallback.
 */
package briralia

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.functions.Function3

class SettingsGetLongReference : Function3<ContentResolver?, String?, Number, Long> {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun invoke(
        contentResolver: ContentResolver?,
        name: String?,
        defaultValue: Number,
    ): Long = Settings.System.getLong(
        contentResolver,
        name,
        defaultValue.toLong(),
    )
}
