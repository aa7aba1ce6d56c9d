/*
 * Connects GTS settings items to the AOD star settings. setGtsItem chooses by item key: the enable
 * and disable keys launch suspend helpers on BackgroundTaskRunner, and those report Pass through
 * the callback after the service call. The color key is applied at once, and any other key reports
 * UNSUPPORTED_ITEM. getGtsCategories blocks while it reads the enabled state, then builds one
 * group holding either the color item or the disable item. Both lateinit repositories must be set
 * before these overrides read them.
 */
package com.samsung.systemui.briralia.gts

import supplier.ItemGroupBuilder
import supplier.ItemSupplier

import android.util.Log

import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.android.gtscell.data.GtsItem
import com.samsung.android.gtscell.data.result.GtsItemResult
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.util.BackgroundTaskRunner

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

import briralia.AodProviderRepositoryImpl

import briralia.AodProviderRepository

import base.PluginHelper

import briralia.BaseGtsProvider
import briralia.ItemChangeListener

import briralia.ErrorCode

class GtsAODProvider: BaseGtsProvider() {

    /**
     * This is cast to AodProviderRepositoryImpl for the color and values calls, so it must hold
     * that implementation or those casts throw ClassCastException.
     */
    lateinit var gtsRepository: AodProviderRepository
    /**
     * The top-level suspend helpers below read the enabled state through this and switch the AOD
     * star on or off.
     */
    lateinit var gtsService: AodProviderRepository
    private val tag: String = GtsAODProvider::class.java.simpleName
    private val aodKey: String = "lock_star_aod"
    private val colorKey: String = "lock_star_aod_color"
    private val disableKey: String = "lock_star_aod_disable"
    override fun onCreate(): Boolean {
        super.onCreate()
        // This fills the lateinit repositories; reading either before injection throws
        // UninitializedPropertyAccessException.
        PluginHelper.inject(this)
        return true
    }

    override fun setGtsItem(
        fromCategory: String,
        fromItem: GtsItem,
        fromConfiguration: GtsConfiguration,
        resultCallback: ItemChangeListener
    ) {
        // Each branch either yields a suspend block for the background runner or handles the item
        // and returns early, so only the enable and disable keys reach the launch below.
        val method: suspend CoroutineScope.() -> Unit = when (fromItem.key) {
            aodKey -> {
                { setAodEnabled(this@GtsAODProvider, fromItem, resultCallback) }
            }
            colorKey -> {
                // Any Number is accepted and truncated to Int, so 4.7 gives 4; a value that is not
                // a number throws ClassCastException.
                val color = (fromItem.typedValue as Number).toInt()
                (gtsRepository as AodProviderRepositoryImpl).setAodColor(color)
                // Color reports Pass straight after the synchronous repository call, on the
                // calling thread.
                resultCallback.onItemChanged(GtsItemResult.Pass(fromItem.key))
                return
            }
            disableKey -> {
                { setAodDisabled(this@GtsAODProvider, fromItem, resultCallback) }
            }
            else -> {
                resultCallback.onItemChanged(GtsItemResult.Error(fromItem.key, ErrorCode.UNSUPPORTED_ITEM))
                return
            }
        }
        // The result callback fires later, from the launched block, once the service call has
        // finished.
        BackgroundTaskRunner.launch(method)
    }

    override fun getClockFaceCategory(category: String): String? {
        // The same category string is returned whatever category is passed in.
        return "com.samsung.android.aod.category.clock_face"
    }

    override fun getGtsCategories(category: String): ArrayList<Any> {
        val context = getContext() ?: return arrayListOf()

        // Updated by the disable item below, so it is captured as a mutable variable
        var aodEnabled: Boolean = runBlocking { isAodEnabled(this@GtsAODProvider) }
        // The runBlocking call above holds this thread until the service answers.
        Log.i(tag, "getGtsItemGroups aodEnabled :  $aodEnabled ")
        val values = (gtsRepository as AodProviderRepositoryImpl).getGtsItemValues()
        // Only one item is built: the color item when AOD is enabled, otherwise the disable item,
        // and both groups get the same values.
        return if (aodEnabled) {
            val groups = ArrayList<Any>()

            val group =
                ItemGroupBuilder(context.getString(R.string.always_on_screen), values)

            val item =
                ItemSupplier(
                    aodKey,
                    {
                        // The color list is read from the incoming values as Doubles and turned
                        // into Ints, so [16711680.0] gives [16711680]; if there is no "color"
                        // entry, the list is empty.
                        Log.i(tag, "getGtsItemGroups it :  ${it.isNotEmpty()} $it")
                        when {
                            it.contains("color") -> {
                                val colorList = it["color"] as ArrayList<Any>
                                colorList.map { color ->
                                    (color as Double).toInt()
                                }
                            }
                            else -> arrayListOf()
                        }
                    },
                    {
                        // The entry under colorKey must already be an Int here, or the cast
                        // throws; it is applied and echoed back as rgb_color.
                        val color = it[colorKey] as Int
                        (gtsRepository as AodProviderRepositoryImpl).setAodColor(color)

                        mapOf(
                            "rgb_color" to color,
                        )
                    },
                )

            group.add(item)

            groups.add(group.build())
            groups
        } else {
            val groups = ArrayList<Any>()
            val group =
                ItemGroupBuilder(context.getString(R.string.always_on_screen), values)

            val item = ItemSupplier(
                disableKey,
                {
                    // The incoming disable flag is stored in aodEnabled and echoed back, and the
                    // getter lambda below returns that same variable.
                    aodEnabled = it["disable"] as Boolean
                    mapOf(
                        "disable" to aodEnabled,
                    )
                },
                { aodEnabled },
            )
            group.add(item)

            groups.add(group.build())
            groups
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }

}

/** The AOD star's state as the AOD service keeps it. */
suspend fun isAodEnabled(provider: GtsAODProvider): Boolean = provider.gtsService.isAodEnabled()

/** Restores the enabled item: the AOD star is turned on. */
suspend fun setAodEnabled(provider: GtsAODProvider, item: GtsItem, resultCallback: ItemChangeListener) {
    provider.gtsService.setAodEnabled()
    // Pass is sent only after the service call returns; if that call throws, no result is
    // reported.
    resultCallback.onItemChanged(GtsItemResult.Pass(item.key))
}

/** Restores the disable item: the AOD star is turned off. */
suspend fun setAodDisabled(provider: GtsAODProvider, item: GtsItem, resultCallback: ItemChangeListener) {
    provider.gtsService.setAodDisabled()
    resultCallback.onItemChanged(GtsItemResult.Pass(item.key))
}
