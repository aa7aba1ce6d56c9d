/*
 * Each event becomes one info line tagged EventLogger: the package name, the category and the
 * detail, separated by spaces.
 */
package analytics

import android.content.Context
import android.util.Log
import event.LogEvent

/** Writes the app's usage events (category and detail) to the event log under this package's name. */
class EventLogger(private val context: Context) {
    fun log(event: LogEvent) {
        Log.i("EventLogger", "${context.packageName} ${event.category} ${event.detail}")
    }
}
