package com.samsung.android.sdk.aodservice.conv

import android.util.SizeF
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem

/**
 * Resolves lock-screen item dimensions into pixels against the root size g(): offsets, sizes,
 * area edges (k left, j top, t right, p bottom), margins and gravity.
 */
interface ConvertBox {
    fun a(item: LockScreenItem): Int
    fun b(item: LockScreenItem): Float?
    fun c(dimension: Dimension): Float?
    fun d(item: NotificationItem): Boolean
    fun e(item: LockScreenItem): Float?
    fun f(item: LockScreenItem): Float?
    fun g(): SizeF
    fun h(item: LockScreenItem): Float?
    fun i(item: ClockItem): Boolean
    fun j(item: LockScreenItem): Float
    fun k(item: LockScreenItem): Float
    fun l(item: LockScreenItem): Float?
    fun m(item: LockScreenItem): Int
    fun n(dimension: DirectionDimension): Float?
    fun o(item: LockScreenItem): Float?
    fun p(item: LockScreenItem): Float
    fun q(item: LockScreenItem): Int
    fun r(dimension: Dimension): Float?
    fun s(item: ClockItem): Boolean
    fun t(item: LockScreenItem): Float
    fun u(item: LockScreenItem): Int
    fun v(item: LockScreenItem): Int
    fun w(item: LockScreenItem): Float?
}
