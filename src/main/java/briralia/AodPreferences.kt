/*
 * A keyguard facade: an implementation does the work, and callers depend only on these three
 * calls.
 */
package briralia

/** The keyguard calls ContextHolder2 makes for the process (dismiss, showing state, open after unlock). */
interface AodPreferences {
    fun dismissKeyguard()
    fun isKeyguardShowingAndNotOccluded(): Boolean
    fun setPendingIntentAfterUnlock(componentName: String)
}
