/*
 * Reads the context's current configuration, so the answer follows whichever display that context
 * belongs to.
 */
package briralia

import android.content.Context
import com.samsung.android.content.res.semDisplayDeviceType

object SubScreenUtils {
    /** Device type 5 is the sub (cover) display of a foldable. */
    fun isSubScreen(context: Context): Boolean =
        context.resources.configuration.semDisplayDeviceType == 5
}
