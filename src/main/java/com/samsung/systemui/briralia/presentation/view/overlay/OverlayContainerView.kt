/*
 * A FrameLayout whose layout pass only calls the default FrameLayout layout, so its children are
 * positioned exactly as in a plain FrameLayout.
 */
package com.samsung.systemui.briralia.presentation.view.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class OverlayContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
