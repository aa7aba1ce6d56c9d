/*
 * Runs coroutines on a main-thread scope that lives as long as the process.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Launches the older plug-in's view work on the main thread. */
object CoroutineLauncher {
    /**
     * SupervisorJob keeps one failed job from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun launch(onCollect: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = onCollect)
}

/**
 * Top-level shorthand for CoroutineLauncher.launch.
 */
fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(block)
