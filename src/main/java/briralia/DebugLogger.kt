/*
 * Writes every message at debug level under one fixed log tag.
 */
package briralia

import android.util.Log

/**
 * Debug lines of the unlock animation controller and its effect listeners.
 */
object DebugLogger {
    fun log(message: String) {
        Log.d("UnlockAnimationController", message)
    }
}
