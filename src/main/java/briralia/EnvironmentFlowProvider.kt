/*
 * Resolves the environment repository from its provider on every read and returns its DAO's
 * display state flow, through stateFlow or by calling the object.
 */
package briralia

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow

class EnvironmentFlowProvider(val environmentRepository: Provider<*>) {

    val stateFlow: MutableStateFlow<*>
        get() = (environmentRepository.get() as EnvironmentRepositoryImpl).environmentDao.displayState

    operator fun invoke(): MutableStateFlow<*> = stateFlow
}
