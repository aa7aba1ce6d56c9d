/*
 * Keeps one live modifier per string key, created from injected providers and handed to the plugin
 * through a callback. Keys come from the transfer subscription, which loads a modifier and
 * notifies at once, or from getModifier, which loads quietly and leaves the entry queued in
 * updatedModifiers until the next notification. putModifier releases the replaced instance and
 * starts observing the new one; releaseModifiers tears everything down, transfer included.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import com.samsung.systemui.splugins.briralia.PluginBriraLia
import com.samsung.systemui.splugins.briralia.PluginBriraLia.Modifier

import coroutine.launchCoroutine
import transfer.PluginTransfer
import util.LogUtil

import javax.inject.Provider

@Suppress("LongParameterList")
class PluginModifierManager(
    private val pluginTransfer: PluginTransfer,
    private val pluginCallback: PluginBriraLia.PluginBriraLiaCallback,

    // UI component
    private val lockIconVisibilityModifier: Provider<AbstractModifier<*>>,
    private val lockIconAlphaModifier: Provider<AbstractModifier<*>>,
    private val lockIconColorModifier: Provider<AbstractModifier<*>>,
    private val lockIconDrawableModifier: Provider<AbstractModifier<*>>,
    private val unlockIconDrawableModifier: Provider<AbstractModifier<*>>,
    private val nioScaleModifier: Provider<AbstractModifier<*>>,
    private val nioColorModifier: Provider<AbstractModifier<*>>,
    private val helpTextScaleModifier: Provider<AbstractModifier<*>>,
    private val helpTextColorModifier: Provider<AbstractModifier<*>>,
    private val punchHoleVIPlayModifier: Provider<AbstractModifier<*>>,
    private val punchHoleVIStopModifier: Provider<AbstractModifier<*>>,
    private val lifeStyleScaleModifier: Provider<AbstractModifier<*>>,
    private val lifeStyleColorModifier: Provider<AbstractModifier<*>>,
    private val clockViewParentModifier: Provider<AbstractModifier<*>>,

    // Animator
    private val animationStartingModifier: Provider<AbstractModifier<*>>
) {
    companion object {
        private const val TAG = "PluginModifierManager"
    }

    /**
     * Current modifier for each key; a replaced entry is released before it is dropped.
     */
    private val modifiers = HashMap<String, Modifier<*>>()
    /**
     * Entries added since the last notification; getModifier adds to it without notifying, so
     * those entries go out with the next notifyUpdate.
     */
    private val updatedModifiers = HashMap<String, Modifier<*>>()

    fun getModifier(key: String?): Modifier<*>? {
        return try {
            // A cache miss loads without notifying; unknown keys leave the map unchanged and
            // return null.
            modifiers[key] ?: let {
                loadModifier(key, false)
                modifiers[key]
            }
        } catch (e: Exception) {
            // Any exception from a provider or from storing the modifier is swallowed and reported
            // as null.
            null
        }
    }

    fun subscribeModifiers() {
        // Dropping the earlier subscription first keeps repeated calls from loading each pushed
        // key twice.
        pluginTransfer.unsubscribe()
        pluginTransfer.subscribe { key -> loadModifier(key) }
    }

    private fun notifyUpdate() {
        LogUtil.e(TAG, "notifyUpdate: ${updatedModifiers.keys.joinToString()}")
        // The copy is needed because the map is cleared right after launching, before the
        // coroutine may run.
        val callback = HashMap(updatedModifiers)
        launchCoroutine {
            pluginCallback.onUpdateModifiers(callback)
        }
        updatedModifiers.clear()
    }

    /**
     * Synchronized on the manager, shared with releaseModifiers, so storing and tearing down do
     * not interleave.
     */
    @Synchronized
    private fun putModifier(key: String, modifier: Modifier<*>, notifyToPlugin: Boolean) {
        (modifiers[key] as AbstractModifier<*>?)?.release()
        (modifier as AbstractModifier<*>).setObserver()
        modifiers[key] = modifier
        updatedModifiers[key] = modifier

        if (notifyToPlugin) {
            notifyUpdate()
        }
    }

    @Synchronized
    fun releaseModifiers() {
        // Each modifier is released before both maps are emptied and the transfer released.
        modifiers.values.forEach { (it as AbstractModifier<*>).release() }
        modifiers.clear()
        updatedModifiers.clear()
        pluginTransfer.release()
    }

    @Suppress("CyclomaticComplexMethod")
    private fun loadModifier(key: String?, notifyToPlugin: Boolean = true) {
        // Each hit asks its provider again. Keys are case-sensitive; clockViewParent and
        // animationStarting are recognized but never loaded.
        val modifier = when (key) {
            "lockIconVisibility" -> lockIconVisibilityModifier.get()
            "lockIconAlpha" -> lockIconAlphaModifier.get()
            "lockIconColor" -> lockIconColorModifier.get()
            "lockIconDrawable" -> lockIconDrawableModifier.get()
            "unlockIconDrawable" -> unlockIconDrawableModifier.get()
            "UpdateNIOScale" -> nioScaleModifier.get()
            "UpdateNIOColor" -> nioColorModifier.get()
            "UpdatehelptextScale" -> helpTextScaleModifier.get()
            "UpdatehelptextColor" -> helpTextColorModifier.get()
            "punchHoleVIPlay" -> punchHoleVIPlayModifier.get()
            "punchHoleVIStop" -> punchHoleVIStopModifier.get()
            "UpdatelifestyleScale" -> lifeStyleScaleModifier.get()
            "UpdatelifestyleColor" -> lifeStyleColorModifier.get()

            // These keys are recognized, but no modifier is created for them
            "clockViewParent" -> null
            "animationStarting" -> null

            else -> null
        }
        // The !! cannot fail, because a null key reaches the else branch and leaves modifier null.
        if (modifier != null) putModifier(key!!, modifier, notifyToPlugin)
    }
}
