/*
 * Hosts app widgets and makes every widget view it creates a RoundedAppWidgetView.
 */
package briralia;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

public final class LockAppWidgetHost extends AppWidgetHost {
    public LockAppWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    /**
     * Ignores appWidgetId and the provider info, so every widget gets the same view class whatever
     * its provider.
     */
    @Override // android.appwidget.AppWidgetHost
    public final AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidgetProviderInfo) {
        return new RoundedAppWidgetView(context);
    }
}
