/*
 * Holds the label, saved slots, an item list, a Bundle and the result of a suspended loadItems
 * call on provider, and re-enters loadItems with itself as the continuation when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import android.os.Bundle
import com.samsung.systemui.briralia.data.component.provider.BriraLiaInternalDataProvider
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the suspended state of BriraLiaInternalDataProvider.loadItems.
internal class ProviderContinuation2(
    val provider: BriraLiaInternalDataProvider,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var label: Int = 0
    var savedA: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null
    var items: ArrayList<*>? = null
    var bundle: Bundle? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The result is stored before re-entry, and only the sign bit of label is set, leaving its
        // lower bits as they were.
        label = label or Int.MIN_VALUE
        val database = BriraLiaInternalDataProvider.database
        // loadItems is re-entered with null for both of its first two arguments.
        return provider.loadItems(null, null, this)
    }
}
