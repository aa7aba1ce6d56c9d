/*
 * Frame layout that passes configuration changes to an optional listener, but only when the
 * orientation differs from the last one it saw. The first non-null configuration always passes,
 * because no orientation value equals the starting -1.
 */
package com.samsung.systemui.briralia.presentation.plugin.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

class AdditionalContainer(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    // -1 until the first configuration change has been seen
    private var lastOrientation: Int = -1
    var configurationChangeListener: ((Configuration) -> Unit)? = null

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration is ignored and leaves lastOrientation as it was.
        newConfig ?: return

        val orientation = newConfig.orientation

        if (lastOrientation != orientation) {
            // The stored orientation is updated before the listener runs. A later change with the
            // same orientation is dropped even if other settings in it differ.
            lastOrientation = orientation
            configurationChangeListener?.invoke(newConfig)
        }
    }
}
