package com.samsung.android.sdk.lockeditor.support.flow

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.lockeditor.jplugin.flow.JTrimmedItemFlow
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow

import java.util.function.Function

/**
 * Implementation of [JTrimmedItemFlow].
 *
 * @param flow
 *   Wrapped [TrimmedItemFlow] object.
 */
internal class JTrimmedItemFlowImpl(
  override val flow: TrimmedItemFlow,
) : JStateFlowImpl<LockScreenItem>(flow), JTrimmedItemFlow {
  /**
   * Update the [flow] by transforming the current value.
   */
  override fun update(updater: Function<LockScreenItem, LockScreenItem>) {
    // The current item is the block's argument, which is what is handed to the Java updater.
    flow.update {
      updater.apply(it)
    }
  }
}
