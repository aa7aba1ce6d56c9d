package briralia

import javax.inject.Provider

class BriraLiaAvailableRepositoryImpl(
    val settingRepository: Provider<SecureRepository>,
    val systemSettingRepository: Provider<ISIMStateRepository>,
) : TagProvider {

    /**
     * Log tag differs from the class name.
     */
    override val tag: String
        get() = "IsBriraLiaAvailable"

}
