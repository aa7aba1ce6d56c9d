/*
 * Sets a profile id in two stores in a fixed order, taking each repository from its provider at
 * call time.
 */
package briralia

import javax.inject.Provider

/**
 * The editor's update-profile use case (RootSizeFactory kind 0): the profile goes to the lock data
 * store first, then the environment records it, as UpdateRootSize does for the size.
 */
class BundleClient(
    private val environmentRepository: Provider<*>,
    private val lockScreenRemoteEnvRepository: Provider<*>,
) {
    /**
     * Each provider must yield the cast type, and the environment is updated only after the data
     * store call returns.
     */
    operator fun invoke(profileId: String) {
        (lockScreenRemoteEnvRepository.get() as DataStoreStateUpdater).setProfileId(profileId)
        (environmentRepository.get() as EnvironmentRepository).setProfileId(profileId)
    }
}
