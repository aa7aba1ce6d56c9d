/*
 * Outline provider switched by kind: kind 0 copies the outline of the owning Chip's drawable, and
 * any other kind rounds the whole view with the owning RoundedWidgetHostView's radius.
 */
package briralia

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.google.android.material.chip.Chip

class OutlineProvider(val kind: Int, val owner: View) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                val drawable = (owner as Chip).chipDrawable
                if (drawable != null) {
                    drawable.getOutline(outline)
                } else {
                    // With no chip drawable, a fully transparent outline casts no shadow.
                    outline.setAlpha(0.0f)
                }
            }

            else -> outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                (this.owner as RoundedWidgetHostView).radius
            )
        }
    }
}
