/*
 * Collection runs in the owner's lifecycleScope, so it is cancelled when the lifecycle is
 * destroyed; the returned Job allows cancelling it earlier.
 */
package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow for as long as the owner's lifecycle lasts (on the main thread). */
fun <T> Flow<T>.collect(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        collect { action(it) }
    }
