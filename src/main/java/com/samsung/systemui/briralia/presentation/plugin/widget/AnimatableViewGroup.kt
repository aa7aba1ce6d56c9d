/*
 * Abstract transparent frame layout for views that animate. Subclasses supply both animators and
 * decide in setAnimationActive how to run them. The mAnimationEnabled flag starts true and is only
 * stored here.
 */
package com.samsung.systemui.briralia.presentation.plugin.widget

import briralia.TagProvider

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class AnimatableViewGroup(
    context: Context,
    attrs: AttributeSet?,
    def: Int
) : FrameLayout(context, attrs, def), TagProvider {

    abstract val animator: ValueAnimator
    abstract val mAnimator: Animator

    override val tag: String = "AnimatableViewGroup"

    var mAnimationEnabled = true

    abstract fun setAnimationActive(active: Boolean)

    fun setEnableAnimation(enabled: Boolean) {
        mAnimationEnabled = enabled
    }

    init {
        // The init block runs after the FrameLayout constructor, so this transparent background
        // replaces any background set through attrs.
        this.setBackgroundColor(Color.TRANSPARENT)
    }
}
