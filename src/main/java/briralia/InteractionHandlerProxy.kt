/*
 * Creates a dynamic proxy for the hidden RemoteViews.InteractionHandler interface and handles taps
 * on remote views. init loads the interface by name and stores the class and proxy in the
 * inherited interfaceClass and proxyInstance fields. The proxy routes calls through a
 * ProxyInvocationHandler over this object. handleInteraction hands activity intents to the
 * keyguard for after unlock. Otherwise it runs wakeLockRunnable and starts the PendingIntent
 * reflectively through two lazily created singletons.
 */
package briralia

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Intent
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.RemoteViews
import java.lang.reflect.Proxy

internal class InteractionHandlerProxy(
    private val keyguardManager: KeyguardManager,
    private val powerManager: PowerManager,
    private val wakeLockRunnable: ViewTaskRunnable
) : TypedValueHolder() {

    init {
        // Loads the hidden RemoteViews.InteractionHandler interface and creates a proxy instance for it
        interfaceClass = null
        proxyInstance = null
        interfaceName = "android.widget.RemoteViews\$InteractionHandler"
        try {
            // A missing class is only printed, leaving interfaceClass null so proxy creation is
            // skipped; init never throws.
            interfaceClass = Class.forName("android.widget.RemoteViews\$InteractionHandler")
        } catch (e: ClassNotFoundException) {
            System.err.println("AbstractProxyReflection Unable to instantiate class $e")
        }
        val loadedClass = interfaceClass
        if (loadedClass == null) {
            Log.e("AbstractProxyReflection", "initializeProxyReflectionByInterface - There's no $interfaceName")
        } else {
            try {
                // A failure here is printed and leaves proxyInstance null.
                proxyInstance = Proxy.newProxyInstance(loadedClass.classLoader, arrayOf(interfaceClass), ProxyInvocationHandler(this))
                Log.i("AbstractProxyReflection", "Create proxy instance for interface : $interfaceName")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With a null intent, both haptic feedback and the activity branch are skipped, but
     * startPendingIntent is still called with null.
     */
    fun handleInteraction(view: View, intent: PendingIntent?, remoteResponse: RemoteViews.RemoteResponse?): Boolean {
        AppLog.logInfo("InteractionHandler", "onInteraction : isActivity -> " + intent?.isActivity + ", {" + intent?.creatorPackage + '}')
        if (intent != null) {
            view.performHapticFeedback(HapticFeedbackConstants.semGetVibrationIndex(16))
            // Activity launches are not started here: the device is woken and the intent is passed
            // to keyguardManager to run after unlock.
            if (intent.isActivity) {
                powerManager.semWakeUp(SystemClock.uptimeMillis(), 2, "BriraLia Widget Activity Event Touch")
                keyguardManager.semSetPendingIntentAfterUnlock(intent, Intent())
                return true
            }
        }
        wakeLockRunnable.run()
        // Creating the instance under the class monitor makes concurrent callers share one
        // instance.
        val interactionProxyProvider = synchronized(InteractionProxyProvider::class.java) {
            InteractionProxyProvider.instance = InteractionProxyProvider.instance ?: InteractionProxyProvider()
            InteractionProxyProvider.instance!!
        }
        val proxyProvider = synchronized(RemoteResponseClassNameProvider::class.java) {
            RemoteResponseClassNameProvider.instance = RemoteResponseClassNameProvider.instance ?: RemoteResponseClassNameProvider()
            RemoteResponseClassNameProvider.instance!!
        }
        // getLaunchOptions(View) is invoked on remoteResponse by reflection, and a null result
        // passes through as a null Pair.
        val launchOptions = proxyProvider.invokeMethod(remoteResponse, "getLaunchOptions", arrayOf<Class<*>>(View::class.java), view) as Pair<*, *>?
        val startPendingIntentResult = interactionProxyProvider.invokeMethod(interactionProxyProvider, "startPendingIntent", arrayOf<Class<*>>(View::class.java, PendingIntent::class.java, Pair::class.java), view, intent, launchOptions) ?: return false
        // A non-Boolean result would throw ClassCastException here.
        return startPendingIntentResult as Boolean
    }
}
