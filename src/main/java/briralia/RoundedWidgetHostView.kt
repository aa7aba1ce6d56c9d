/*
 * A widget host view that clips itself to an outline, drops all padding, and takes its corner
 * radius from a lazily loaded value.
 */
package briralia

import android.appwidget.AppWidgetProviderInfo
import android.content.Context

class RoundedWidgetHostView(
    context: Context,
    hostInfo: HostInfo,
) : StyledAppWidgetHostView(context, hostInfo) {

    /**
     * Computed on the first read of radius; the value must be a Number, which radius converts to
     * Float.
     */
    val radiusLazy = lazy(LazyResourceProvider(context, 4))

    /** Set on the host views the plug-in's tiles make for themselves. */
    var isBriraliaWidget = false

    val radius: Float
        get() = (radiusLazy.value as Number).toFloat()

    /**
     * Clipping and the outline provider are set again on every measure pass, after the superclass
     * has measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        clipToOutline = true
        outlineProvider = OutlineProvider(1, this)
    }

    /**
     * Padding is zeroed after the superclass binds the widget, so any padding set during that call
     * is removed.
     */
    override fun setAppWidget(appWidgetId: Int, info: AppWidgetProviderInfo?) {
        super.setAppWidget(appWidgetId, info)
        setPadding(0, 0, 0, 0)
    }
}
