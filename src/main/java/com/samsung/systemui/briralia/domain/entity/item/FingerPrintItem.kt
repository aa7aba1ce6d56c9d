/*
 * Describes a fingerprint item with a color, an image size and an optional JSON file name, and
 * copies it through a Builder.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.color.Color
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

interface FingerPrintItem : LockScreenItem {
    /**
     * Defaults to 1 unless an implementation overrides it.
     */
    override val dataVersion: Int
        get() = 1

    val color: Color
    val imageSize: Int
    val jsonFileName: String?

    fun copyFingerPrintAs(block: Builder.() -> Unit): FingerPrintItem


    interface Builder : LockScreenItem.Builder<FingerPrintItem> {
        var imageSize: Int?
        var jsonFileName: String?
        var color: Color?
    }
}
