/*
 * Lets an item view model be pointed at a new item flow at any time, and exposes only the latest
 * flow's distinct values. Writes go the other way: the companion reads the current item once from
 * that flow on the IO dispatcher and hands the copy function to helper. While helper is null,
 * nothing is written.
 */
package briralia

import androidx.lifecycle.viewModelScope
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Base of the item view models: the item flow handed in through setFlow, and the IO launches that
 * write an edited copy of the item back through helper.
 */
abstract class BaseViewModel : CoroutineViewModel(), TagProvider {

    override val tag: String = "BaseViewModel"

    var helper: ItemCacheUpdater? = null

    /**
     * Null until setFlow is first called, and while it is null flowState emits nothing.
     */
    val pendingFlow = MutableStateFlow<Flow<*>?>(null)

    /**
     * Each new flow put in pendingFlow cancels collection of the previous one (transformLatest),
     * and equal consecutive values are dropped, so observers see only changes.
     */
    val flowState: Flow<*> = pendingFlow.transformLatest<Flow<*>?, Any?> { emitAll((it ?: return@transformLatest) as Flow<Any?>) }.distinctUntilChanged()

    fun setFlow(f: Flow<*>) { pendingFlow.value = f }

    fun setItemFlow(f: Flow<*>) = setFlow(f)

    fun launchOnIO(block: suspend CoroutineScope.() -> Unit) { viewModelScope.launch(Dispatchers.IO, block = block) }

    fun <T> eagerStateIn(flow: Flow<T>, initialValue: T): StateFlow<T> = eagerStateIn(this, flow, initialValue)

    companion object {
        /** Applies the item copy function to the current item on the IO dispatcher. */
        @JvmStatic
        fun launchOnIO(s: BaseViewModel, block: Function1<*, *>) {
            s.viewModelScope.launch(Dispatchers.IO) {
                // first() collects the current flow until one value arrives, so the write waits
                // for the item. No flow at all, or a first value that is not a LockScreenItem,
                // ends the launch without a write.
                val item = s.pendingFlow.value?.first() as? LockScreenItem ?: return@launch
                @Suppress("UNCHECKED_CAST")
                s.helper?.updateItem(item.id, block as (LockScreenItem) -> LockScreenItem?)
            }
        }
    }
}
