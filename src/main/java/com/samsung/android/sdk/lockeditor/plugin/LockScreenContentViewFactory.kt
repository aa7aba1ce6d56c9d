/*
 * Declares the view hooks a lock screen plugin implements. Three of them build views for one item
 * from its TrimmedItemFlow. Three build overlay, underlay and menu views with no input. Any of the
 * six may return null.
 */
package com.samsung.android.sdk.lockeditor.plugin

import android.view.View
import com.samsung.android.sdk.lockeditor.plugin.annotation.PluginAPI
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.android.sdk.lockeditor.support.RELEASED_1

interface LockScreenContentViewFactory : LsPlugin {
    /**
     * Every hook here is tagged as supported since RELEASED_1.
     */
    @PluginAPI(supportVersionSince = RELEASED_1)
    fun createItemContent(flow: TrimmedItemFlow): View?

    @PluginAPI(supportVersionSince = RELEASED_1)
    fun createItemEditPanel(flow: TrimmedItemFlow): View?

    @PluginAPI(supportVersionSince = RELEASED_1)
    fun createItemEditSubPanel(flow: TrimmedItemFlow): View?

    @PluginAPI(supportVersionSince = RELEASED_1)
    fun createContentsOverlay(): View?

    @PluginAPI(supportVersionSince = RELEASED_1)
    fun createContentsUnderlay(): View?

    @PluginAPI(supportVersionSince = RELEASED_1)
    fun createMenuPanel(): View?
}
