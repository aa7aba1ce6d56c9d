/*
 * Keeps the current app widget host and a flag for whether it is listening. requestTileData binds
 * widgets and builds their views on that host, and updateWidgetIds swaps the host while keeping
 * its listening state.
 */
package briralia

import android.app.KeyguardManager
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.os.PowerManager

/**
 * The tiles' data requester: the app widget host that the lock screen's widgets are bound to and
 * listened on, and the manager that binds and describes them.
 */
class AppWidgetDataProvider(
    @JvmField val context: Context,
    @JvmField val appWidgetManager: AppWidgetManager,
    @JvmField val powerManager: PowerManager,
    @JvmField val keyguardManager: KeyguardManager,
) {
    // The system UI's host (2184) until the ids are handed to another host.
    @JvmField
    var hostId = 2184

    @JvmField
    var widgetHost: AppWidgetHost = LockAppWidgetHost(context, hostId)

    /**
     * Mirrors whether startListening or stopListening ran last, so that a replaced host can resume
     * listening.
     */
    @JvmField
    var listening = false

    fun startListening() {
        widgetHost.startListening()
        listening = true
    }

    fun stopListening() {
        widgetHost.stopListening()
        listening = false
    }

    /**
     * Returns null when the manager knows no widget for the id.
     */
    fun getProviderInfo(widgetId: Int): AppWidgetProviderInfo? = appWidgetManager.getAppWidgetInfo(widgetId)

    /**
     * The widget of a tile: an id is allocated and bound to the tile's provider when none is given
     * (Integer.MIN_VALUE), then its host view is created. The key holds the tile id, the widget id
     * and the view.
     */
    fun requestTileData(widgetId: Int, provider: ScreenItemInfo): ViewKey {
        var id = widgetId
        if (id == Int.MIN_VALUE) {
            id = widgetHost.allocateAppWidgetId()
            // A refused bind only logs a warning; the view is still created for the allocated id.
            if (!appWidgetManager.bindAppWidgetIdIfAllowed(id, provider.providerInfo.provider)) {
                AppLog.warn("AppWidgetDataProvider", "bindAppWidgetIdIfAllowed failed: $id ${provider.providerClass}")
            }
        }
        // Uses the provider info from the tile, not the info bound to the id.
        val view = widgetHost.createView(context, id, provider.providerInfo)
        return ViewKey(provider.id, id, view, false)
    }

    /**
     * Hands the widget ids to the host with the given id: a host differing from the current one
     * replaces it, listening as the old one did.
     */
    fun updateWidgetIds(widgetIds: IntArray, hostId: Int) {
        AppLog.info("AppWidgetDataProvider", "updateWidgetIds ${widgetIds.joinToString()} host $hostId")
        // The same host id changes nothing, so the current host keeps listening undisturbed.
        if (hostId == this.hostId) return
        val wasListening = listening
        // The old host stops before it is replaced, and the new one starts only if the old one was
        // listening.
        if (wasListening) stopListening()
        this.hostId = hostId
        widgetHost = LockAppWidgetHost(context, hostId)
        if (wasListening) startListening()
    }

    fun clearAllWidgets() {
        // Deletes only the ids allocated to the current host; the ids of a replaced host are left
        // untouched.
        widgetHost.appWidgetIds.forEach { widgetHost.deleteAppWidgetId(it) }
    }

    /**
     * A size in pixels on the root as the density-independent pixels the widget's options hold
     * (the name the widget content's size collector calls it by).
     */
    fun dpToPixels(pixels: Int): Float = pixels / context.resources.displayMetrics.density
}
