/*
 * Declares the contract for a dynamically loaded lock item plugin: a tile facade and
 * feature-support queries.
 */
package com.samsung.android.clockpack.plugins

import com.samsung.android.clockpack.plugins.tile.ITileFacade

interface ILockItemProvider: Plugin {
    companion object {
        const val ACTION = "com.samsung.android.clockpack.action.PLUGIN_LOCK_ITEM"
    }

    val tileFacade: ITileFacade?

    fun isSupportFeature(feature: String) : Boolean
}
