/*
 * Holds the one content URI used to call the lock timer provider; the class cannot be
 * instantiated.
 */
package provider;

import android.net.Uri;

/**
 * The content URI of the older version's lock timer provider, which the settings screens call
 * ("set_lock_timer", "request_disable"). No file names its authority, so it is the provider's
 * package and class name (com.samsung.systemui.lockstar.provider.LockTimerProvider).
 */
public final class LockStarUris {
    private LockStarUris() {}

    public static final Uri CONTENT_URI =
            Uri.parse("content://com.samsung.systemui.lockstar.provider.LockTimerProvider");
}
