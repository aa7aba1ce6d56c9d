package com.samsung.android.sdk.lockeditor.support.flow

import com.samsung.android.sdk.lockeditor.jplugin.flow.JStateFlow

import kotlinx.coroutines.flow.StateFlow

/**
 * Implementation of [JStateFlow].
 *
 * @param flow
 *   Wrapped [StateFlow] object.
 */
public open class JStateFlowImpl<T>(
  override val flow: StateFlow<T>,
) : JFlowImpl<T>(flow), JStateFlow<T> {
  /**
   * Value of the [flow] object.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getValue(): T = flow.value
}
