/*
 * Runs work and flows off the main thread in three ways: a shared IO scope handed out as is, a
 * launcher for suspending blocks, and collection of flows bound to a lifecycle owner.
 */
package com.samsung.systemui.briralia.util

import androidx.lifecycle.LifecycleOwner
import briralia.CoroutineLauncher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Runs flows off the main thread: tied to a lifecycle owner (cancelled with it), or on the
 * shared background scope; the components' background jobs run one after another on one
 * shared launcher.
 */
object BackgroundTaskRunner {
    /**
     * SupervisorJob keeps one failing child from cancelling the rest of the scope's children;
     * nothing in this object launches on it, as it is only handed out through scope().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val launcher = CoroutineLauncher()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launcher.launch(block)

    @JvmStatic
    fun scope(): CoroutineScope = scope

    /** Collects [flow] in the background and hands each value to [block] on the main thread. */
    @JvmStatic
    fun <T> collect(flow: Flow<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        // lifecycleScope runs on the main dispatcher and is cancelled when the owner is destroyed;
        // flowOn moves only the upstream emissions to IO, so block stays on the main thread.
        owner.lifecycleScope.launch {
            flow.flowOn(Dispatchers.IO).collect { block(it) }
        }
    }

    /** Runs [flow] for its side effects while [owner] lives. */
    @JvmStatic
    fun execute(owner: LifecycleOwner, flow: Flow<*>) {
        owner.lifecycleScope.launch {
            // The emitted values are dropped; only the flow's side effects count.
            flow.flowOn(Dispatchers.IO).collect {}
        }
    }
}
