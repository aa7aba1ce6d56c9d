/*
 * Writes a settings-screen usage event to the app log as a single line.
 */
package logging;

import android.content.Context;

import briralia.AppLog;

/**
 * Logs a usage event of the settings screens (event id and detail) under the app's log, tagged
 * with the package that raised it.
 */
public final class EventLogger {
    private final Context context;

    public EventLogger(Context context) {
        this.context = context;
    }

    public void logEvent(String eventId, String detail) {
        // For example, event open with detail x is logged as the package name followed by "open:
        // x".
        AppLog.log("EventLogger", context.getPackageName() + " " + eventId + ": " + detail);
    }
}
