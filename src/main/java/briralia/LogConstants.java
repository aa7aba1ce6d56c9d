/*
 * Reads the installed version of the diagnostic agent package and turns it into a support mode: 1
 * at or above the agreement config version, 0 below it or when the package is absent. getMode only
 * forwards to getSupportMode.
 */
package briralia;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tag and mode of the diagnostic logging set up by the application. Support mode 1 means the
 * installed diagnostic agent keeps the user's consent in a separate agreement config; mode 0 means
 * an older agent that reads the agreed flag of the preference itself.
 */
public final class LogConstants {
    public static final String TAG = "BriraLiaLogging";

    private static final String DMA_PACKAGE = "com.sec.android.diagmonagent";
    /** The first diagnostic agent version that takes the separate agreement config. */
    private static final long AGREEMENT_CONFIG_VERSION = 600000000L;

    private LogConstants() {
    }

    public static int getSupportMode(Context context) {
        try {
            // getLongVersionCode needs API level 28 or later; flags 0 requests no extra package
            // details.
            long version = context.getPackageManager().getPackageInfo(DMA_PACKAGE, 0).getLongVersionCode();
            return version >= AGREEMENT_CONFIG_VERSION ? 1 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing agent counts as the older mode, so logging setup still gets a value
            // instead of an exception.
            return 0;
        }
    }

    public static int getMode(Context context) {
        return getSupportMode(context);
    }
}
