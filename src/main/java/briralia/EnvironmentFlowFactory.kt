package briralia

import javax.inject.Provider

class EnvironmentFlowFactory(
    val environmentRepositoryProvider: Provider<*>,
    val aodFullscreenRepositoryProvider: Provider<*>
){

    fun createFlow(): ClockColorObserver {

        // Throws ClassCastException if the provider yields anything but EnvironmentRepositoryImpl.
        val stateFlow = (environmentRepositoryProvider.get() as EnvironmentRepositoryImpl)
            .dataSource
            .currentClockColorState

        // The flow reads the current clock colour state each time it is created.
        return ClockColorObserver(stateFlow, this, 9)
    }
}
