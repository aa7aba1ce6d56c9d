package com.samsung.android.sdk.lockeditor.support.flow

import com.samsung.android.sdk.lockeditor.jplugin.flow.JFlow
import com.samsung.android.sdk.lockeditor.jplugin.flow.JFlowCollector
import com.samsung.android.sdk.lockeditor.jplugin.flow.JFlowSubscription

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Implementation of [JFlow].
 *
 * @param flow
 *   Wrapped Flow object.
 */
public open class JFlowImpl<T>
constructor(
  public open val flow: Flow<T>,
  context: CoroutineContext = Dispatchers.Main,
) : JFlow<T>, Closeable, Flow<T> {
  /**
   * Coroutine scope to collect the [flow] upon call [collect].
   */
  private val scope: CoroutineScope by lazy {
    // SupervisorJob keeps one failed collection from cancelling the scope and every other
    // subscription on it.
    CoroutineScope(SupervisorJob() + context)
  }

  /**
   * Close the [scope] to cancel any collecting tasks.
   */
  override fun close() {
    // After this, collect calls with a JFlowCollector launch into a cancelled scope, so their jobs
    // never run.
    scope.cancel()
  }

  /**
   * Collect the [flow] with the [collector].
   */
  override suspend fun collect(collector: FlowCollector<T>) {
    // This suspending collect bypasses the scope, so close does not stop it; the caller's
    // coroutine owns it.
    flow.collect(collector)
  }

  /**
   * Collect the [flow], and manages its completion and exception, as well as translating into a
   * Java-friendly [JFlowCollector].
   */
  override fun collect(collector: JFlowCollector<T>): JFlowSubscription {
    val job =
      scope.launch {
        // complete runs only on normal finish; any Throwable, cancellation included, goes to error
        // instead.
        try {
          flow.collect {
            collector.emit(it)
          }
          collector.complete()
        } catch (e: Throwable) {
          collector.error(e)
        }
      }
    // Cancelling the subscription cancels only this job, leaving the scope usable for other
    // collectors.
    return JFlowSubscription {
      job.cancel()
    }
  }
}
