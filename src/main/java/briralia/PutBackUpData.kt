/*
 * Restores backed-up lock screen items and settings into direct access storage, but only when the
 * backup's device type matches this device. It clears every profile the backup touches, then
 * rewrites each item's AOD display state to fit the display, and resets some clock types when the
 * clock face package is missing. It drops item types and setting keys that cannot be converted,
 * writes the items and settings, and then notifies listeners.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.copy
import com.samsung.systemui.briralia.domain.entity.backup.BackUpData
import javax.inject.Provider

class PutBackUpData(
    val directAccessStorageRepository: Provider<DirectAccessStorageRepository>,
    val deviceTypeRepository: Provider<out DeviceTypeRepository>,
    val aodFullscreenRepository: Provider<EmptyMarker2>,
    val fileManageRepository: Provider<*>,
    val smartSwitchRepository: Provider<*>,
    val packageRepository: Provider<PackageVersionProvider>,
) : TagProvider {
    override val tag: String
        get() = "PutBackUpData"

    /**
     * Returns false without touching storage when the device types differ, and true once the
     * restore has run, even if the backup holds no items.
     */
    suspend fun run(data: BackUpData): Boolean {
        logDebug("run $data")

        if (data.deviceType != deviceTypeRepository.get().deviceType()) {
            logDebug("Skip backup. Different device type")
            return false
        }

        directAccessStorageRepository.get().run {
            // An empty profile and the "0" profile refer to the same owner, so both are cleared
            data.items.map { it.id.profile }.toSet().forEach {
                removeAllItems(it)
                when {
                    it.isEmpty() -> removeAllItems("0")
                    it == "0" -> removeAllItems("")
                }
            }

            // Unsupported item types pass through unchanged. On a fullscreen display the AOD state
            // is widened to Any, and otherwise an Any state is narrowed to LockScreenOnly while
            // explicit states are kept; for example, an item with Any on a non-fullscreen display
            // becomes LockScreenOnly.
            val itemsSupportLockScreenOnlyAod = data.items.map {
                // The checker is fetched from its Provider inside the loop, once for each item.
                val displayChecker = aodFullscreenRepository.get()
                when {
                    displayChecker.isSupportedItemType(it.type).not() -> {
                        it
                    }
                    displayChecker.isFullscreenDisplay(it.id.display) -> {
                        val displayAod = if (it.id.display.aodState.isAny)
                            it.id.display
                        else
                            it.id.display.copy(aod = Display.AOD.Any)
                        val itemId = it.id.copy(
                            display = displayAod
                        )
                        it.copyAs { id = itemId }
                    }
                    else -> {
                        val displayLockOnly = if (it.id.display.aodState.isAny)
                            it.id.display.copy(aod = Display.AOD.LockScreenOnly)
                        else
                            it.id.display
                        val itemId = it.id.copy(
                            display = displayLockOnly
                        )
                        it.copyAs { id = itemId }
                    }
                }
            }

            // A null version code is taken to mean the clock face package is not installed. This
            // check runs once for the whole list.
            val hasPackageInstalled =
                PackageVersionProvider.getVersionCode(packageRepository.get(), "com.samsung.android.app.clockface") != null

            val itemsToBackup: List<LockScreenItem> =
                if (hasPackageInstalled) {
                    this@PutBackUpData.logDebug("ClockFace is installed. Skip clock face type check.")
                    itemsSupportLockScreenOnlyAod
                } else {
                    this@PutBackUpData.logDebug("Start clock face type check.")
                    itemsSupportLockScreenOnlyAod.map {
                        when {
                            it.id.type == "clock" && it is ClockItem -> {
                                // Integer division groups clock types by their ten-thousands
                                // range, so 41234 becomes 40000 and is reset to DEFAULT, while
                                // 52000 becomes 50000 and is kept.
                                when (it.clockType / 10000 * 10000) {
                                    40000,
                                    60000,
                                    70000,
                                    80000 -> {
                                        it.copyClockAs { clockType = ClockTypes.DEFAULT }
                                    }

                                    else -> {
                                        it
                                    }
                                }
                            }
                            else -> {
                                it
                            }
                        }
                    }
                }.filter {
                    it.type !in noneConvertableWidgetTypes
                }

            putItems(itemsToBackup)

            // Settings are migrated first, and the key filter then runs on the migrated keys.
            val settings = migrateSetting(data.settings)

            putSettings(settings.filterKeys { it !in noneConvertableSettingKeys })

            // Listeners are notified only after both the items and the settings have been written.
            notifyDataChanges()
        }

        return true
    }
}
