/*
 * Declares synchronous checks of face unlock and security, plus a flow of security changes.
 */
package briralia

import kotlinx.coroutines.flow.Flow

/**
 * The lock screen's security state: whether face unlock is on, whether the device is secured, and
 * that state as it changes.
 */
interface LockStateRepository {
    fun isFaceBiometricOn(): Boolean

    fun isSecure(): Boolean

    fun observeIsSecure(): Flow<Boolean>
}
