/*
 * Keeps four repository providers, unused here, and reports the fixed tag NeedRebootRequest
 * through TagProvider.
 */
package briralia

import javax.inject.Provider

class NeedRebootRequestUseCaseFactory(
    val packageRepository: Provider<*>,
    val deviceTypeRepository: Provider<*>,
    val blockPolicyRepository: Provider<*>,
    val systemSettingRepository: Provider<*>
) : TagProvider {

    override val tag = "NeedRebootRequest"
}
