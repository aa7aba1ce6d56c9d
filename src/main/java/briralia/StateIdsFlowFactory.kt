package briralia

import com.samsung.android.sdk.aodservice.entities.item.StateIds
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

class StateIdsFlowFactory(
    val environmentRepositoryProvider: Provider<*>,
    val cacheRepositoryProvider: Provider<*>
) {

    fun observeState(coroutineScope: CoroutineScope): StateFlow<StateIds> {
        val repo = environmentRepositoryProvider.get() as EnvironmentRepositoryImpl
        // Display and state changes are combined into one value and duplicates are dropped, so the
        // item-state transform restarts only on a real change.
        return combine(
                repo.environmentDao.displayFlow,
                repo.environmentDao.stateFlow,
                DisplayTextPairLambda(3, 0, null)
            )
            .distinctUntilChanged()
            .transformLatest(ItemStateFlowLambda(0, this, null))
            .stateInWhileSubscribed(coroutineScope, StateIds.Companion.empty)
    }
}
