/*
 * Keeps callback lists for create, resume, pause and destroy, and runs them from one observer once
 * registerLifecycleObserver adds it to the provided owner. Each callback runs in its own
 * runCatching, so a failure is logged and the remaining callbacks still run. Only destroy actions
 * can be added from outside.
 */
package com.samsung.systemui.briralia.presentation.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider
import briralia.BriraLiaUtils
import briralia.Tagged

class PresentLifecycleManager(
    private val lifecycleOwnerProvider: Provider<LifecycleOwner>
): Tagged {

    override val tag: String = "PresentLifecycleManager"
    private val onCreateActions = ArrayList<() -> Unit>()
    private val onResumeActions = ArrayList<() -> Unit>()
    private val onPauseActions = ArrayList<() -> Unit>()
    private val onDestroyActions = ArrayList<() -> Unit>()

    private val lifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                runActions(onCreateActions)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                runActions(onDestroyActions)
                // Every list is emptied after destroy, so no callback runs twice or keeps its
                // captured references alive.
                onCreateActions.clear()
                onResumeActions.clear()
                onPauseActions.clear()
                onDestroyActions.clear()
            }

            override fun onPause(owner: LifecycleOwner) {
                runActions(onPauseActions)
            }

            override fun onResume(owner: LifecycleOwner) {
                runActions(onResumeActions)
            }
        }

    /**
     * The provider is called on each use, so this returns whatever owner it yields at that moment.
     */
    fun getLifecycleOwner(): LifecycleOwner = lifecycleOwnerProvider.get()

    //수명 주기를 모니터링할 observer 추가
    fun registerLifecycleObserver() {
        lifecycleOwnerProvider.get().lifecycle.addObserver(lifecycleObserver)
    }

    fun addOnDestroyAction(function: () -> Unit) {
        onDestroyActions.add(function)
    }

    private fun runActions(actions: List<() -> Unit>) {
        // Actions run in the order they were added, and one added after registration runs at the
        // next matching event.
        actions.forEach { function ->
            runCatching {
                function()
            }.onFailure {
                BriraLiaUtils.logError(this, it)
            }
        }
    }

}
