/*
 * Forwards an error line with its tag to the platform log.
 */
package util

import android.util.Log

/** Tagged log lines of the older plug-in's classes. */
object LogUtil {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
