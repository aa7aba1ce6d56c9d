/*
 * Attaches a floating button to the editor activity's decor view and ties its state to the plug-in
 * lifecycle. requestFloatingButton asks the client requester for the activity. If it gets an
 * Activity, the controller attaches to its decor view when that view is a ViewGroup. An observer
 * is then registered that passes pause and resume to the controller and detaches the button on
 * destroy. collectJob separately shows and hides the button from the controller's visibility flow.
 * Only one observer field is kept, and each new registration replaces the old one.
 */
package com.samsung.systemui.briralia.presentation.controller.editor

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import java.util.function.Consumer
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import briralia.LifecycleFlowCollector
import briralia.ClientRequesterHolder
import briralia.LockEditorFloatingButtonController

class LockEditorFeature(
    val clientRequesterHolder: ClientRequesterHolder,
    private val lifecycleOwner: Provider<LifecycleOwner>,
    private val floatingButtonController: LockEditorFloatingButtonController
) {
    private var lifecycleObserver: LifecycleObserver? = null

    fun requestFloatingButton() {
        clientRequesterHolder.runWithClient({ requester ->
            requester.withInstance("ACTIVITY", Consumer<Any> { instance ->
                (instance as? Activity)?.let { activity ->
                    (activity.window?.decorView as? ViewGroup)?.let { decorView ->
                        floatingButtonController.attach(decorView)
                    }
                    // This runs for any Activity, even one whose decor view is not a ViewGroup and
                    // so got nothing attached.
                    registerBriraLiaFloatingButton()
                }
            })
        }, true)
    }

    /**
     * The editor handed the plug-in a requester: the button goes to the editor's activity. A
     * requester taken away (the plug-in closing) leaves the button to the lifecycle's destroy.
     */
    fun onRequesterChanged(requester: Any?) {
        if (requester != null) requestFloatingButton()
    }

    /**
     * Shows the button while its layout allows it and no item is dragged, hides it otherwise,
     * whenever the plug-in is resumed; returns once the plug-in's lifecycle is destroyed.
     */
    suspend fun collectJob() {
        // The collection runs on the main thread, where the lifecycle owner is observed and the
        // button's views are changed.
        withContext(Dispatchers.Main) {
            LifecycleFlowCollector(lifecycleOwner.get(), Lifecycle.State.RESUMED, floatingButtonController.visibility()) {
                if (it) floatingButtonController.showFloatingButton() else floatingButtonController.hideFloatingButton()
            }.collect()
        }
    }

    fun registerBriraLiaFloatingButton() {
        // Removing the earlier observer first stops repeated requests from stacking observers,
        // each of which would forward pause and resume and detach the button again.
        unregisterBriraLiaFloatingButton()
        lifecycleObserver =
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    floatingButtonController.detach()
                    // After destroy the observer removes itself and clears the field, so a later
                    // request registers a fresh one.
                    unregisterBriraLiaFloatingButton()
                }

                override fun onPause(owner: LifecycleOwner) {
                    floatingButtonController.onPause()
                }

                override fun onResume(owner: LifecycleOwner) {
                    floatingButtonController.onResume()
                }
            }.also { observer ->
                lifecycleOwner.get().lifecycle.addObserver(observer)
            }
    }

    fun unregisterBriraLiaFloatingButton() {
        lifecycleObserver?.let { observer ->
            lifecycleOwner.get().lifecycle.removeObserver(observer)
            // With the field cleared, a second call does nothing.
            lifecycleObserver = null
        }
    }
}
