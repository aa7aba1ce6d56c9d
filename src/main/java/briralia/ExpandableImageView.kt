package briralia

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

abstract class ExpandableImageView(
    context: Context,
    attrs: AttributeSet?
) : ImageView(context, attrs) {
    // Called every time [isExpanded] is assigned.
    abstract fun onStateChangeAnimation()

    /**
     * Assigning the same value again still triggers onStateChangeAnimation.
     */
    var isExpanded: Boolean = false
        set(value) {
            // The field is stored before the callback runs, so onStateChangeAnimation reads the new
            // value.
            field = value
            onStateChangeAnimation()
        }

    var fixedExpansion: Boolean = true

    companion object {
        @JvmStatic
        fun setExpandedOf(view: ExpandableImageView, value: Boolean) {
            view.isExpanded = value
        }

        @JvmStatic
        fun setGravity(view: ExpandableImageView, value: Int) {
            // Views whose layout params are not FrameLayout params are left unchanged.
            val lp = view.layoutParams as? FrameLayout.LayoutParams ?: return
            lp.gravity = value
            // Reassigning the params makes the view apply the new gravity.
            view.layoutParams = lp
        }

        @JvmStatic
        fun setExpandFixedOf(view: ExpandableImageView, value: Boolean) {
            view.fixedExpansion = value
        }
    }
}

/** The shortcut buttons' binding adapters (expanded, fixed expansion, gravity) under the name the bindings use. */
typealias ShortcutButtonAdapters = ExpandableImageView
