package briralia

import javax.inject.Provider

class BriraLiaAvailableRepositoryImpl(
    val settingRepository: Provider<AvailabilityProvider>,
    val systemSettingRepository: Provider<ConnectionStateSource>,
) : TagProvider {

    /**
     * Log tag differs from the class name.
     */
    override val tag: String
        get() = "IsBriraLiaAvailable"

}
