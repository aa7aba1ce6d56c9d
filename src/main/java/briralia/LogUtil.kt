/*
 * Gives Java callers static d, log and e entry points that forward to the tag-based helpers or to
 * Log.e.
 */
package briralia

import android.util.Log

/**
 * Writes log lines under the tag of the class that logs, with the same prefix and instance hash
 * the other logging helpers use.
 */
object LogUtil {
    @JvmStatic
    fun d(source: Loggable, message: String) {
        source.logDebug(message)
    }

    @JvmStatic
    fun log(source: Loggable, message: String) {
        source.tag.logInfo(message)
    }

    @JvmStatic
    fun e(source: Loggable, e: Throwable) {
        // A null exception message is logged as an empty string, and Log.e appends the throwable's
        // stack trace.
        Log.e("LStar:" + source.tag + "@" + source.hashCode(), e.message ?: "", e)
    }
}
