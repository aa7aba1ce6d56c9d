/*
 * Carries the suspended state of ItemUpdater.updateItem: item and spilledValue keep its locals
 * alive while it is suspended, and label marks the resume point. On resumption it saves the
 * result, sets the sign bit of label and re-enters updateItem with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ItemSuspendContinuation(
    @JvmField val updater: ItemUpdater,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var item: LockScreenItem? = null
    @JvmField var spilledValue: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ItemUpdater.updateItem(updater, null, this)
    }
}
