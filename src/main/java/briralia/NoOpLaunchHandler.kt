/*
 * A LaunchHandler that starts nothing and never calls its callback.
 */
package briralia

import android.content.Intent

class NoOpLaunchHandler : LaunchHandler {
    // Intentionally does nothing.
    override fun launch(intent: Intent, callback: Function3<Any?, Any?, Any?, Any?>) {
    }
}
