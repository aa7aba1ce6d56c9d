/*
 * Describes a layered lock screen widget item, identified by widget and tile ids, with minimum
 * resize sizes, an optional corner radius and a settings-activity flag. copyWidgetAs passes a
 * Builder to the given block and returns a WidgetItem.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder

interface WidgetItem : LockScreenItem, HasZOrder {
    interface Builder : LockScreenItem.Builder<WidgetItem> {
        var widgetId: Int?
        var tileId: Int?
        var minResizeWidth: DirectionDimension?
        var minResizeHeight: DirectionDimension?
        var cornerRadius: Int?
        var zOrder: Long?
        var isSettingActivityAvailable: Boolean?
    }

    override val dataVersion: Int
        get() = 1
    val widgetId: Int
    val tileId: Int
    val minResizeWidth: DirectionDimension
    val minResizeHeight: DirectionDimension
    /**
     * Null means no radius was set, and cornerRadiusOrDefault then yields 20.
     */
    val cornerRadius: Int?
    fun copyWidgetAs(block: (Builder) -> Unit): WidgetItem
    override val zOrder: Long
    val isSettingActivityAvailable: Boolean
}
