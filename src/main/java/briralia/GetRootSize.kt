/*
 * Reads the screen size state flow from the environment repository's DAO; getRootSizeFlow is the
 * same call under a method name.
 */
package briralia

import android.util.SizeF
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow

/**
 * The size of the lock screen root the items are laid out in, as the editor last reported it.
 */
class GetRootSize(val environmentRepository: Provider<*>) {
    operator fun invoke(): StateFlow<SizeF> =
        (environmentRepository.get() as EnvironmentRepositoryImpl).environmentDao.screenSize

    fun getRootSizeFlow(): StateFlow<SizeF> = invoke()
}
