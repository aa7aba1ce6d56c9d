/*
 * Rebuilds the lock screen items stored under a cache key. Cached items of an interactive type
 * that are not enabled are saved, and the rest are removed except for a few kept kinds. Widget
 * items among the saved ones lose their tile data and host id. Removed notification items rewrite
 * the notification display settings. The remote source is refreshed and the SystemUI widget host
 * notified last, after every store and setting change.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.ComplicationWidgets
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.entities.item.ShortcutItem
import com.samsung.android.sdk.aodservice.entities.item.UnknownItem
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost

import javax.inject.Provider

class ResetLockScreenItemsUseCase(
    private val cacheRepository: Provider<CacheRepository>,
    private val itemRepository: Provider<ItemIdSnapshot>,
    private val envRepository: Provider<EnvironmentRepository>,
    private val remoteRepository: Provider<LockScreenItemSource2>,
    private val itemChangesSettingRepository: UseCaseFactory,
    private val tileRepository: Provider<*>,
    private val widgetHostRepository: Provider<WidgetHostRepository>
) {

    suspend fun resetLockScreenItems(cacheKey: String) {
        val items = cacheRepository.get().getItems()
        val itemsToExpose =
            items
                .filter { item ->
                    (isInteractiveType(item.id) && !item.isEnabled)
                }
                .toSet()
        // Every cached item lands in exactly one of the two groups.
        val itemsToRemove = items.minus(itemsToExpose)

        for (item in itemsToExpose) {
            // The tile controller is fetched only when a widget item is present; the provider must
            // then yield a TileListeningController or the cast throws.
            if (item is WidgetItem) {
                val tileController = tileRepository.get() as TileListeningController
                val widgetId = item.widgetId
                val dataController = tileController.tileFacade.tilesDataController
                dataController.tileDataByWidgetId.remove(widgetId)
                dataController.dataRequester.widgetHost.deleteAppWidgetId(widgetId)
            }
        }

        // Wallpaper bundle entries, complication widgets, shortcuts and unknown items stay stored
        // even when they are not exposed.
        itemRepository.get()
            .removeItems(cacheKey, itemsToRemove.filterNot { it.id.type == "wallpaperBundleData" }
                .filterNot {
                    it is ComplicationWidgets ||
                            it is ShortcutItem ||
                            it is UnknownItem
                }.map { it.id })

        itemRepository.get()
            .saveItems(cacheKey, itemsToExpose.map { it.id })
        val settingRepository = itemChangesSettingRepository.get() as PlatformSettingsHolder
        // Each removed notification item rewrites the same setting, so with several of them the
        // last one decides. For example, an Icon item writes 1 and turns notifications on, while a
        // type other than Card, Icon or Dot turns them off.
        for (item in itemsToRemove) {
            if (item is NotificationItem) {
                val settings = settingRepository.platformSettings.get() as SettingsRepository
                val notiType = item.notiType
                val systemSettings = settings.systemProvider.get()
                if (notiType == NotificationItem.Type.Card) {
                    systemSettings.putIntSetting(0, "lockscreen_minimizing_notification")
                    settings.setShowNotifications(true)
                } else if (notiType == NotificationItem.Type.Icon) {
                    systemSettings.putIntSetting(1, "lockscreen_minimizing_notification")
                    settings.setShowNotifications(true)
                } else if (notiType == NotificationItem.Type.Dot) {
                    systemSettings.putIntSetting(2, "lockscreen_minimizing_notification")
                    settings.setShowNotifications(true)
                } else {
                    settings.setShowNotifications(false)
                }
            }
        }
        // Runs even when the cache held no items, so listeners are still told to reload.
        remoteRepository.get().refresh()
        widgetHostRepository.get().notifyHostChanged(WidgetHost.SystemUI)
    }
}
