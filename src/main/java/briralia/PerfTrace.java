/*
 * Static gate around Trace.endSection: while enabled is false, its default, endSection does
 * nothing.
 */
package briralia;

import android.os.Trace;

/**
 * Marks the end of a traced section of the animation code. Tracing is off unless enabled, so the
 * calls cost nothing in normal runs.
 */
public final class PerfTrace {
    public static boolean enabled = false;

    private PerfTrace() {
    }

    public static void endSection() {
        if (enabled) {
            Trace.endSection();
        }
    }
}
