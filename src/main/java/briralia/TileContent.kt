/*
 * Holds the display data of one tile and builds the view shown for each numbered display slot. The
 * constructor copies fields from a ScreenItemInfo. bindContent attaches content to a container for
 * a slot and stores the container in viewCache and the built view in contentViews, so a later bind
 * of the same slot moves that view instead of building it again. Content is a preview layout, a
 * preview image or the initial layout, loaded from the widget's package. If loading fails, a
 * RoundedWidgetHostView set up with the provider info is used instead.
 */
package briralia

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.samsung.android.appwidget.semConfigure

import com.samsung.systemui.briralia.R

class TileContent(tileProvider: ScreenItemInfo) {

    /**
     * Holds the container last bound for each slot. The entry is kept even when that container is
     * null.
     */
    val viewCache: ArrayMap<Int, ViewGroup?> = ArrayMap()
    /**
     * Holds the view built for each slot, which later binds of the same slot reuse.
     */
    val contentViews: ArrayMap<Int, View?> = ArrayMap()
    /**
     * Starts at Int.MIN_VALUE and is not changed in this class; toString prints it.
     */
    var widgetId = Int.MIN_VALUE
    val tileId: Int = tileProvider.id
    val minWidth = tileProvider.minWidth
    val minHeight = tileProvider.minHeight
    val minResizedWidth = tileProvider.widthCells
    val minResizedHeight = tileProvider.heightCells
    val description: String = tileProvider.description
    val label: String = tileProvider.label
    val previewImage = tileProvider.previewIcon
    val previewImageRes = tileProvider.previewImageRes
    val initialLayoutRes = tileProvider.initialRes
    val previewLayoutRes = tileProvider.previewLayoutRes
    /**
     * Takes the text before the first slash of the provider class, so "a.b/.C" gives "a.b".
     * Without a slash, the whole string is used.
     */
    val packageName = tileProvider.providerClass.split(Regex("/")).toTypedArray()[0]
    val providerInfo: AppWidgetProviderInfo = tileProvider.providerInfo as AppWidgetProviderInfo

    /**
     * The semConfigure component wins when it is present and configure is the fallback. A null
     * result means neither is set.
     */
    fun getConfigureComponent(): ComponentName? =
        providerInfo.semConfigure ?: providerInfo.configure

    fun bindContent(view: Int, container: ViewGroup?) {
        viewCache.remove(view)
        // The container is emptied before use, so any views it held are dropped, including another
        // slot's content.
        container?.removeAllViews()
        viewCache[view] = container
        if (viewCache[view] == null) return
        // An already built view is first detached from its old parent, because addView throws for
        // a view that still has a parent.
        if (contentViews[view] != null) {
            (contentViews[view]!!.parent as ViewGroup?)?.removeView(contentViews[view])
            viewCache[view]!!.addView(contentViews[view])
            return
        }
        // Tiles with ids from 100000 up get no content for display type 0
        if (tileId / 100000 > 0 && view == 0) return
        // Only ids under 100000, or any id on slots other than 0, get here. For example, 123456 /
        // 100000 = 1 was turned away above for slot 0, while 99999 / 100000 = 0 passes, as do
        // negative ids.
        var contentView: View? = null

        try {
            // CONTEXT_RESTRICTED gives a context for the widget package's resources. A missing
            // package throws NameNotFoundException, which is caught below.
            val widgetContext = viewCache[view]!!.context.createPackageContext(
                packageName,
                Context.CONTEXT_RESTRICTED
            )
            // Slots 1 and 2 use the preview layout first, then the preview image. Every other
            // slot, and these two slots when neither preview is set, use the initial layout.
            if (previewLayoutRes != 0 && (view == 1 || view == 2)) {
                if (tileId / 100000 <= 0) {
                    // For ids under 100000, the inflater is cloned into the widget package's
                    // context, so the layout id resolves against that package's resources.
                    val inflater =
                        (widgetContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).cloneInContext(
                            widgetContext
                        )
                    contentView = inflater.inflate(previewLayoutRes, null, false)
                } else {
                    // For ids from 100000 up, inflation uses the container's own context, so the
                    // layout id resolves against that context's resources.
                    contentView = View.inflate(viewCache[view]!!.context, previewLayoutRes, null)
                }
            } else if (previewImageRes != 0 && (view == 1 || view == 2)) {
                val drawable =
                    ResourcesCompat.getDrawable(widgetContext.resources, previewImageRes, null)
                contentView = ImageView(widgetContext)
                contentView.setImageDrawable(drawable)
            } else {
                if (tileId / 100000 <= 0) {
                    val inflater =
                        (widgetContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).cloneInContext(
                            widgetContext
                        )
                    // An initialLayoutRes of 0, or an id absent from the package, throws
                    // Resources.NotFoundException. Since that is a RuntimeException, it is logged
                    // below and leads to the host view fallback.
                    contentView = inflater.inflate(initialLayoutRes, null, false)
                } else {
                    contentView = View.inflate(viewCache[view]!!.context, initialLayoutRes, null)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            AppLog.error("TileContent", "Error initializeContentView : $e")
        } catch (e: RuntimeException) {
            AppLog.error("TileContent", "Error initializeContentView : $e")
        }
        if (contentView != null) {
            contentViews[view] = contentView
            viewCache[view]!!.addView(contentViews[view])
        } else {
            // Runs when nothing could be built. A widget host view sized by two dimension
            // resources becomes this slot's cached content, so later binds reuse it too.
            val context = viewCache[view]!!.context
            val appWidgetInfo: AppWidgetProviderInfo = providerInfo
            val appWidgetHostParticular = HostInfo(FlagKey.hostId)

            val contentWidth = context.resources.getDimensionPixelSize(
                R.dimen.common_face_widget_contents_width
            )
            val maxContentHeight = context.resources.getDimensionPixelSize(
                R.dimen.widget_in_clock_container_max_height
            )

            val filterAppWidgetHostView =
                RoundedWidgetHostView(context, appWidgetHostParticular).let { appWidgetHostView ->
                    appWidgetHostView.setAppWidgetSize(
                        FlagKey(8),
                    )
                    appWidgetHostView.isBriraliaWidget = true

                    // The host view gets Integer.MIN_VALUE as its widget id together with the
                    // provider info, then updateAppWidget(null) with no remote views.
                    appWidgetHostView.setAppWidget(
                        Integer.MIN_VALUE,
                        appWidgetInfo
                    )
                    appWidgetHostView.updateAppWidget(null)

                    appWidgetHostView.layoutParams = ViewGroup.LayoutParams(
                        contentWidth, maxContentHeight
                    )

                    appWidgetHostView
                }

            contentViews[view] = filterAppWidgetHostView
            viewCache[view]!!.addView(filterAppWidgetHostView)
        }
    }

    override fun toString(): String {
        // %06d zero-pads ids to six digits, so 42 becomes 000042, and %-10s left-aligns the label
        // in ten columns. An unset widgetId prints as -2147483648.
        return "ID:${String.format("%06d", tileId)} WIDGET ID:${String.format("%06d", widgetId)} Name:${
            String.format("%-10s", label)
        } Min Width:$minWidth Min Height:$minHeight Min Resized Width:$minResizedWidth " +
                "Min Resized Width:$minResizedHeight PreviewImage:$previewImageRes " +
                "InitialLayout:$initialLayoutRes PreviewLayout:$previewLayoutRes"
    }
}
