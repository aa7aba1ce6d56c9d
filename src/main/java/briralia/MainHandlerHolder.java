/*
 * Loading this class reads InterpolatorConstants.LINEAR and builds a Handler on the main looper
 * with a MainHandlerCallback. DEFAULT_INDEX is 0.
 */
package briralia;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerHolder {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Reading the field makes sure InterpolatorConstants is initialized.
        LinearInterpolator linear = InterpolatorConstants.LINEAR;
        new Handler(Looper.getMainLooper(), new MainHandlerCallback());
    }
}
