/*
 * Marks a type that carries a Long z-order.
 */
package com.samsung.android.sdk.lockeditor.plugin.entity.signature

interface ZOrder {
    val zOrder: Long
}
