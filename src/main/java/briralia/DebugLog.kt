package briralia

import android.os.Build
import android.util.Log

object DebugLog {
    /**
     * True only on eng or userdebug builds; a null Build.TYPE makes it false.
     */
    val isDebuggable = (Build.TYPE?.lowercase() == "eng" || Build.TYPE?.lowercase() == "userdebug")
    var logTag = "AodData"

    /** Whether the optional detail lines (e.g. unknown items met while parsing) are written. */
    @JvmField val DEBUG_THIS = isDebuggable

    @JvmStatic fun logDebug(source: TagProvider, message: String) {
        Log.d(tagOf(source), message)
    }

    @JvmStatic fun debug(source: TagProvider, message: String) = logDebug(source, message)

    @JvmStatic fun logInfo(source: TagProvider, message: String) {
        Log.i(tagOf(source), message)
    }

    @JvmStatic fun logError(source: TagProvider, exception: Exception) {
        // Errors are written at debug level with an ":err" suffix; a null message becomes "Unknown
        // error".
        Log.d(tagOf(source) + ":err", exception.message ?: "Unknown error")
    }

    @JvmStatic fun error(source: TagProvider, message: String) {
        Log.d(tagOf(source) + ":err", message)
    }

    @JvmStatic fun tagOf(source: TagProvider): String {
        // Including hashCode separates log lines from different instances that share a tag.
        return "$logTag[8.5.10]:${source.tag}@${source.hashCode()}"
    }

    /** A line under a plain tag name, for classes that are no TagProvider. */
    @JvmStatic fun logTag(tag: String, message: String) {
        Log.d("$logTag[8.5.10]:$tag", message)
    }

    @JvmStatic fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic fun logDebugFrom(source: TagProvider, message: String) {
        logDebug(source, message)
    }
}
