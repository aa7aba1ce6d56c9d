package com.samsung.android.sdk.lockeditor.plugin

import android.content.Intent
import android.view.View

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.plugin.annotation.PluginAPI

/**
 * Callbacks the editor host exposes to a plugin; every method has an empty default body, so an
 * implementation only overrides what it supports.
 */
interface ClientRequester {
    /**
     * Current lockeditor plugin api version
     */
    @get:PluginAPI(supportVersionSince = 700000)
    val version: Long

    /**
     * Set Editor Mode for Item(Sticker, Clock...) editing
     */
    @PluginAPI(supportVersionSince = 700000)
    fun setEditMode() {
    }

    /**
     * Set Preview Mode
     */
    @PluginAPI(supportVersionSince = 700000)
    fun setPreviewMode() {
    }

    /**
     * Show Panel
     *
     * @param panelView The view to show on screen
     * @param subPanelView When value not null, additional panel will be shown. The panel including content of
     *                     tabLayout and contentViewPager
     * @param footerView Footer view that will be shown on top of panel
     * @param initialHeight Default panel height. Required for expandable panel.
     * @param maxHeight Max expandable panel height. Required for expandable panel.
     * @param isExpandable True if expandable panel is required
     * @param canScroll True if panel must be scrolled before panel expand
     */
    @PluginAPI(supportVersionSince = 700000)
    fun showPanel(
        panelView: View,
        subPanelView: View? = null,
        footerView: View? = null,
        initialHeight: Int? = null,
        maxHeight: Int? = null,
        isExpandable: Boolean = true,
        canScroll: ((Int) -> Boolean)? = null,
    ) {
    }

    /**
     * Same as the first showPanel with an added allowNestedScroll flag, available from api version
     * 700001; calling it against an older host needs a version check first.
     */
    @PluginAPI(supportVersionSince = 700001)
    fun showPanel(
        panelView: View,
        allowNestedScroll: Boolean,
        subPanelView: View? = null,
        footerView: View? = null,
        initialHeight: Int? = null,
        maxHeight: Int? = null,
        isExpandable: Boolean = true,
        canScroll: ((Int) -> Boolean)? = null,
    ) {
    }

    /**
     * Hide panel
     */
    @PluginAPI(supportVersionSince = 700000)
    fun hidePanel() {
    }

    /**
     * Enable big size panel
     *
     * @param enable If set to true, themes and style tabs of show_edit panel will be
     *               displayed as full size, regardless of scroll position.
     */
    @PluginAPI(supportVersionSince = 700000)
    fun enableAndMode(enable: Boolean) {
    }

    /**
     * Get lockeditor instances
     *
     * @param key Instance key
     * @param block Run block when found instance
     */
    @PluginAPI(supportVersionSince = 700000)
    fun withInstance(key:String, block:(Any)->Unit) {
    }

    /**
     * Launch Activity using lockeditor context
     *
     * @param intent Intent to launch
     * @param callback Run block when taken result from Activity
     */
    @PluginAPI(supportVersionSince = 700000)
    fun launchActivity(
        intent: Intent,
        callback: ((resultCode: Int, data: Intent?) -> Unit)? = null
    ) {
    }

    /**
     * Request Item Focusing
     *
     * @param id Item Id for Focusing
     */
    @PluginAPI(supportVersionSince = 700000)
    fun requestItemFocus(id: ItemID) {
    }

    /**
     * Show Color Picker
     *
     * @param recentColors Recent Selected Colors
     * @param onSelect Run block when select color from color picker
     * @param onDismiss Run block when color picker dismissed
     */
    @PluginAPI(supportVersionSince = 700000)
    fun showColorPicker(
        recentColors: List<Int>,
        onSelect: (colorInt: Int) -> Unit,
        onDismiss: () -> Unit
    ) {
    }

    /**
     * Keys for withInstance; each names an editor-held object passed to the block when it is
     * found.
     */
    companion object {
        const val ACTIVITY = "ACTIVITY"
        const val PREVIEW_BITMAP = "PREVIEW_BITMAP"
        const val PREVIEW_WALLPAPER_BITMAP = "PREVIEW_WALLPAPER_BITMAP"
        const val CLOCK_VIEW = "CLOCK_VIEW"
        const val AOD_CLOCK_VIEW = "AOD_CLOCK_VIEW"
        const val GUIDE_BOX_DRAWABLE = "GUIDE_BOX_DRAWABLE"
        const val GUIDE_BOX_OUTER_MARGIN = "GUIDE_BOX_OUTER_MARGIN"
    }
}
