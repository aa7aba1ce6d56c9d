/*
 * Checks the action itself, so any other broadcast the receiver is given leaves the activity
 * alone.
 */
package briralia

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Closes the unlock animation screen when the screen turns off, so it is not left above the
 * keyguard.
 */
class ScreenOffReceiver(private val activity: Activity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_SCREEN_OFF) {
            activity.finish()
        }
    }
}
