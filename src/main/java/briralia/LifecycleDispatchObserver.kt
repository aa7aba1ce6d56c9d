/*
 * Forwards lifecycle events to the callback lists kept on PresentLifecycleManager. onCreate runs
 * callbacksOnCreate, onResume runs callbacksOnStart, and onPause runs callbacksOnResume. onDestroy
 * runs callbacksOnDestroy and then empties all four lists.
 */
package briralia

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import briralia.PresentLifecycleManager.Companion.invokeAll

class LifecycleDispatchObserver(
    val owner: PresentLifecycleManager,
) : DefaultLifecycleObserver {
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        invokeAll(
            owner, owner.callbacksOnCreate
        )
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        owner.callbacksOnDestroy.let { list ->
            invokeAll(
                owner, list
            )
            // Clearing after the destroy callbacks run means a later onCreate finds nothing until
            // new callbacks are added.
            owner.callbacksOnCreate.clear()
            owner.callbacksOnStart.clear()
            owner.callbacksOnResume.clear()
            list.clear()
        }
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
        invokeAll(
            owner, owner.callbacksOnResume
        )
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        invokeAll(
            owner, owner.callbacksOnStart
        )
    }
}
