package briralia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

abstract class PluginItemViewModel : CoroutineViewModel(), TagProvider {

    override val tag: String = "PluginItemViewModel"

    var helper: ItemCacheUpdater? = null

    val pendingFlow = MutableStateFlow<Flow<*>?>(null)

    /**
     * Each new flow put in pendingFlow cancels collection of the previous one (transformLatest),
     * and equal consecutive values are dropped, so observers see only changes.
     */
    val flowState: Flow<*> = pendingFlow.transformLatest(LockScreenItemsFlow(3, 4, null)).distinctUntilChanged()

    fun setFlow(f: Flow<*>) { pendingFlow.value = f }
    companion object {
        @JvmStatic
        fun launchOnIO(s: PluginItemViewModel, block: suspend () -> Unit) { s.viewModelScope.launch(Dispatchers.IO, block = BriraLiaSuspendLambda(14, s, block)) }
    }
}
