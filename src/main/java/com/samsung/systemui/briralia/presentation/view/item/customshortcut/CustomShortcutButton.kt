/*
 * Moves a shortcut button to or from a target offset when a translation pair is assigned. The
 * static applyAnimationTranslation stores the pair, and a non-null value runs
 * onStateChangeAnimation, which chooses a path from the inherited fixedExpansion and isExpanded
 * flags. Fixed expansion places the button at once. Expanded slides it to the pair and fades it in
 * over 250 ms. Otherwise it slides back to zero offset while fading out.
 */
package com.samsung.systemui.briralia.presentation.view.item.customshortcut

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import briralia.ExpandableImageView
import briralia.ViewTaskRunnable

@StabilityInferred(parameters = 0)
internal class CustomShortcutButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExpandableImageView(context, attrs) {

    companion object {
        @JvmStatic
        fun applyAnimationTranslation(view: CustomShortcutButton, value: Pair<Float, Float>?) {
            view.animationTranslation = value
        }
    }

    private var animationTranslation: Pair<Float, Float>? = null
        set(value) {
            field = value
            // Assigning null only clears the stored pair; nothing animates.
            if (value != null) onStateChangeAnimation()
        }

    override fun onStateChangeAnimation() {
        // With no stored pair there is no target, so the call does nothing.
        when (val translation = animationTranslation ?: return) {
            else -> {
                val x = translation.first
                val y = translation.second
                if (fixedExpansion) {
                    setOnStateInstant(x, y)
                } else {
                    if (isExpanded) setOnExpand(x, y) else setOnCollapse()
                }
            }
        }
    }

    private fun setOnStateInstant(x: Float, y: Float) {
        setVisibility(VISIBLE)
        setAlpha(1f)
        setTranslationX(x)
        setTranslationY(y)
    }

    private fun setOnExpand(x: Float, y: Float) {
        setVisibility(VISIBLE)
        // Cancels the running animation first, so an expand started during a collapse continues
        // from the current translation and alpha.
        animate().cancel()
        animate().translationX(x).translationY(y)
            .setDuration(250).withEndAction(null).alpha(1f).start()
    }

    private fun setOnCollapse() {
        animate().cancel()
        animate().translationX(0f)
            .translationY(0f).alpha(0f).setDuration(250)
            .withEndAction(ViewTaskRunnable(this, 11)).start()
    }
}
