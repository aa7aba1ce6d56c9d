package briralia

import com.samsung.systemui.briralia.domain.entity.setting.Available
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class BriraLiaAvailableRepositoryImpl(
    val settingRepository: Provider<AvailabilityProvider>,
    val connectionRepository: Provider<ConnectionStateSource>,
) : TagProvider {

    /**
     * The availability the preference repository keeps, and unavailable (PluginDisconnected)
     * while the system UI has no plug-in connected.
     */
    operator fun invoke(): Flow<Available> =
        combine(connectionRepository.get().isConnected, settingRepository.get().available) { connected, available ->
            if (connected) available else Available(false, Available.Cause.PluginDisconnected)
        }

    /**
     * Log tag differs from the class name.
     */
    override val tag: String
        get() = "IsBriraLiaAvailable"

}
