/*
 * Wraps one of two calls in a function reference, chosen by the constructor. The one-argument form
 * targets ExtraContentsController.onDataChanged and launches a coroutine. The six-argument form
 * sets mode 1 and reports whether the receiver's KeyguardManager says the device is secure.
 */
package briralia

import android.app.KeyguardManager
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class KeyguardFunctionReference : FunctionReferenceImpl, Function0<Any?> {

    private val mode: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        // Every reference built through this constructor ends up in isDeviceSecure, whatever name
        // or signature it is given.
        mode = 1
    }

    constructor(receiver: Any?) : super(
        0,
        receiver,
        ExtraContentsController::class.java,
        "onDataChanged",
        "onDataChanged()V",
        0
    ) {
        mode = 0
    }

    override fun invoke(): Any? = when (mode) {
        0 -> {
            onDataChanged()
        }
        else -> {
            isDeviceSecure()
        }
    }

    fun onDataChanged() {
        val allView = receiver as ExtraContentsController
        // The coroutine is launched on the main dispatcher inside the controller's lifecycle
        // scope, so it is cancelled when that lifecycle is destroyed.
        allView.lifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main,
            block = MultiTaskSuspendLambda(0, allView, null)
        )
    }

    fun isDeviceSecure(): Boolean {
        return ((receiver as SecureRepositoryImpl).keyguardManager.value as KeyguardManager).isDeviceSecure()
    }
}
