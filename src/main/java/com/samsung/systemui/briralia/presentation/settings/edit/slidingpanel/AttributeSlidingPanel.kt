/*
 * Sliding panel on BaseSlidingPanel whose seekbar container is found by id in its own view tree,
 * lazily on first use.
 */
package com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel

import briralia.PanelAdapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.samsung.systemui.briralia.R

@StabilityInferred(parameters = 0)
class AttributeSlidingPanel(context: Context, attrs: AttributeSet) : BaseSlidingPanel(context, attrs) {
    /**
     * The lookup runs once, on the first read of seekbarContainer, and its result is kept. The
     * layout holding this id must therefore be attached before that read.
     */
    private val seekbarContainerLazy = lazy { findViewById<LinearLayout>(R.id.layout_seekbar_container) }
    private val seekbarContainer: LinearLayout by seekbarContainerLazy

    override fun initViews() {
        TODO("Not yet implemented")
    }

    override fun updateViews() {
        adapter
    }

    /**
     * Reads always return null and the setter keeps nothing, so assigning an adapter has no effect
     * here.
     */
    override var adapter: PanelAdapter?
        get() {
            return null
        }
        set(value) {
            adapter
        }
}
