package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.color.HasColor

/**
 * The punch hole item refers to its JSON file by name and tracks whether face lock is secured.
 */
interface PunchHoleItem : LockScreenItem, HasColor {
    override val dataVersion: Int
        get() = 1 // Increase this when any stored data modified

    val jsonFileName: String?
    val isFaceLockSecured: Boolean

    /**
     * Builder fields are nullable, while the item exposes a nullable jsonFileName and non-null
     * isFaceLockSecured.
     */
    interface Builder : LockScreenItem.Builder<PunchHoleItem> {
        var color: Color?
        var jsonFileName: String?
        var isFaceLockSecured: Boolean?
    }

    fun copyPunchHoleAs(block: Builder.() -> Unit): PunchHoleItem
}
