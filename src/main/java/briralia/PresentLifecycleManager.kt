/*
 * Holds four callback lists, one each for create, start, resume and destroy, along with a provider
 * of a LifecycleOwner and an observer built from this manager. invokeAll runs one list in
 * insertion order, wrapping each callback in runCatching, so a throw is logged through logError
 * and the remaining callbacks still run.
 */
package briralia

import androidx.lifecycle.LifecycleOwner
import javax.inject.Provider

class PresentLifecycleManager(val lifecycleOwnerProvider: Provider<LifecycleOwner>) :
    TagProvider {

    val callbacksOnCreate = ArrayList<() -> Unit>()
    val callbacksOnStart = ArrayList<() -> Unit>()
    val callbacksOnResume = ArrayList<() -> Unit>()
    val callbacksOnDestroy = ArrayList<() -> Unit>()

    override val tag = "PresentLifecycleManager"
    val observer = LifecycleDispatchObserver(this)

    companion object {
        @JvmStatic
        fun invokeAll(
            presentLifecycleManager: PresentLifecycleManager,
            callbackList: ArrayList<() -> Unit>
        ) {
            callbackList.forEach { callback ->
                runCatching(callback).onFailure {
                    presentLifecycleManager.logError(it.toString())
                }
            }
        }
    }
}
