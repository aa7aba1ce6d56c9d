/*
 * Represents a widget host, either SystemUI or DressRoom, chosen by the secondary constructor's
 * kind argument, which also sets the log tag. notifyHostChanged posts a content change for the
 * named host on the LockEditorDataProvider authority. unregisterObserver detaches the stored
 * content observer.
 */
package briralia

import android.content.Context
import android.net.Uri
import com.samsung.systemui.briralia.domain.entity.widget.WidgetHost
import javax.inject.Provider

class WidgetHostRepository(
    val context: Provider<Context>,
    val host: WidgetHost
) : TagProvider {

    /**
     * Only the secondary constructor sets this, and with the primary one it stays 0.
     */
    private var kind = 0
    private lateinit var tagName: String
    var contentObserver: WidgetHostObserver? = null
    val widgetsFlow = lazy(SwitchedSupplier(this, 1))

    /* 1 → SystemUI, anything else → DressRoom */
    constructor(context: Provider<Context>, kind: Int) : this(
        context,
        if (kind == 1) WidgetHost.SystemUI else WidgetHost.DressRoom
    ) {
        this.kind = kind
        tagName =
            if (kind == 1) "SystemUiWidgetHostRepository"
            else "DressRoomWidgetHostRepository"
    }

    override val tag: String get() = tagName

    fun notifyHostChanged(host: WidgetHost) {
        // The SystemUI host (kind 1) never sends change notifications.
        if (kind == 1) return

        val auth = "com.samsung.systemui.briralia.data.provider.LockEditorDataProvider"

        val uri = Uri.Builder()
            .scheme("content")
            .authority(auth)
            .appendEncodedPath("widget_host_changes")
            .appendQueryParameter("widget_host", host.name)
            .build()

        context.get().contentResolver.notifyChange(uri, null)
    }

    fun unregisterObserver() {
        // runCatching swallows any failure from the resolver, and contentObserver is cleared only
        // if unregistering completes.
        runCatching {
            val resolver = context.get().contentResolver
            contentObserver?.let {
                resolver.unregisterContentObserver(it)
                contentObserver = null
            }
        }
    }
}
