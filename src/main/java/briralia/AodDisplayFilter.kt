/*
 * Turns a display, key and size into a colon-joined cache key, or returns null for an undefined
 * display or an orientation that the size contradicts.
 */
package briralia

import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.factory.UndefinedDisplay

class AodDisplayFilter {

    operator fun invoke(display: Display, key: String, size: SizeF): String? {
        if (display == UndefinedDisplay) return null

        // A square size fails neither strict comparison, so it passes both orientation checks.
        if (display.orientation.isPortraitOnly && size.width > size.height) return null
        if (display.orientation.isLandscapeOnly && size.width < size.height) return null

        return "${display.type}:" +
                "${display.orientation}:" +
                "${display.aodState}:" +
                "$key:" +
                "$size"
    }
}
