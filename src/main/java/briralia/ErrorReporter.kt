/*
 * The message is joined to the exception's message with no separator, and the stack trace is
 * logged too; a null exception message appends the text null.
 */
package briralia

import android.util.Log

/** Logs an error caught at the plug-in boundary under the source's tag, so it never reaches the host. */
object ErrorReporter {
    @JvmStatic
    fun report(message: String, e: Throwable, source: Loggable) {
        Log.e(BriraLiaUtils.tagOf(source), message + e.message, e)
    }
}
