/*
 * Shared coroutine helpers: shorthands for turning a Flow into a StateFlow that collects eagerly
 * or only while subscribed, and a launcher that collects a flow through LifecycleFlowCollector at
 * the RESUMED state.
 */
package briralia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

private val availableProcessors = Runtime.getRuntime().availableProcessors()

val helper = MainCoroutineScope()
fun <T> Flow<T>.stateInEagerly(
    coroutineScope: LifecycleCoroutineScope,
    initial: T
): StateFlow<T> =
    stateIn(coroutineScope, SharingStarted.Eagerly, initial)

/**
 * Upstream runs only while someone subscribes, unlike Eagerly, which starts at once and runs until
 * its scope ends.
 */
fun <T> Flow<T>.stateInWhileSubscribed(
    coroutineScope: CoroutineScope,
    initial: T
): StateFlow<T> =
    stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initial)

/**
 * scope defaults to the owner's lifecycleScope; the launched Job is returned.
 */
fun <T> Flow<T>.collectWhenResumed(
    lifecycleOwner: LifecycleOwner,
    scope: CoroutineScope = lifecycleOwner.lifecycleScope,
    collector: FlowCollector<T>
) = scope.launch { LifecycleFlowCollector(lifecycleOwner, Lifecycle.State.RESUMED, this@collectWhenResumed, collector).collect() }

val stateMutex: Mutex = Mutex()
