/*
 * Starts coroutines on one lazily created single-thread executor dispatcher, so all launched
 * blocks share the same thread.
 */
package briralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

class CoroutineLauncher {
    // Dispatcher is created on first launch and shared by all later ones
    val dispatcher = lazy { Executors.newSingleThreadExecutor().asCoroutineDispatcher() }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        // Each call builds a new scope around the shared dispatcher, so the launched jobs have no
        // common parent and are cancelled only through the returned Job.
        return CoroutineScope(dispatcher.value as ExecutorCoroutineDispatcher)
            .launch(dispatcher.value as ExecutorCoroutineDispatcher, block = block)
    }
}
