/*
 * Runs one of seven background jobs chosen by i, and each job casts complication to the type it
 * expects. The jobs prune item views and states that are no longer listed, scan installed font
 * packages, load the brightness settings once, trim cached item keys, resume a launch activity,
 * push a four-value bezier to the unlock animation, and clear a boolean state. Any other i returns
 * Unit and does no work. If complication has the wrong type for the chosen i, the first cast
 * throws a ClassCastException.
 */
package briralia

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.StateIds
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.signature.ItemKey
import com.samsung.systemui.briralia.domain.entity.animation.Quadruple
import com.samsung.systemui.briralia.domain.entity.animation.UnlockAnimationCalculator
import com.samsung.systemui.briralia.domain.entity.system.SystemFont
import com.samsung.systemui.briralia.presentation.settings.launch.BriraLiaLaunchActivity
import kotlinx.coroutines.launch

/**
 * Suspend block shared by several coroutines; [i] selects the task and [complication] is the object it works on.
 */
internal class MultiTaskSuspendLambda(val i: Int, val complication: Any?) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        return when (this.i) {
            0 -> {
                val source = complication as ComplicationDataSource
                val cache = source.cache
                val itemIds = (source.getItemIdsUseCase.repository.get() as ItemIdRepositoryImpl).getItemIds()
                val currentIds = itemIds.map { source.resolveItemId(it) }
                // An id is dropped when the view cache still holds it but no current repository id
                // resolves to it. For example, cache keys {A, B, C} with current ids [A, C] give
                // [B].
                val removedIds: List<ItemID> = cache.keys.toList().filter { !currentIds.contains(it) }
                BriraLiaUtils.logDebug(source, "onDataChanged:$currentIds - $removedIds")
                for (id in removedIds) {
                    // A removed view is detached from its parent. A null result means the cache
                    // held no view for that id, so there is nothing to detach.
                    val view: View? = cache.remove(id)
                    if (view != null) {
                        CommonUtils.removeFromParent(view)
                    }
                    // Each removed id is also purged from the state repository's hash map and id
                    // map. Then a coroutine that carries the repository and the id is launched on
                    // the owner's lifecycle scope.
                    val repository = source.itemStateController.stateRepositoryProvider.get() as ItemStateRepositoryImpl
                    BriraLiaUtils.logDebug(repository, "remove: $id")
                    repository.itemsByHash.remove(repository.hashCodeGenerator.generateHashCode(id))
                    repository.itemsById.remove(id)
                    val owner = repository.lifecycleOwnerProvider.get() as LifecycleOwner
                    owner.lifecycleScope.launch(block = BriraLiaSuspendLambda(8, repository, id, null))
                    // Drop the removed item from every published state
                    for (flow in repository.stateFlows.values) {
                        val value = flow.value as StateIds
                        flow.value = value.copy(ids = value.ids - id)
                    }
                }
                BriraLiaUtils.logDebug(source, "onDataChanged: remains " + cache.keys)
                // Runs once after the loop, so the order is applied to the cache as it stands
                // after all removals.
                source.updateViewsOrder(source.viewsOrder)
                Unit
            }
            1 -> {
                // Collects fonts from installed packages whose name starts with a fixed prefix.
                val loader = complication as SystemFontLoader
                val packageManager = (loader.context.get() as Context).packageManager
                val installedApplications = try {
                    packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                } catch (e: Throwable) {
                    BriraLiaUtils.logDebug(loader, "Failed to get installed applications")
                    // This return leaves invoke itself, not just the try expression, so an
                    // unreadable package list yields an empty font list at once.
                    return emptyList<SystemFont>()
                }
                val fonts = ArrayList<SystemFont>()
                for (info in installedApplications) {
                    val packageName = info.packageName
                    // Packages with a null name or without the prefix are skipped.
                    if (packageName == null || !packageName.startsWith("com.monotype.android.font.")) {
                        continue
                    }
                    // A failure inside this block is logged and skips only that package, so the
                    // scan goes on with the next one.
                    try {
                        val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                        // publicSourceDir is set to sourceDir on this info before
                        // getResourcesForApplication reads it.
                        applicationInfo.publicSourceDir = applicationInfo.sourceDir
                        val assets = packageManager.getResourcesForApplication(applicationInfo).assets
                        // A fonts folder that cannot be listed, or a null listing, moves the scan
                        // on to the next package.
                        val fileNames = try {
                            assets.list("fonts")
                        } catch (e: Throwable) {
                            BriraLiaUtils.logDebug(loader, "Failed to list fonts in $packageName")
                            null
                        } ?: continue
                        for (fileName in fileNames) {
                            // Each file in the folder goes through loadFont. A null result is
                            // dropped, so a file that fails to load only shortens the list.
                            val font = loader.loadFont(assets, packageName, fileName)
                            if (font != null) {
                                fonts.add(font)
                            }
                        }
                    } catch (e: Throwable) {
                        BriraLiaUtils.logDebug(loader, "Skip package due to error: $packageName")
                    }
                }
                fonts
            }
            2 -> {
                // Loads the level and the auto flag only once per syncer. initialized is set only
                // after both values are written, so a failure before that point leaves it false
                // and a later call runs the load again.
                val syncer = complication as AodBrightnessSyncer
                if (!syncer.initialized) {
                    val settingsProvider = syncer.aodSettingsProvider
                    val repository = syncer.brightnessRepository
                    val (levelKey, enabledKey) = syncer.settingKeys.getBrightnessKeys()
                    val displayPolicy = syncer.displayPolicyProvider.get() as DisplayPolicy
                    val display: Display = (syncer.displayProvider.get() as DisplayProvider).getDisplay()
                    val applicable = (displayPolicy as DisplayPolicyImpl).isApplicable(display)
                    // The content-provider path is taken only when not editing and the display
                    // policy does not apply. Otherwise both values come from the settings store
                    // under the syncer's keys.
                    val brightness = if (!((syncer.environmentProvider.get() as BriraLiaEnvironment).isEditing.value as Boolean) && !applicable) {
                        val settings = settingsProvider.get() as AodSettingsProvider
                        val rawLevel = try {
                            (settings.context.get() as Context).contentResolver.query(
                                Uri.parse("content://com.samsung.android.app.aodservice.provider/settings/aod_brightness_value"),
                                null, null, null
                            ).use { cursor ->
                                if (cursor == null || !cursor.moveToFirst()) {
                                    // No cursor or no row falls back to step 3, which the mapping
                                    // below turns into 100.
                                    3
                                } else {
                                    val storedLevel = cursor.getInt(0)
                                    BriraLiaUtils.logDebug(settings, "BrightnessLevel : $storedLevel")
                                    storedLevel
                                }
                            }
                        } catch (e: Throwable) {
                            BriraLiaUtils.logError(settings, e)
                            // A failed query is logged and also falls back to step 3.
                            3
                        }
                        // Stored brightness step to percentage
                        val mappedLevel = when (rawLevel) {
                            0 -> 0
                            1 -> 33
                            2 -> 66
                            3 -> 100
                            else -> rawLevel
                        }
                        val enabledSettings = settingsProvider.get() as AodSettingsProvider
                        val autoEnabled = try {
                            (enabledSettings.context.get() as Context).contentResolver.query(
                                Uri.parse("content://com.samsung.android.app.aodservice.provider/settings/aod_star_auto_brightness_enabled"),
                                null, null, null
                            ).use { cursor ->
                                if (cursor == null || !cursor.moveToFirst()) {
                                    false
                                } else {
                                    // Only a stored 1 counts as enabled; any other number reads as
                                    // false.
                                    val storedEnabled = cursor.getInt(0) == 1
                                    BriraLiaUtils.logDebug(enabledSettings, "Enabled : $storedEnabled")
                                    storedEnabled
                                }
                            }
                        } catch (e: Throwable) {
                            BriraLiaUtils.logError(enabledSettings, e)
                            false
                        }
                        mappedLevel to autoEnabled
                    } else {
                        BriraLiaUtils.logDebug(repository, "getAodBrightnessLevel using key: $levelKey")
                        val levelValue = (repository.settingsStore.get() as SettingsStore).getString(levelKey)
                        // A missing or non-numeric string falls back to 60, so "abc" gives 60
                        // while "75" gives 75.
                        val storedLevel = levelValue?.toIntOrNull() ?: 60
                        BriraLiaUtils.logDebug(repository, "getAodAutoBrightnessEnabled using key: $enabledKey")
                        val enabledValue = (repository.settingsStore.get() as SettingsStore).getString(enabledKey)
                        // toBooleanStrictOrNull accepts only the exact texts "true" and "false",
                        // so anything else, or no value at all, becomes true.
                        val storedEnabled = enabledValue?.toBooleanStrictOrNull() ?: true
                        storedLevel to storedEnabled
                    }
                    val (level, enabled) = brightness
                    BriraLiaUtils.logDebug(repository, "setAodBrightnessLevel: $level")
                    // The level is published before the auto flag, and both are published before
                    // initialized is set.
                    repository.brightnessLevel.value = level
                    BriraLiaUtils.logDebug(repository, "setAodAutoBrightnessEnabled: $enabled")
                    repository.autoBrightnessEnabled.value = enabled
                    syncer.initialized = true
                }
                Unit
            }
            3 -> {
                val cache = complication as ItemStateCache
                val keys = (cache.repositoryProvider.get() as LockScreenItemRepository).getItemKeys()
                // A null key list from the repository leaves the cache untouched.
                if (keys == null) {
                    Unit
                } else {
                    // Locking the cache makes the key check and the removals one step with respect
                    // to other code synchronized on the same cache.
                    synchronized(cache) {
                        val removed = keys.intersect(cache.itemsByKey.keys)
                        SdkLogger.logDebug(cache, "clearRemoveItems: $removed")
                        for (key: ItemKey in removed) {
                            cache.itemsByKey.remove(key)
                        }
                    }
                    Unit
                }
            }
            // Hands control back to the activity held in complication by calling its
            // continueLaunch.
            4 -> {
                (complication as BriraLiaLaunchActivity).continueLaunch()
                Unit
            }
            5 -> {
                val bezier = complication as State<*>
                // The state's current value is read as a Quadruple of numbers and passed to the
                // unlock animation's custom curve as four floats, in order from first to fourth.
                // Any Number subtype works, so an Int 1 becomes 1.0f.
                UnlockAnimationCalculator.setCustomCubicBezier(
                    ((bezier.value as Quadruple<*, *, *, *>).first as Number).toFloat(),
                    ((bezier.value as Quadruple<*, *, *, *>).second as Number).toFloat(),
                    ((bezier.value as Quadruple<*, *, *, *>).third as Number).toFloat(),
                    ((bezier.value as Quadruple<*, *, *, *>).fourth as Number).toFloat()
                )
                Unit
            }
            6 -> {
                // Writes false to the held state, whatever the state's value was before.
                @Suppress("UNCHECKED_CAST")
                (complication as MutableState<Boolean>).value = false
                Unit
            }
            else -> Unit
        }
    }
}
