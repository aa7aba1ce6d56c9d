/*
 * Answers two display questions from a context by building short-lived helpers on each call:
 * keyguard visibility through ContextHolder2 and face biometric state through the secure
 * repository.
 */
package util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import briralia.ContextHolder2
import com.samsung.systemui.briralia.data.repository.reflection.SecureRepositoryImpl
import javax.inject.Provider

/**
 * When the punch hole animation shows and plays, as the newer punch hole modifier decides it: it
 * shows while the keyguard is showing and not occluded, and plays while face recognition is on.
 */
object DisplayStateUtils {
    @JvmStatic
    fun isVisibleOnScreen(context: Context): Boolean =
        ContextHolder2 { context }.isKeyguardShowingAndNotOccluded()

    /**
     * The lifecycle provider throws when asked, so this call relies on isFaceBiometricOn never
     * requesting the owner.
     */
    @JvmStatic
    fun shouldPlay(context: Context): Boolean =
        SecureRepositoryImpl({ context }, Provider<LifecycleOwner> { error("no lifecycle needed") }).isFaceBiometricOn()
}
