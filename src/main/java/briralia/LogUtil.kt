package briralia

import android.util.Log

/**
 * Writes log lines under the tag of the class that logs, with the same prefix and instance hash
 * the other logging helpers use.
 */
object LogUtil {
    @JvmStatic
    fun d(source: Loggable, message: String) {
        Log.d("LStar:" + source.tag + "@" + source.hashCode(), message)
    }

    @JvmStatic
    fun log(source: Loggable, message: String) {
        Log.i("LStar:" + source.tag, message)
    }

    @JvmStatic
    fun e(source: Loggable, e: Throwable) {
        Log.e("LStar:" + source.tag + "@" + source.hashCode(), e.message ?: "", e)
    }
}
