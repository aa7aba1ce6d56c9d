/*
 * Holds one backup snapshot: lock screen items, string settings, device type and database version.
 */
package com.samsung.systemui.briralia.domain.entity.backup

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.system.DeviceType

data class BackUpData(
    val items: List<LockScreenItem>,
    val settings: Map<String, String>,
    val deviceType: DeviceType,
    val dbVersion: Int,
    val version: Int = DATA_VERSION
) {
    companion object {
        /**
         * Stamped into version unless a caller passes another.
         */
        const val DATA_VERSION = 1
    }
}
