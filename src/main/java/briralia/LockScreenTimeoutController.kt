/*
 * Writes the lock screen timeout as a string setting through the repository's provider DAO,
 * launched on the repository's executor.
 */
package briralia

import javax.inject.Provider

class LockScreenTimeoutController(private val settingRepository: Provider<AvailabilityProvider>) {

    fun setLockScreenTimeout(i: Int) {
        val repository = settingRepository.get() as AvailabilityFlow
        repository.logDebug("setLockScreenTimeout: $i")
        repository.executor.get().launch { repository.providerDao.setValue("lock_screen_timeout", i.toString()) }
    }
}
