/*
 * Describes a lock screen shortcut item with app component names, icon size, placement and
 * z-order, and copies it through a mutable Builder.
 */
package com.samsung.systemui.briralia.domain.entity.item

import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.zorder.HasZOrder

interface CustomShortcutItem : LockScreenItem, HasZOrder {

    /**
     * Fixed at 1 for every implementation that doesn't override it.
     */
    override val dataVersion: Int
        get() = 1

    val componentNames: List<String>
    val iconSize: Dimension
    val position: Position

    /**
     * Runs block on a Builder to produce a changed copy.
     */
    fun copyCustomShortcutAs(block: Builder.() -> Unit): CustomShortcutItem


    enum class Position {
        RightHorizontal,
        LeftHorizontal,
        RightVertical,
        LeftVertical,
        UpsideVertical
    }

    interface Builder : LockScreenItem.Builder<CustomShortcutItem> {
        var componentNames: List<String>?
        var iconSize: Dimension?
        var position: Position?
        var zOrder: Long?
    }


}
