/*
 * Every tag is prefixed with LStar:, and the TagProvider overloads add the instance's hash after
 * an @, so lines from two instances of one class can be told apart.
 */
package briralia;

import android.util.Log;

/**
 * Static log helpers: a message is formatted with its arguments only when arguments are given, and
 * lines from a tagged class carry its tag and instance hash.
 */
public final class LogUtils {
    private LogUtils() {
    }

    private static String format(String message, Object... args) {
        // Example: format with "%d items" and 3 gives "3 items", while "100%" with no arguments
        // comes back as written instead of failing on the lone percent sign.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void logInfo(String tag, String message, Object... args) {
        Log.i("LStar:" + tag, format(message, args));
    }

    public static void logDebug(String tag, String message, Object... args) {
        Log.d("LStar:" + tag, format(message, args));
    }

    /**
     * Skips formatting altogether, so percent signs are always printed as written.
     */
    public static void debug(String tag, String message) {
        Log.d("LStar:" + tag, message);
    }

    public static void logInfo(TagProvider source, String message) {
        Log.i("LStar:" + source.getTag() + "@" + source.hashCode(), message);
    }

    public static void logDebug(TagProvider source, String message) {
        Log.d("LStar:" + source.getTag() + "@" + source.hashCode(), message);
    }
}
