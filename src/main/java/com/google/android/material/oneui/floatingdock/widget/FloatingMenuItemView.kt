/*
 * Defines an image view for a floating menu item that picks its light or dark ripple background
 * from the context theme and reports itself to accessibility services as a Button.
 */
package com.google.android.material.oneui.floatingdock.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.appcompat.util.SeslMisc
import androidx.appcompat.widget.AppCompatImageView

import com.samsung.systemui.briralia.R

class FloatingMenuItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatImageView(context, attr) {
    init {
        // The background is chosen once at construction, and this class never reads the theme
        // again.
        background = context.getDrawable(
            if (SeslMisc.isLightTheme(context)) {
                R.drawable.sesl_floating_pane_menu_item_background_ripple
            } else {
                R.drawable.sesl_floating_pane_menu_item_background_ripple_dark
            }
        )
    }

    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }
}
