/*
 * Subclasses supply view setup, refresh and an adapter, and the container behaviour comes from
 * SlidingPanelContainer.
 */
package com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel

import android.content.Context
import android.util.AttributeSet
import briralia.PanelAdapter

/**
 * A sliding panel that sets up its views and updates them from its adapter.
 */
abstract class BaseSlidingPanel(context: Context, attrs: AttributeSet?) : SlidingPanelContainer(context, attrs) {
    abstract fun initViews()

    abstract fun updateViews()

    /**
     * Null means no adapter is attached.
     */
    abstract var adapter: PanelAdapter?
}
