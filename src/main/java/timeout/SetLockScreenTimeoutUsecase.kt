/*
 * Forwards only the second element of the pair, the seconds, to the timeout controller; the screen
 * type in the first element is ignored.
 */
package timeout

import com.samsung.systemui.briralia.domain.entity.ScreenType

import briralia.LockScreenTimeoutController

/**
 * Stores the lock screen timeout, in seconds, that the timeout screen returned; the repository
 * keeps one timeout for both screens.
 */
class SetLockScreenTimeoutUsecase(
    private val setLockScreenTimeout: LockScreenTimeoutController
) {
    fun execute(param: Pair<ScreenType, Int>) = setLockScreenTimeout.setLockScreenTimeout(param.second)
}
