/*
 * Declares a lock screen item holding wallpaper bundles keyed by string; copyItemAs runs a Builder
 * block to produce a changed copy.
 */
package com.samsung.android.sdk.aodservice.entities.item

import com.samsung.android.sdk.aodservice.entities.wallpaper.WallpaperDataBundle

/**
 * Interface about wallpaper data set included in the lock screen.
 */
interface WallpaperBundlesItem : LockScreenItem {
    override val dataVersion: Int
        get() = 1
    val bundleMap: Map<String, WallpaperDataBundle>

    interface Builder : LockScreenItem.Builder<WallpaperBundlesItem> {
        // Nullable on the builder, though the item's bundleMap is not.
        var bundleMap: Map<String, WallpaperDataBundle>?


    }

    fun copyItemAs(block: Builder.() -> Unit): WallpaperBundlesItem
}
