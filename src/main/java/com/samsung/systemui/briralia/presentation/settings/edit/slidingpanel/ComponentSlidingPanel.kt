/*
 * Sliding panel on BaseSlidingPanel with no view setup. Its adapter always reads as null and
 * assignments are dropped, so updateViews only reads that null adapter.
 */
package com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel

import briralia.PanelAdapter

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ComponentSlidingPanel(context: Context, attrs: AttributeSet) : BaseSlidingPanel(context, attrs) {
    override fun initViews() {
    }

    override fun updateViews() {
        adapter
    }

    override var adapter: PanelAdapter?
        get() {
            return null
        }
        set(value) {
            adapter
        }
}
