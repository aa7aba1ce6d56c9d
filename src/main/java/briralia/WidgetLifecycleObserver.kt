/*
 * Writes one log line under a fixed tag when the observed owner starts and one when it stops;
 * other lifecycle events keep the no-op defaults.
 */
package briralia

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Logs the lifecycle of the owner a widget item's view is shown for. */
class WidgetLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        AppLog.log("WidgetComponentFactory", "widget view started")
    }

    override fun onStop(owner: LifecycleOwner) {
        AppLog.log("WidgetComponentFactory", "widget view stopped")
    }
}
