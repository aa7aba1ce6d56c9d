/*
 * Finds widget items for the current profile whose app widget provider no longer resolves, removes
 * them and then refreshes the lock screen repository. Each dependency is fetched from its Provider
 * and cast on use, so a wrong type throws ClassCastException. kind only chooses the log tag.
 */
package briralia

import android.appwidget.AppWidgetProviderInfo

import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

import javax.inject.Provider

class WidgetItemCleaner(
    @JvmField val tileRepository: Provider<*>,
    @JvmField val itemRepository: Provider<*>,
    @JvmField val envRepository: Provider<*>,
    @JvmField val remoteRepository: Provider<*>,
    @JvmField val kind: Int
) : Loggable {

    suspend fun cleanUpWidgetItems(items: List<ItemID>) {
        // The profile is read once and used for both the lookup and the removal.
        val profile = (envRepository.get() as EnvironmentRepository).getProfileId()
        val tileController = tileRepository.get() as TileListeningController
        // Widget items whose provider can no longer be resolved are collected for removal.
        val staleIds = items.filter {
            // Only items whose type is exactly "widget" are checked.
            it.type == "widget"
        }.map {
            (itemRepository.get() as ItemIdSnapshot).getItem(profile, it)
        }.filterIsInstance<WidgetItem>().filterNot { item ->
            val widgetId = item.widgetId
            val dataProvider = tileController.tileFacade.tilesDataController.dataRequester
            // An item is kept when it has both info and a provider, or when the lookup throws. A
            // failed query is therefore never treated as stale.
            try {
                val appWidgetInfo: AppWidgetProviderInfo? = dataProvider.appWidgetManager.getAppWidgetInfo(widgetId)
                appWidgetInfo != null && appWidgetInfo.provider != null
            } catch (e: Exception) {
                true
            }
        }.map { obj ->
            obj.id
        }
        BriraLiaUtils.logInfoFor(this, "CleanUpWidgetItems : " + staleIds)
        // When nothing is stale, both the removal and the refresh are skipped.
        if (staleIds.isNotEmpty()) {
            (itemRepository.get() as ItemIdSnapshot).removeItems(profile, staleIds)
            (remoteRepository.get() as LockScreenItemRepository).refresh()
        }
    }

    /**
     * Kind 0 gives one tag, and every other value falls back to "CleanUpWidgetItems".
     */
    override val tag: String get() = when (kind) {
        0 -> "AddNewTextViewItem"
        else -> "CleanUpWidgetItems"
    }
}
