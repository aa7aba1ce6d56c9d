package briralia

import javax.inject.Provider

class LockScreenTimeoutController(private val settingRepository: Provider<AvailabilityProvider>) {

    /**
     * The save runs on the repository's launcher, so it may finish after this call returns.
     */
    fun setLockScreenTimeout(i: Int) {
        val repository = settingRepository.get()
        repository.logDebug("setLockScreenTimeout: $i")
        repository.launcher.get().launch { repository.saveLockScreenTimeout(i) }
    }
}
