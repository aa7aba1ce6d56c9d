/*
 * Resolves the keyguard repository on every call and runs two steps on it in a fixed order.
 */
package briralia

import javax.inject.Provider

/** The custom shortcut's execute request, over the keyguard repository that dismisses the keyguard first. */
class RequestExecuteShortcut(val keyguardRepository: Provider<*>) {
    /** Starts the "package/class" activity once the keyguard is gone, then dismisses it. */
    operator fun invoke(componentName: String) {
        val keyguard = keyguardRepository.get() as AodPreferences
        // Recorded before dismissKeyguard is called, so the pending launch is already set when the
        // keyguard goes away.
        keyguard.setPendingIntentAfterUnlock(componentName)
        keyguard.dismissKeyguard()
    }
}
