/*
 * Declares conversions from lock-screen items and dimensions to numbers against a root SizeF.
 * Positions, sizes and dimension values come back as nullable Floats, area edges as non-null
 * Floats, and gravity, layout sizes and margins as Ints. Anchoring of notification and clock items
 * comes back as Booleans.
 */
package com.samsung.android.sdk.aodservice.conv

import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem

/**
 * Resolves lock-screen item dimensions into pixels against the root size getRootSize(): offsets,
 * sizes, area edges (getAreaLeft, getAreaTop, getAreaRight, getAreaBottom), margins and gravity.
 */
interface ConvertBox {
    fun getGravity(item: LockScreenItem): Int
    fun getTranslationX(item: LockScreenItem): Float?
    fun convertDimension(dimension: Dimension): Float?
    fun isAnchoredToRight(item: NotificationItem): Boolean
    fun getTopInArea(item: LockScreenItem): Float?
    fun getTranslationY(item: LockScreenItem): Float?
    fun getRootSize(): SizeF
    /**
     * Unlike getLayoutWidth, which returns a non-null Int, this returns a nullable Float, so
     * callers must handle null.
     */
    fun getWidth(item: LockScreenItem): Float?
    fun isAnchoredToStart(item: ClockItem): Boolean
    /**
     * Area edges are the only item positions typed as non-null Float, while getTop, getLeft and
     * getTopInArea may return null.
     */
    fun getAreaTop(item: LockScreenItem): Float
    fun getAreaLeft(item: LockScreenItem): Float
    fun getTop(item: LockScreenItem): Float?
    fun getMarginEnd(item: LockScreenItem): Int
    fun getPxValue(dimension: DirectionDimension): Float?
    fun getLeft(item: LockScreenItem): Float?
    fun getAreaBottom(item: LockScreenItem): Float
    fun getLayoutHeight(item: LockScreenItem): Int
    fun getDpValue(dimension: Dimension): Float?
    fun isAnchoredToEnd(item: ClockItem): Boolean
    fun getAreaRight(item: LockScreenItem): Float
    fun getLayoutWidth(item: LockScreenItem): Int
    fun getMarginStart(item: LockScreenItem): Int
    fun getHeight(item: LockScreenItem): Float?
}
