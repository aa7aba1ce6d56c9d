/*
 * Implements the AodPreferences keyguard calls through Samsung's sem extensions on a
 * KeyguardManager. setPendingIntentAfterUnlock turns a "package/class" string into a launch
 * PendingIntent and registers it with the keyguard, together with an options Intent of extras.
 */
package briralia

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.samsung.android.app.semDismissKeyguard
import com.samsung.android.app.semIsKeyguardShowingAndNotOccluded
import com.samsung.android.app.semSetPendingIntentAfterUnlock
import javax.inject.Provider

class ContextHolder2(val processContext: Provider<Context>) : AodPreferences {
    /**
     * Built on first use and shared by all three methods, each of which casts it to
     * KeyguardManager.
     */
    private val keyguardManager by lazy(LazyInvoker(this, 7))

    override fun dismissKeyguard() {
        (this.keyguardManager as KeyguardManager).semDismissKeyguard()
    }

    override fun isKeyguardShowingAndNotOccluded(): Boolean {
        return (this.keyguardManager as KeyguardManager).semIsKeyguardShowingAndNotOccluded()
    }

    override fun setPendingIntentAfterUnlock(componentName: String) {
        val context = this.processContext.get()
        // For "com.a/com.a.Main" this gives ComponentName("com.a", "com.a.Main"). Text without a
        // slash leaves the second part null, so nothing is registered. Parts after a second slash
        // are ignored.
        val parts = componentName.split("/")
        val value = parts.getOrNull(0)
        val value2 = parts.getOrNull(1)
        var componentName_1: ComponentName? = null
        if (value != null && value2 != null) {
            componentName_1 = ComponentName(value, value2)
        }
        var activity: PendingIntent? = null
        if (componentName_1 != null) {
            val intent = Intent()
            intent.setComponent(componentName_1)
            // 0x14000000 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(335544320)
            // 0x0C000000 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, with request code 0.
            activity = PendingIntent.getActivity(context, 0, intent, 201326592)
        }
        if (activity != null) {
            val keyguardManager = this.keyguardManager as KeyguardManager
            val intent2 = Intent()
            intent2.putExtra("ignoreKeyguardState", true)
            intent2.putExtra("ignoreUnlock", false)
            intent2.putExtra("afterKeyguardGone", false)
            intent2.putExtra("runOnCover", false)
            intent2.putExtra("dismissIfInsecure", true)
            intent2.addFlags(268435456)
            keyguardManager.semSetPendingIntentAfterUnlock(activity, intent2)
        }
    }
}
