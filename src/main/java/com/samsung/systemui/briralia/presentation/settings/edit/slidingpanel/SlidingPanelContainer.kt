package com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import briralia.SlidingPanelView

/**
 * The view that holds a sliding panel's content; the edit screen shows one panel at a time by
 * its visibility.
 */
open class SlidingPanelContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), SlidingPanelView
