/*
 * AppWidgetHost base built with a null context and host id 0. It holds one static
 * ConcurrentHashMap that every instance shares.
 */
package briralia;

import android.appwidget.AppWidgetHost;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SizeRegistry extends AppWidgetHost {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    protected SizeRegistry() {
        super(null, 0);
    }
}
