/*
 * Listens for content changes and reads the widget_host query parameter of the changed Uri. It
 * logs the value through the repository, converts it with WidgetHost.valueOf and emits the result
 * on a shared flow.
 */
package briralia;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class WidgetHostObserver extends ContentObserver {
    public final WidgetHostRepository logger;
    public final MutableSharedFlow hostFlow;

    public WidgetHostObserver(WidgetHostRepository logger, MutableSharedFlow hostFlow, Handler handler) {
        super(handler);
        this.logger = logger;
        this.hostFlow = hostFlow;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        String queryParameter;
        // A null Uri, or a Uri without the parameter, ends the call before logging.
        if (uri == null || (queryParameter = uri.getQueryParameter("widget_host")) == null) {
            return;
        }
        String widgetHost = queryParameter;
        String msg = "onChange: hostName = ".concat(queryParameter);
        BriraLiaUtils.logDebug(this.logger, msg);
        WidgetHost widgetHost1;
        try {
            widgetHost1 = WidgetHost.valueOf(widgetHost);
        } catch (Throwable e) {
            // An unknown host name yields no emission
            widgetHost1 = null;
        }
        if (widgetHost1 != null) {
            // tryEmit never suspends. If the flow cannot accept the value at once, tryEmit returns
            // false and the value is dropped.
            this.hostFlow.tryEmit(widgetHost1);
        }
    }
}
