/*
 * Common contract for lock screen items: an ID, position and size as direction dimensions,
 * optional transforms, and an enabled flag. Each item type adds its own Builder subtype, whose
 * build returns the item. Implementations must supply id, geometry, isEnabled and dataVersion; the
 * other members have defaults.
 */
package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.signature.ItemID

interface LockScreenItem {
    interface Builder<T : LockScreenItem> {
        var id: ItemID?
        var x: DirectionDimension?
        var y: DirectionDimension?
        var width: DirectionDimension?
        var height: DirectionDimension?
        fun build(): T

        var isEnabled: Boolean?

        var label: String?
            get() = null
            set(_) {}

        var scaleX: Float?
            get() = null
            set(_) {}
        var scaleY: Float?
            get() = null
            set(_) {}

        var rotation: Float?
            get() = null
            set(_) {}
        var rotationX: Float?
            get() = null
            set(_) {}
        var rotationY: Float?
            get() = null
            set(_) {}

        var alpha: Float?
            get() = null
            set(_) {}
    }

    val id: ItemID
    val x: DirectionDimension
    val y: DirectionDimension

    val width: DirectionDimension
    val height: DirectionDimension

    /**
     * Scale 1, rotation 0 and alpha 1 leave the item untransformed unless overridden.
     */
    val scaleX: Float
        get() = 1f
    val scaleY: Float
        get() = 1f

    val rotation: Float
        get() = 0f
    val rotationX: Float
        get() = 0f
    val rotationY: Float
        get() = 0f

    val alpha: Float
        get() = 1f

    /**
     * Taken from the ID, so items with equal IDs report the same type.
     */
    val type: String
        get() = id.type

    val label: String
        get() = ""

    fun copyAs(block: Builder<out LockScreenItem>.() -> Unit): LockScreenItem

    val isEnabled: Boolean
    val dataVersion: Int
}
