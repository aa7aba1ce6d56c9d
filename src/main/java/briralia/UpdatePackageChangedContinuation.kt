/*
 * Holds the suspended state of UpdatePackageChanged.removeWidgetData, keeping name, package name
 * and ids to remove between suspensions and the step reached in label. On resumption it records
 * the outcome and calls removeWidgetData again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package briralia

import com.samsung.systemui.briralia.domain.usecase.widget.UpdatePackageChanged

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdatePackageChangedContinuation(
    @JvmField val updatePackageChanged: UpdatePackageChanged,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    @JvmField var name: Any? = null
    @JvmField var pkgName: Any? = null
    @JvmField var removeIds: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Both arguments are passed as null, so the resumed call must read its inputs from the
        // fields saved here.
        return (updatePackageChanged::removeWidgetData as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this)
    }
}
