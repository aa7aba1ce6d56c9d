package briralia

import android.os.Build
import android.util.Log

object DebugLog {
    /**
     * True only on eng or userdebug builds; a null Build.TYPE makes it false.
     */
    val isDebuggable = (Build.TYPE?.lowercase() == "eng" || Build.TYPE?.lowercase() == "userdebug")
    var logTag = "AodData"

    @JvmName("logDebugExt")
    fun TagProvider.logDebug(message: String) {
        Log.d(buildTag(), message)
    }

    @JvmName("logInfoExt")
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

    /** Whether the optional detail lines (e.g. unknown items met while parsing) are written. */
    @JvmField val DEBUG_THIS = isDebuggable

    // The same lines for callers that pass the source first (DebugLog.logDebug(this, ...)).
    @JvmStatic fun logDebug(source: TagProvider, message: String) = source.logDebug(message)
    @JvmStatic fun logInfo(source: TagProvider, message: String) = source.logInfo(message)
    @JvmStatic fun debug(source: TagProvider, message: String) = source.logDebug(message)
    @JvmStatic fun error(source: TagProvider, message: String) {
        Log.d(source.buildTag() + ":err", message)
    }
    @JvmStatic fun tagOf(source: TagProvider): String = source.buildTag()
    @JvmStatic fun logDebugFrom(source: TagProvider, message: String) = source.logDebug(message)

    /** A line under a plain tag name, for classes that are no TagProvider. */
    @JvmStatic fun logTag(tag: String, message: String) {
        Log.d("$logTag[8.5.10]:$tag", message)
    }

    @JvmStatic fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
