/*
 * Exposes a value read through the function reference as a flow of states while a lifecycle
 * observer is registered. The observer gets the state flow, the function and the lifecycle.
 */
package briralia

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> FlowCollector<T>.collectWithLifecycle(
  secureRepositoryImpl: SecureRepositoryImpl,
  keyguardFunctionReference: KeyguardFunctionReference<T>,
) {
  val lifecycleOwnerProvider = secureRepositoryImpl.lifecycleOwnerProvider.get() as LifecycleOwner
  val lifecycle = lifecycleOwnerProvider.lifecycle
  // Calling the reference once seeds the flow, so a collector gets a value straight away.
  val stateFlow = MutableStateFlow(keyguardFunctionReference())
  val observer = StateUpdatingObserver(stateFlow, keyguardFunctionReference, lifecycle)
  lifecycle.addObserver(observer)
  try {
    emitAll(stateFlow)
  } finally {
    // A StateFlow never completes, so this runs when collection is cancelled. runCatching keeps a
    // removal failure from replacing that cancellation.
    runCatching {
      lifecycle.removeObserver(observer)
    }
  }
}
