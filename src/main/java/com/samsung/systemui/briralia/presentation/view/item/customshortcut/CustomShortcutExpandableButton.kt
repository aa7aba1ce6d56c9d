/*
 * Swaps a shortcut button's image between a collapsed and an expanded drawable and plays a scale
 * animation when the inherited expansion state changes. The two drawables are set through the
 * static helpers. Each setter stores its drawable and shows it at once only when expansion is not
 * fixed and the current state matches that drawable. onStateChangeAnimation shows the expanded
 * drawable when expansion is fixed. Otherwise it sets one drawable, scales over 250 ms with an
 * accelerating curve and hands the end to ShortcutScaleEndAction.
 */
package com.samsung.systemui.briralia.presentation.view.item.customshortcut

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import briralia.ExpandableImageView
import briralia.ShortcutScaleEndAction

@StabilityInferred(parameters = 0)
internal class CustomShortcutExpandableButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExpandableImageView(context, attrs) {

    companion object {
        @JvmStatic
        fun applyCollapsedDrawable(button: CustomShortcutExpandableButton, drawable: Drawable?) {
            button.collapsedImageDrawable = drawable
        }

        @JvmStatic
        fun applyExpandedDrawable(button: CustomShortcutExpandableButton, drawable: Drawable?) {
            button.setExpandedImageDrawable(drawable)
        }
    }

    private var expandedDrawable: Drawable? = null
    /**
     * Setting it while collapsed and not fixed updates the image right away; otherwise it is only
     * stored.
     */
    private var collapsedImageDrawable: Drawable? = null
        set(value) {
            field = value
            val shouldUpdate = !fixedExpansion && !isExpanded
            if (shouldUpdate) setImageDrawable(value)
        }

    private fun setExpandedImageDrawable(value: Drawable?) {
        expandedDrawable = value
        val shouldUpdate = !fixedExpansion && isExpanded
        if (shouldUpdate) setImageDrawable(value)
    }

    override fun onStateChangeAnimation() {
        when {
            fixedExpansion -> {
                setImageDrawable(expandedDrawable)
            }

            // In the expanded state the collapsed drawable is shown and the view shrinks to 60%.
            // The other branch shows the expanded drawable and grows to 190%.
            isExpanded -> {
                setImageDrawable(collapsedImageDrawable)
                animate().cancel()
                animate().scaleX(0.6f)
                    .scaleY(0.6f)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction(ShortcutScaleEndAction(this, 1))
                    .setDuration(250).start()
            }

            else -> {
                setImageDrawable(expandedDrawable)
                animate().cancel()
                animate().scaleX(1.9f).scaleY(1.9f)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction(ShortcutScaleEndAction(this, 0))
                    .setDuration(250).start()
            }
        }
    }
}
