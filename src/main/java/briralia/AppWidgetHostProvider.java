/*
 * Supplies one lazily created shared instance; getInstance is synchronized, so concurrent first
 * calls build a single object, and the host class name it reports is the platform's AppWidgetHost.
 */
package briralia;

public final class AppWidgetHostProvider extends AppWidgetHostBase {

    public static AppWidgetHostProvider instance;

    public static synchronized AppWidgetHostProvider getInstance() {
        if (instance == null) {
            instance = new AppWidgetHostProvider();
        }
        return instance;
    }

    @Override
    public final String getHostClassName() {
        return "android.appwidget.AppWidgetHost";
    }
}
