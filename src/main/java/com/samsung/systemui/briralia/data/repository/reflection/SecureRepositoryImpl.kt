/*
 * Reports lock-screen security state: whether face biometrics is on for the current user, read by
 * reflection into platform lock classes, and whether the device is secure, read from
 * KeyguardManager. The reflective lookups run once, on the first isFaceBiometricOn call, and are
 * wrapped in a Supplier that invokes the cached method on each call. observeIsSecure re-reads
 * isSecure each time the provided lifecycle resumes and emits only changes.
 */
package com.samsung.systemui.briralia.data.repository.reflection

import android.app.KeyguardManager
import android.content.Context
import com.samsung.android.os.UserHandle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.function.Supplier
import javax.inject.Provider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import briralia.ErrorLogger
import briralia.LockStateRepository
import briralia.Tagged

class SecureRepositoryImpl(
    private val context: Provider<Context>,
    private val lifecycleOwner: Provider<LifecycleOwner>,
) : LockStateRepository, Tagged {
    override val tag: String = "SecureRepositoryImpl"

    /**
     * Lazy, so the class, constructor, constant and method lookups happen once; if any step
     * throws, the cached value stays null and every later call falls back to false.
     */
    private val biometricStateSupplier by lazy {
        try {
            val lsConstantsClazz = Class.forName("com.samsung.android.lock.LsConstants")

            val lockPatternUtilsClazz = Class.forName("com.android.internal.widget.LockPatternUtils")
            val lockPatternUtils = lockPatternUtilsClazz.getDeclaredConstructor(Context::class.java)
                .newInstance(context.get())

            val biometricTypeFace = lsConstantsClazz.getDeclaredField("BIOMETRIC_TYPE_FACE")
                .also { it.isAccessible = true }
                .get(null) as Int

            val biometricStateOn = lsConstantsClazz.getDeclaredField("BIOMETRIC_STATE_ON")
                .also { it.isAccessible = true }
                .get(null) as Int

            val getBiometricStateMethod = lockPatternUtilsClazz.getMethod(
                "getBiometricState",
                Int::class.java,
                Int::class.java
            )

            // Each get() invokes getBiometricState again for the calling user, so the result is
            // current rather than cached.
            Supplier {
                val getBiometricState = getBiometricStateMethod.invoke(
                    lockPatternUtils,
                    biometricTypeFace,
                    UserHandle.semGetMyUserId()
                ) as Int
                return@Supplier getBiometricState == biometricStateOn
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    override fun isFaceBiometricOn(): Boolean {
        // A null supplier means reflection failed, so the error is logged and false is returned.
        return biometricStateSupplier?.get() ?: ErrorLogger.logErrorAndReturn(this, false, "Failed to getting value")
    }

    /**
     * Lazy, so Context is only resolved when isSecure is first called.
     */
    private val keyguardManager by lazy { context.get().getSystemService(KeyguardManager::class.java) }

    override fun isSecure(): Boolean = keyguardManager.isDeviceSecure

    override fun observeIsSecure(): Flow<Boolean> = observeOnResume(::isSecure)

    fun observeOnResume(callback: () -> Boolean): Flow<Boolean> {
        // Each collector registers its own observer; distinctUntilChanged drops repeated equal
        // values, e.g. two resumes both reading true emit once.
        return callbackFlow {
            val lifecycle: Lifecycle = lifecycleOwner.get().lifecycle
            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    // trySend does not suspend inside the lifecycle callback; a value is dropped
                    // if the channel is closed.
                    trySend(callback())
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    runCatching { lifecycle.removeObserver(this) }
                }
            }
            // A lifecycle that is already resumed dispatches onResume to the new observer at once,
            // which gives the initial value.
            lifecycle.addObserver(observer)
            // Keeps the flow open until the collector cancels; removal is wrapped because
            // onDestroy may already have removed the observer.
            awaitClose { runCatching { lifecycle.removeObserver(observer) } }
        }.distinctUntilChanged()
    }
}
