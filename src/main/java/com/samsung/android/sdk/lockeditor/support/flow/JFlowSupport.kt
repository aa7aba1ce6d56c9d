package com.samsung.android.sdk.lockeditor.support.flow

import com.samsung.android.sdk.lockeditor.jplugin.flow.JFlow
import com.samsung.android.sdk.lockeditor.jplugin.flow.JFlowCollector
import com.samsung.android.sdk.lockeditor.jplugin.flow.JTrimmedItemFlow
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Convert a Java-friendly [JFlow] into a Kotlin-friendly [Flow].
 *
 * @receiver
 *   Flow to be converted.
 */
internal fun <T> JFlow<T>.toFlow(): Flow<T> {
  return callbackFlow {
    val subscription =
      collect(
        object :
          JFlowCollector<T> {
          override fun emit(value: T) {
            // trySend drops a value if the channel buffer is full or the flow is closed, rather
            // than blocking the Java caller.
            trySend(value)
          }

          override fun complete() {
            // Closing without a cause ends the resulting Flow normally; close with a throwable
            // rethrows it to the collector.
            close()
          }

          override fun error(throwable: Throwable) {
            close(throwable)
          }
        },
      )
    // awaitClose holds the producer open until the collector stops, then cancels the Java
    // subscription.
    awaitClose {
      subscription.cancel()
    }
  }
}

/**
 * Convert a Kotlin-friendly [Flow] into a Java-friendly [JFlow].
 *
 * @receiver
 *   Flow to be converted.
 */
internal fun <T> Flow<T>.toJFlow(): JFlow<T> {
  return JFlowImpl(
    flow = this,
  )
}

/**
 * Convert a [TrimmedItemFlow] into a [JTrimmedItemFlow].
 *
 * @receiver
 *   TrimmedItemFlow to be converted.
 */
internal fun TrimmedItemFlow.toJTrimmedItemFlow(): JTrimmedItemFlow {
  return JTrimmedItemFlowImpl(
    flow = this,
  )
}

/**
 * Convert back a [JTrimmedItemFlow] into [TrimmedItemFlow].
 *
 * Thanks to [JTrimmedItemFlowImpl], this method does not create a new TrimmedItemFlow. Instead, it
 * extracts the flow field manually.
 *
 * @receiver
 *   JTrimmedItemFlow to be converted.
 */
internal fun JTrimmedItemFlow.toTrimmedItemFlowOrNull(): TrimmedItemFlow? {
  // Yields null for any JTrimmedItemFlow not created by toJTrimmedItemFlow.
  return (this as? JTrimmedItemFlowImpl)?.flow
}
