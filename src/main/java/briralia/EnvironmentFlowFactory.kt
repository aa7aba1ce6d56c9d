package briralia

import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EnvironmentFlowFactory(
    val environmentRepositoryProvider: Provider<*>,
    val aodFullscreenRepositoryProvider: Provider<*>
){

    fun createFlow(): Flow<Boolean> {

        // Throws ClassCastException if the provider yields anything but EnvironmentRepositoryImpl.
        val stateFlow = (environmentRepositoryProvider.get() as EnvironmentRepositoryImpl)
            .environmentDao
            .displayState

        // The flow tells, for each current display, whether its AOD shows full screen.
        return stateFlow.map { (aodFullscreenRepositoryProvider.get() as AodFullscreenRepository).isFullscreenDisplay(it) }
    }
}
