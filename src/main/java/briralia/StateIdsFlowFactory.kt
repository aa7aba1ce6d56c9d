/*
 * Builds a StateFlow of StateIds from the environment repository's display and profile states.
 * Both states are paired, and a pair equal to the previous one is dropped, since Pair compares its
 * components. Each new pair goes to ItemStateFlowLambda through transformLatest, which cancels
 * work on an older pair once a newer one arrives.
 */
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
        @Suppress("UNCHECKED_CAST")
        return combine(
                repo.environmentDao.displayState,
                repo.environmentDao.profileState,
                ::Pair
            )
            .distinctUntilChanged()
            .transformLatest<Pair<*, *>, Any?> { ItemStateFlowLambda(0, this@StateIdsFlowFactory).invoke(this, it) }
            .stateInWhileSubscribed(coroutineScope, StateIds.Companion.empty) as StateFlow<StateIds>
    }
}
