package briralia

import android.os.Build
import android.util.Log

object DebugLog {
    /**
     * True only on eng or userdebug builds; a null Build.TYPE makes it false.
     */
    val isDebuggable = (Build.TYPE?.lowercase() == "eng" || Build.TYPE?.lowercase() == "userdebug")
    var logTag = "AodData"

    fun TagProvider.logDebug(message: String) {
        Log.d(buildTag(), message)
    }

    fun TagProvider.logInfo(message: String) {
        Log.i(buildTag(), message)
    }

    fun TagProvider.logError(exception: Exception) {
        // Errors are written at debug level with an ":err" suffix; a null message becomes "Unknown
        // error".
        Log.d(buildTag() + ":err", exception.message ?: "Unknown error")
    }

    fun TagProvider.buildTag(): String {
        // Including hashCode separates log lines from different instances that share a tag.
        return "$logTag[8.5.10]:${tag}@${hashCode()}"
    }

    fun LockScreenDataManager.logDebugFrom(message: String) {
        logDebug(message)
    }
}
