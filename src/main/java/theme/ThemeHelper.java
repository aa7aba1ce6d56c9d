/*
 * Applies the AppCompat DayNight DarkActionBar style to an activity; setTheme affects only views
 * inflated afterwards, so the call must come before setContentView.
 */
package theme;

import android.app.Activity;

/**
 * Gives a settings screen of the older version its theme before its content is set: the app's
 * day/night theme with an action bar, which carries the screen's title and Up button.
 */
public final class ThemeHelper {
    private ThemeHelper() {}

    public static void applyTheme(Activity activity) {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight_DarkActionBar);
    }
}
