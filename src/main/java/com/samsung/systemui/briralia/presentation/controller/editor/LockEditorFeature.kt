package com.samsung.systemui.briralia.presentation.controller.editor

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider
import briralia.ClientRequesterHolder
import briralia.LockEditorFloatingButtonController

class LockEditorFeature(
    private val clientRequesterHolder: ClientRequesterHolder,
    private val lifecycleOwner: Provider<LifecycleOwner>,
    private val floatingButtonController: LockEditorFloatingButtonController
) {
    private var lifecycleObserver: LifecycleObserver? = null

    fun requestFloatingButton() {
        // The floating button is attached only when the "ACTIVITY" instance is an Activity; a
        // missing or non-ViewGroup decor view skips attach but still registers.
        clientRequesterHolder.withRequester(true) {
            withInstance("ACTIVITY") {
                (this as? Activity)?.let { activity ->
                    (activity.window?.decorView as? ViewGroup)?.let { decorView ->
                        floatingButtonController.attach(decorView)
                    }
                    registerBriraLiaFloatingButton()
                }
            }
        }
    }

    fun registerBriraLiaFloatingButton() {
        // Removes any previous observer first so repeated requests never leave two observers
        // driving the same controller.
        unregisterBriraLiaFloatingButton()
        lifecycleObserver =
            object : DefaultLifecycleObserver {
                // Detaches the button and drops the observer so the next request starts fresh.
                override fun onDestroy(owner: LifecycleOwner) {
                    floatingButtonController.detach()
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
        // Safe to call twice; a null observer means nothing is registered.
        lifecycleObserver?.let { observer ->
            lifecycleOwner.get().lifecycle.removeObserver(observer)
            lifecycleObserver = null
        }
    }
}
