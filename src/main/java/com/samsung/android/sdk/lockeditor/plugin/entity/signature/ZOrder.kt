package com.samsung.android.sdk.lockeditor.plugin.entity.signature

/**
 * A Long used to order plugin content by depth.
 */
interface ZOrder {
    fun getZOrder(): Long
}
