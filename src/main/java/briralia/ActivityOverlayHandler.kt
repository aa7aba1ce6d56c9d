/*
 * Puts the lock editor's floating button and panel into an Activity's window and keeps their state
 * flowing while the host is resumed. A kind 0 instance is the entry point: it hands the request
 * wrapper a kind 1 copy, and that copy later receives the Activity. On that path the views are
 * added first, then the flows are wired, then the observer held in pendingHolder is swapped.
 */
package briralia

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * kind 0: registers a handler for the "ACTIVITY" instance that runs this class with kind 1.
 *
 * kind 1: when given an Activity, attaches the floating button and panel views to its
 * decor view, collects the combined overlay state while the host is resumed, and
 * replaces the lifecycle observer registered on the owner's LifecycleOwner.
 */
class ActivityOverlayHandler(
    val owner: FloatingButtonDependencies,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Any kind other than 0 takes the Activity path, and there a non-Activity argument does
        // nothing at all.
        when (kind) {
            0 -> {
                val requester = p1 as ClientRequestWrapper
                requester.withInstance("ACTIVITY", ActivityInstanceCallback(ActivityOverlayHandler(owner, 1), 1))
            }
            else -> {
                val b = owner
                val lifecycleOwnerRef = b.lifecycleOwner
                if (p1 is Activity) {
                    val window = p1.getWindow()
                    val decorView: View? = window?.getDecorView()
                    val decorViewGroup: ViewGroup? = decorView as? ViewGroup
                    if (decorViewGroup != null) {
                        val panel = b.lockEditorFloatingButtonController
                        // -2 is WRAP_CONTENT for the button, and -1 on the next line is
                        // MATCH_PARENT, so the panel covers the whole decor view.
                        decorViewGroup.addView(panel.getFloatingButtonView(), -2, -2)
                        decorViewGroup.addView(panel.getPanelView(), -1, -1)
                        panel.parentView = decorViewGroup
                        // A value is emitted whenever either visibility or item size changes, and
                        // distinctUntilChanged drops any combined value equal to the previous one
                        // before it reaches the collector.
                        val combined = combine(
                            panel.visibilityFlowLazy.value as StateFlow<*>,
                            (panel.editorOverlayViewModel.get() as LockEditorViewModel).itemSizeLazy.value as StateFlow<*>,
                            BooleanCombineLambda(3, 1, null)
                        ).distinctUntilChanged().flowOn(Dispatchers.Main)
                        val hostOwner = panel.lifecycleOwner.get()
                        collectWhenResumed(
                            combined,
                            hostOwner as LifecycleOwner,
                            null,
                            FlowEmitter(panel, 3),
                            6
                        )
                    }
                    // The previous observer is removed first, so only the newest one tracked
                    // through pendingHolder stays registered. This runs even when the decor view
                    // is not a ViewGroup and no views were added.
                    val existingObserver = b.pendingHolder
                    if (existingObserver != null) {
                        (lifecycleOwnerRef.get() as LifecycleOwner).lifecycle.removeObserver(existingObserver)
                        b.pendingHolder = null
                    }
                    val newObserver = OverlayLifecycleObserver(b, 0)
                    b.pendingHolder = newObserver
                    (lifecycleOwnerRef.get() as LifecycleOwner).lifecycle.addObserver(newObserver)
                }
            }
        }
    }
}
