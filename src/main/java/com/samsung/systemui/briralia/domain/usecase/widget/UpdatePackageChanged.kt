/*
 * Keeps lock-screen widget tiles, stored widget items and the custom shortcut in step with apps
 * being added or removed. onPackageAdded asks the AppWidgetManager for the package's providers and
 * appends the resulting items to the tile list under key 3. onPackageRemoved drops tiles from that
 * package and then calls removeComponentFromShortcuts, which does nothing while the package is
 * still installed and enabled. Otherwise removeComponentFromShortcuts deletes the package's widget
 * items through removeWidgetData and strips its components from the custom shortcut. Each tile
 * list is copied, edited and written back before refreshTiles(3) is called.
 */
package com.samsung.systemui.briralia.domain.usecase.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.UserHandle
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import javax.inject.Provider
import briralia.AppLog
import briralia.AppWidgetDataProvider
import briralia.DebugLog.logInfo
import briralia.EnvironmentRepository
import briralia.ItemIdSnapshot
import briralia.LockScreenItemSource2
import briralia.PackageVersionProvider
import briralia.ReflectionInvoker
import briralia.TagProvider
import briralia.TileListeningController
import briralia.TilesDataController
import briralia.makeItemId
import com.samsung.systemui.briralia.domain.usecase.item.SetComponentNamesAction

class UpdatePackageChanged(
    private val tileRepository: Provider<TileListeningController>,
    private val packageRepository: Provider<Context>,
    private val environmentRepository: Provider<EnvironmentRepository>,
    private val remoteItemRepository: Provider<LockScreenItemSource2>,
    private val internalItemRepository: Provider<ItemIdSnapshot>
) : TagProvider {

    /**
     * Created on first use and kept, so every later check uses the same context provider.
     */
    private val packageInfoChecker: Lazy<PackageVersionProvider> = lazy {
        PackageVersionProvider(packageRepository)
    }

    /**
     * The profile id is read once, on first use, and reused by every later removeWidgetData call.
     */
    private val userKey: Lazy<String> = lazy {
        environmentRepository.get().getProfileId()
    }

    /**
     * Items are read from this cached instance, while removals go through a fresh
     * internalItemRepository.get().
     */
    private val itemRepositoryLazy: Lazy<ItemIdSnapshot> = lazy {
        internalItemRepository.get()
    }

    /**
     * Returns true only when the package exists and its enabled setting is 0 (default) or
     * COMPONENT_ENABLED_STATE_ENABLED; a missing package, any disabled state or an
     * IllegalArgumentException all give false.
     */
    fun isPackageEnabled(packageName: String): Boolean {
        val packageInfo: PackageInfo? = try {
            (packageInfoChecker.value.context.get())
                .packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val hasPackage = packageInfo != null

        var isPackageEnabled = false
        if (hasPackage) {
            try {
                val applicationEnabledSetting = (packageInfoChecker.value.context.get())
                    .packageManager.getApplicationEnabledSetting(packageName)
                isPackageEnabled = applicationEnabledSetting == 0 ||
                        applicationEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } catch (e: IllegalArgumentException) {
                return isPackageEnabled
            }
        }
        return isPackageEnabled
    }

    fun onPackageAdded(packageName: String) {
        logInfo("onPackageAdded $packageName")
        val c: TileListeningController = tileRepository.get()
        val tilesDataController = c.tileFacade.tilesDataController as TilesDataController
        val tileConfigurationStore = tilesDataController.tileConfigurationStore
        val list = tileConfigurationStore.tilesByKey
        val tileSupplier = tileConfigurationStore.tileSupplier
        // Hidden API, called through reflection
        val installedProviders = (tileSupplier.accessor as ReflectionInvoker).invoke(
            tileSupplier.host as AppWidgetManager,
            "getInstalledProvidersForProfile",
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, UserHandle::class.java, String::class.java),
            1,
            null,
            packageName
        ) as List<*>
        // Each entry of the reflective result is cast to AppWidgetProviderInfo before it is handed
        // over, so a list of any other type fails here.
        val list2 = tileSupplier.getWidgetItems(3, installedProviders.map { it as AppWidgetProviderInfo })
        if (list2.isEmpty()) {
            AppLog.log("AppWidgetSupplier", "Couldn't find any provider services packageName=$packageName")
        }
        if (list2.isNotEmpty()) {
            // New providers are added only when a list already exists under key 3; if none exists
            // they are dropped, but the refresh below still runs.
            val existingTiles = list[3]
            if (existingTiles != null) {
                // The stored list is copied, extended and then replaced as a whole rather than
                // changed in place.
                val widgetTiles = ArrayList(existingTiles)
                widgetTiles.addAll(list2)
                AppLog.info(tileConfigurationStore.getTag(), "onPackageAdded: $packageName providers added")
                list[3] = widgetTiles
            }
        }
        // Runs even when nothing was added, including when no providers were found.
        tilesDataController.refreshTiles(3)
    }

    suspend fun onPackageRemoved(packageName: String) {
        logInfo("onPackageRemoved $packageName")
        val c3: TileListeningController = tileRepository.get()
        val tilesDataController = c3.tileFacade.tilesDataController as TilesDataController
        val tileConfigurationStore = tilesDataController.tileConfigurationStore
        val tilesByKey = tileConfigurationStore.tilesByKey
        val existingTiles = tilesByKey[3]
        if (existingTiles != null) {
            val widgetTiles = ArrayList(existingTiles)
            // The text before the first "/" must match the package exactly: removing "com.a" drops
            // "com.a/com.a.W" but keeps "com.ab/com.ab.W".
            if (widgetTiles.removeIf { it.providerClass.split("/")[0] == packageName }) {
                AppLog.info(tileConfigurationStore.getTag(), "onPackageRemoved: $packageName providers removed")
                tilesByKey[3] = widgetTiles
            }
        }
        tilesDataController.refreshTiles(3)
        // Runs after the tile refresh; stored items are left alone if the package is still
        // enabled.
        removeComponentFromShortcuts(packageName)
    }

    suspend fun removeComponentFromShortcuts(packageName: String) {
        // If the package is still installed and enabled, its widgets and shortcut entries are
        // kept.
        if (isPackageEnabled(packageName)) {
            return
        }
        val internalItems = internalItemRepository.get().items
        // Every widget-type id is passed on, and removeWidgetData checks each one's provider.
        val components = internalItems.filterTo(ArrayList<ItemID>()) { it.type == "widget" }
        removeWidgetData(packageName, components)
        // Uses the first stored customShortcut id; if there is none, an id is built for the
        // current display and profile.
        var findItem: ItemID? = internalItems.find { it.type == "customShortcut" }
        if (findItem == null) {
            findItem = makeItemId(
                "customShortcut",
                environmentRepository.get().currentDisplay(),
                environmentRepository.get().getProfileId(),
                0L
            )
        }
        val baseItem = remoteItemRepository.get().resolveItem(findItem)
        // If the resolved item is not a CustomShortcutItem, nothing is changed.
        val customShortcutItem = baseItem as? CustomShortcutItem
        if (customShortcutItem != null) {
            val componentNames = customShortcutItem.componentNames
            val list = ArrayList<String>()
            for (str in componentNames) {
                val pkgName = str.split("/").firstOrNull()
                // The package part before "/" must equal the package, so removing "com.a" keeps
                // components of "com.ab"; entries with no "/" are tested as a whole.
                if (pkgName != packageName) {
                    list.add(str)
                }
            }
            val componentNames2 = customShortcutItem.componentNames
            // The item is written back only when filtering actually dropped an entry, so an
            // unchanged shortcut is not rewritten.
            if (list != componentNames2) {
                // Any failure to copy or store the item is swallowed, and the shortcut stays as it
                // was.
                try {
                    val shortcutCopy = customShortcutItem.copyCustomShortcutAs(SetComponentNamesAction(list))
                    remoteItemRepository.get().setItem(shortcutCopy)
                } catch (t: Throwable) {
                }
            }
        }
    }

    suspend fun removeWidgetData(packageName: String, widgetItems: ArrayList<ItemID>) {
        val arrayList = ArrayList<ItemID>()
        for (itemId in widgetItems) {
            // Non-widget results are skipped, so they are never removed.
            val baseItem = itemRepositoryLazy.value.getItem(userKey.value, itemId)
            if (baseItem is WidgetItem) {
                val widgetId = baseItem.widgetId
                val tilesDataController = tileRepository.get().tileFacade.tilesDataController as TilesDataController
                val dataRequester = tilesDataController.dataRequester
                // Here null means the provider is unknown, because the lookup returned nothing or
                // threw; true means the same package and false means a different one.
                var isSamePackage: Boolean? = null
                try {
                    val appWidgetInfo: AppWidgetProviderInfo? = dataRequester.appWidgetManager.getAppWidgetInfo(widgetId)
                    val providerPackage = appWidgetInfo?.provider?.packageName
                    if (providerPackage != null) {
                        isSamePackage = providerPackage == packageName
                    }
                } catch (e: Exception) {
                }
                // Widgets whose provider can no longer be resolved are removed too
                if (isSamePackage != false) {
                    arrayList.add(itemId)
                }
            }
        }
        // The store is changed and refreshed only when at least one widget matched; for example,
        // two widgets whose providers are both gone would both be removed here.
        if (arrayList.isNotEmpty()) {
            logInfo("RemoveWidgetData: $arrayList")
            internalItemRepository.get().removeItems(userKey.value, arrayList)
            remoteItemRepository.get().refresh()
        }
    }

    /**
     * This constant string identifies the class in the tag it provides.
     */
    override val tag: String
        get() = "UpdatePackageChanged"
}
