/*
 * Connects one lifecycle to one of two targets, chosen by kind. With kind 0, target must be a
 * FloatingButtonDependencies; with any other value it must be a LockScreenDataStoreImpl, and a
 * mismatch throws ClassCastException at the first callback. For the floating button, resume and
 * pause show and hide it, and destroy detaches its views and drops a pending observer. For the
 * data store, resume registers content observers and a shared package receiver and starts a
 * coroutine, pause calls pause(), and destroy tears down the inner observer, the receiver entry
 * and the release manager before launching a release coroutine.
 */
package briralia

import android.content.IntentFilter
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.samsung.android.sdk.lockeditor.support.core.debug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BriraLiaLifecycleObserver(
    val target: Any,
    val kind: Int,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                // floating button dismiss + observer release
                val im = target as FloatingButtonDependencies
                // Both views are detached from whatever ViewGroup holds them. A view with no
                // parent, or with a parent that is not a ViewGroup, is left as it is.
                im.lockEditorFloatingButtonController.debug("dismiss")
                (im.lockEditorFloatingButtonController
                    .getFloatingButtonView()
                    .parent as? ViewGroup)
                    ?.removeView(im.lockEditorFloatingButtonController.getFloatingButtonView())
                (im.lockEditorFloatingButtonController.getPanelView().parent as? ViewGroup)?.removeView(im.lockEditorFloatingButtonController.getPanelView())
                // After removing the observer, pendingHolder is cleared, so a second destroy finds
                // null and skips this step. lifecycleOwner.get() must still yield a LifecycleOwner
                // here, or the cast throws.
                im.pendingHolder?.let {
                    (im.lifecycleOwner.get() as androidx.lifecycle.LifecycleOwner).lifecycle.removeObserver(it)
                    im.pendingHolder = null
                }
            }
            else -> {
                // data store release
                val ip = target as LockScreenDataStoreImpl
                // pause() runs first even though onPause also calls it, so the store is paused on
                // every path that reaches destroy.
                ip.pause()
                ip.log("release")

                // Every cancel and shutdown call is wrapped in runCatching, so one that throws
                // does not skip the ones after it. The three clear() calls run unwrapped between
                // them.
                ip.observerLazy.value.let { inner ->
                    runCatching { inner.initJob.cancel() }
                    inner.flowsByKey.clear()
                    inner.pendingMap.clear()
                    inner.pendingList.clear()
                    runCatching { inner.ioScope.cancel() }
                    runCatching { inner.singleExecutor.shutdown() }
                    runCatching { inner.mainScope.cancel() }
                }

                ip.settingsUriLazy.value.let { outer ->
                    outer.packageReceiver.get().let { rec ->
                        val ctx = outer.contextProvider
                        val android = ctx.get()
                        val cbs = rec.callbacks
                        // The loop walks a snapshot copy, so entries can be removed from cbs
                        // inside it without ConcurrentModificationException. Example: {pkg:
                        // [outer]} becomes {}, while {pkg: [outer, other]} keeps {pkg: [other]}.
                        for ((pkg, set) in cbs.entries.toList()) {
                            set.remove(outer)
                            if (set.isEmpty()) cbs.remove(pkg)
                        }
                        // The receiver is shared between callers, so it is unregistered only when
                        // no callback is left. Resetting registered lets the next resume register
                        // it again.
                        if (cbs.isEmpty() && rec.registered) {
                            rec.logDebug("unregister")
                            android.unregisterReceiver(rec)
                            rec.registered = false
                        }
                        runCatching { ctx.get().contentResolver.unregisterContentObserver(outer.handler) }
                    }
                }

                ip.scope.get().let { cs ->
                    ip.releaseManager.get().let { mgr ->
                        mgr.firstReleasable.get().release()
                        mgr.secondReleasable.get().release()
                        mgr.thirdReleasable.get().release()
                        for (fn in mgr.releaseCallbacks) runCatching { fn() }
                    }
                    // The release coroutine runs on the main dispatcher in the store's own scope,
                    // after all the synchronous release steps above.
                    cs.launch(Dispatchers.Main, block = ReleaseCoroutine(2, ip, cs, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (kind) {
            // For the floating button, pause and resume only toggle visibility; its views stay
            // attached until onDestroy.
            0 -> (target as FloatingButtonDependencies).lockEditorFloatingButtonController.hideFloatingButton()
            else -> (target as LockScreenDataStoreImpl).pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        when (kind) {
            0 -> (target as FloatingButtonDependencies).lockEditorFloatingButtonController.showFloatingButton()
            else -> {
                // data store resume: register observers and the package receiver
                val ip = target as LockScreenDataStoreImpl
                ip.log("resume")
                // notifyForDescendants is true, so changes to any URI under the item URI also
                // reach ip.contentObserver.
                ip.context.get().contentResolver.let { resolver ->
                    val b = LockScreenUriBuilder()
                    b.firstSegment = "item"
                    resolver.registerContentObserver(b.buildUri(), true, ip.contentObserver)
                }
                ip.settingsUriLazy.value.let { dws ->
                    dws.packageReceiver.get().let { rec2 ->
                        val ctx2 = dws.contextProvider
                        val android2 = ctx2.get()
                        val pkgs = listOf("com.samsung.systemui.briralia")
                        val cbs2 = rec2.callbacks
                        // Only the first resume while the receiver is unregistered registers it.
                        // Later resumes only add their callback entry.
                        if (!rec2.registered) {
                            rec2.logDebug("register")
                            val flt2 = IntentFilter()
                            flt2.addDataScheme("package")
                            // Pattern type 0 is PatternMatcher.PATTERN_LITERAL, so only broadcasts
                            // naming exactly this package match.
                            flt2.addDataSchemeSpecificPart("com.samsung.systemui.briralia", 0)
                            flt2.addAction("android.intent.action.PACKAGE_ADDED")
                            flt2.addAction("android.intent.action.PACKAGE_REMOVED")
                            // Flag 2 is Context.RECEIVER_EXPORTED, so package broadcasts sent by
                            // the system reach this receiver.
                            android2.registerReceiver(rec2, flt2, 2)
                            rec2.registered = true
                        }
                        for (pk in pkgs) {
                            // Each resume adds dws under the package once. onDestroy removes it and
                            // drops the key once its list is empty.
                            cbs2.getOrPut(pk) { java.util.ArrayList() }.also { if (dws !in it) it.add(dws) }
                            rec2.logDebug("register. pkg size = ${cbs2.size}")
                        }
                        val cr2 = ctx2.get().contentResolver
                        val b2 = LockScreenUriBuilder()
                        b2.firstSegment = "setting"
                        // The handler registered here is the same object that onDestroy
                        // unregisters.
                        cr2.registerContentObserver(b2.buildUri(), true, dws.handler)
                    }
                }
                // Runs on the store scope's default dispatcher, unlike the release coroutine,
                // which names Dispatchers.Main.
                ip.scope.get().launch(block = LockStateCoroutine(ip, null, 1) as suspend CoroutineScope.() -> Unit)
                ip.briraLiaChangeReceiver.get().let { changeReceiver ->
                    changeReceiver.component = StateGetter(ip, 5)
                    runCatching {
                        changeReceiver.contextProvider.get().contentResolver.registerContentObserver(
                            Uri
                                .Builder()
                                .scheme("content")
                                .authority("com.samsung.systemui.briralia.data.provider.LockEditorDataProvider")
                                .build(),
                            true,
                            changeReceiver.lazyDelegate.value,
                        )
                    }
                }
            }
        }
    }
}
