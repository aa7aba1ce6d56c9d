/*
 * Reads the platform navigation bar height in pixels once, when the object is built, and keeps it
 * as a Float.
 */
package briralia

import android.content.Context
import javax.inject.Provider

class NavigationBarHeight(
    val contextProvider: Provider<Context>,
) {
    /**
     * If the platform has no such dimen, getIdentifier returns 0 and getDimensionPixelSize throws,
     * so construction fails.
     */
    val navigationBarHeight: Float = contextProvider.get().resources.getDimensionPixelSize(
        contextProvider.get().resources.getIdentifier("navigation_bar_height", "dimen", "android")
    ).toFloat()
}
