package com.samsung.android.clockpack.plugins.tile

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread

/**
 * Tile's interface
 */
interface ITileContent {

    /**
     * Label(Title) of Tile.
     */
    var tile: String

    /**
     * Content description of Tile.
     */
    var description: String

    /**
     * Icon of Tile.
     */
    @Deprecated(
        message = "Using GetAppIcon API",
        level = DeprecationLevel.WARNING)
    /**
     * Deprecated with a warning only; getAppIcon is the replacement.
     */
    var icon: Drawable

    /**
     * Component name of client provider.
     */
    var componentName: String

    /**
     * Component name of parent package name.
     */
    var parentComponentName: String

    /**
     * Content package.
     */
    var contentPackageName: String

    /**
     * Component name of configure activity.
     */
    var configureComponent: ComponentName

    /**
     * Semantic component name of configure activity.
     */
    var semConfigureComponent: ComponentName

    /**
     * Display text of configure activity.
     */
    var configureDisplay: String


    /**
     * Whether this tile is a multiple child item.
     */
    var isMultipleChildItem : Boolean

    /**
     * Whether this tile is a send visibility callback item.
     */
    var isSendVisibilityCallbackItem : Boolean

    /**
     * Whether this tile is a secure item.
     */
    var isSecureItem : Boolean

    /**
     * Whether this tile is an allowed widget.
     */
    var isAllowedWidget : Boolean

    /**
     * Application AppWidgetProviderInfo.
     */
    var widgetProviderInfo: AppWidgetProviderInfo

    /**
     * Id of this Tile.
     */
    var id: Int

    /**
     * Id of this Widget.
     */
    var widgetId: Int

    /**
     * Minimum tile view height.
     */
    var minHeight: Int

    /**
     * Minimum tile view width.
     */
    var minWidth: Int

    /**
     * Minimum resize height.
     */
    var minResizeHeight: Int

    /**
     * Minimum resize width.
     */
    var minResizeWidth: Int

    /**
     * Target cell height of this tile.
     */
    var targetCellHeight: Int

    /**
     * Target cell width of this tile.
     */
    var targetCellWidth: Int

    /**
     * Initial layout id.
     */
    var initialLayoutId: Int

    /**
     * Tile loading Preview layout id.
     */
    var loadingPreviewLayoutId: Int

    /**
     * Tile setting Preview layout id.
     */
    var settingPreviewImgId: Int

    /**
     * Set container for the given UI mode.
     *
     * @see TileUiMode
     */
    fun setContainer(@TileUiMode tileUiMode : Int, container : ViewGroup)

    /**
     * Get current UI mode container for update.
     */
    fun getContainer(@TileUiMode tileUiMode : Int) : ViewGroup

    /**
     * Get current UI mode content for update.
     */
    fun getContent(@TileUiMode tileUiMode : Int) : View

    /**
     * Set UI mode container only content for update.
     */
    fun setContainerOnlyContent(@TileUiMode tileUiMode : Int, container : ViewGroup)

    /**
     * Called when client has updated the view.
     */
    @MainThread
    fun updateInternalContentView(view : View)

    /**
     * Called when client has updated the view.
     */
    @MainThread
    fun updateWidgetContentView(@TileUiMode tileUiMode : Int, view : View)

    /**
     * Clear data for the given UI mode.
     */
    fun clearData(@TileUiMode tileUiMode: Int)

    /**
     * Clear data for all UI modes.
     */
    fun clearAllData()

    /**
     * Get preview layout.
     */
    fun getPreviewLayout(container : ViewGroup) : View

    /**
     * Same as getPreviewLayout(container), but lets the caller pick the dark or light variant.
     */
    fun getPreviewLayout(container: ViewGroup, darkMode: Boolean) : View

    /**
     * Returns null when no icon can be loaded for the context.
     */
    fun getAppIcon(context : Context) : Drawable?
}
