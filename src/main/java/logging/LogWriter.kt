/*
 * Sends each line to the platform log at info level.
 */
package logging

import android.util.Log

/** Where the older plug-in's stores write their log lines: the platform log, under the writer's tag. */
class LogWriter {
    fun write(tag: String, message: String) {
        Log.i(tag, message)
    }
}
