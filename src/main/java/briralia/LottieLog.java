/*
 * Logs warnings under the tag LOTTIE at most once per distinct message, remembering each logged
 * text in the static KeyRegistry.keys set for the life of the process.
 */
package briralia;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLog {
    public static final KeyRegistry logCache = new KeyRegistry();

    public static void init() {
        logCache.getClass();
    }

    public static void warnOnce(String str) {
        logCache.getClass();
        HashSet loggedMessages = KeyRegistry.keys;
        if (loggedMessages.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, null);
        loggedMessages.add(str);
    }

    public static void warnOnceWithThrowable(String str, Throwable th) {
        logCache.getClass();
        HashSet loggedMessages = KeyRegistry.keys;
        // Only the text serves as the key, so a repeated message with a different throwable is
        // dropped.
        if (loggedMessages.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, th);
        loggedMessages.add(str);
    }
}
