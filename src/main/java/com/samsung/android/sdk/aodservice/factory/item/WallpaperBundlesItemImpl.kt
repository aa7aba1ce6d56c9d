/*
 * Defines an immutable wallpaper-bundle lock screen item whose copy methods give a fresh builder
 * to a caller's block and then build a new item from it. Builder properties start null, and build
 * copies the enclosing item, replacing only the properties the block set. copyAs and copyItemAs
 * take the same path and differ only in the builder type the block sees and the declared return
 * type.
 */
package com.samsung.android.sdk.aodservice.factory.item

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.WallpaperBundlesItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.entities.wallpaper.WallpaperDataBundle

internal data class WallpaperBundlesItemImpl(
    override val id: ItemID,
    override val width: DirectionDimension,
    override val height: DirectionDimension,
    override val x: DirectionDimension,
    override val y: DirectionDimension,
    override val isEnabled: Boolean,
    override val bundleMap: Map<String, WallpaperDataBundle>
) : WallpaperBundlesItem {

    override fun copyAs(block: (LockScreenItem.Builder<out LockScreenItem>) -> Unit): LockScreenItem {
        // The result is still a WallpaperBundlesItemImpl, typed only as LockScreenItem.
        return BuilderImpl().apply(block).build()
    }

    override fun copyItemAs(block: (WallpaperBundlesItem.Builder) -> Unit): WallpaperBundlesItem {
        return BuilderImpl().apply(block).build()
    }

    /**
     * Inner so that build can read the enclosing item's values. Because null means "keep", no
     * property can be cleared through the builder.
     */
    inner class BuilderImpl : WallpaperBundlesItem.Builder {
        override var id: ItemID? = null
        override var width: DirectionDimension? = null
        override var height: DirectionDimension? = null
        override var x: DirectionDimension? = null
        override var y: DirectionDimension? = null
        override var isEnabled: Boolean? = null
        /**
         * A map set here replaces the whole map and is not merged with this item's entries.
         */
        override var bundleMap: Map<String, WallpaperDataBundle>? = null

        override fun build(): WallpaperBundlesItem {
            // Properties left null on the builder keep this item's values.
            return this@WallpaperBundlesItemImpl.copy(
                id = id ?: this@WallpaperBundlesItemImpl.id,
                width = width ?: this@WallpaperBundlesItemImpl.width,
                height = height ?: this@WallpaperBundlesItemImpl.height,
                x = x ?: this@WallpaperBundlesItemImpl.x,
                y = y ?: this@WallpaperBundlesItemImpl.y,
                isEnabled = isEnabled ?: this@WallpaperBundlesItemImpl.isEnabled,
                bundleMap = bundleMap ?: this@WallpaperBundlesItemImpl.bundleMap
            )
        }
    }
}
