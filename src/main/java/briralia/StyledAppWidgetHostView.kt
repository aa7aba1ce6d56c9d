/*
 * Hosts an app widget while tracking which content view serves as its background, and reads shape,
 * label and opacity hints from tags and drawables on that view. A content-applied listener is
 * registered in onAttachedToWindow and removed in onDetachedFromWindow; it sets a flag and swaps
 * the tracked background view, and onLayout swaps it again and clears the flag after each pass.
 * The widget size comes from setAppWidget, via a registry entry read once, or from
 * setAppWidgetSize. getDefaultView uses that size to pick a loading layout from hidden provider
 * bundles and writes it into this host's cloned provider info, which getErrorView inflates in
 * preview mode.
 */
package briralia

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews

import androidx.core.view.children

import com.samsung.android.appwidget.OnContentAppliedListener

/**
 * AppWidgetHostView that tracks the widget's background view, reads the
 * widget shape, label and background alpha from the content view and picks
 * size and style specific default layouts.
 *
 * @param context  Application or activity context.
 */
abstract class StyledAppWidgetHostView(
    context: Context,
    val hostInfo: HostInfo
) : AppWidgetHostView(context) {

    /**
     * Selects the colorful bundle and lookup tables in getDefaultView when it is 1, and picks the
     * style name that is logged.
     */
    private val hostType: Int = 1
    @JvmField
    var backgroundView: View? = null
    /**
     * Set by the content-applied callback and cleared at the end of every onLayout, so onLayout
     * can tell whether content was applied since the previous layout pass.
     */
    private var contentApplied: Boolean = false
    var previewMode: Boolean = false
    /**
     * Runs when the framework reports applied content, which can be null; the new content view
     * becomes the tracked background before the next layout.
     */
    private val attachListener = OnContentAppliedListener { content ->
        contentApplied = true
        val callers = CallerTrace.getCallerTrace(7)
        Log.d(
            "GWT:AppWidgetHostView",
            "[,appwidget-host-support-1.4.3] onApplyContent: content=" + content + " callers=" + callers
        )
        content?.let { view ->
            setBackgroundView(AppLog.getContentView(view))
        }
    }

    /**
     * FlagKey(0) means no size is known yet; setAppWidget then tries the registry.
     */
    private var widgetSize: FlagKey = FlagKey(0)

    /**
     * Does nothing when the view is unchanged. Otherwise it resets the outline provider and
     * clipping on the previous view, so a detached or replaced view does not keep clipping to a
     * stale outline.
     */
    private fun setBackgroundView(view: View?) {
        val old = backgroundView
        if (old != view) {
            old?.let {
                it.outlineProvider = null
                it.clipToOutline = false
            }

            Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] setBackgroundView: from=$backgroundView to=$view")
            backgroundView = view

        }
    }

    /**
     * Passes host type 1 to the framework through a hidden options method, then turns on outline
     * clipping for the host itself.
     */
    init {
        val pos = FlagKey.DEFAULT_KEY
        val defaultConfigKey = GridSpanInfo.INSTANCE
        val options = Bundle()
        options.putInt("semHostType", 1)
        try {
            // Get list of all hidden_semSetOptions methods
            val methods = ArrayList<java.lang.reflect.Method>()
            val appWidgetHostViewClass = android.appwidget.AppWidgetHostView::class.java
            // Only methods declared directly on AppWidgetHostView are scanned, and each one is
            // made accessible before its name is checked.
            for (method in appWidgetHostViewClass.declaredMethods) {
                method.isAccessible = true
                if (method.name == "hidden_semSetOptions") {
                    methods.add(method)
                }
            }

            val results = ArrayList<List<*>?>(methods.size)
            for (method in methods) {
                results.add(method.invoke(this, options) as List<*>?)
            }

            // When no matching method exists, the list is empty and first() throws
            // NoSuchElementException, which the catch below swallows so construction continues.
            results.first()

        } catch (ignored: NoSuchElementException) {

        }
        // Makes the host clip its children to its own outline, whatever shape that outline has.
        clipToOutline = true
    }
    

    /**
     * Get the [AppWidgetShape] of the widget content.
     *
     * Checks tag keys `-318767104` .. `-268435456` (radius 1-4) on
     * the content view.  Falls back to the corner radii of the first child
     * of this host view, then of the content view.
     */
    fun getAppWidgetShape(): AppWidgetShape {
        val content = AppLog.getContentView(this)

        // All four radius tags must be present for the tag path to be taken; if any one is
        // missing, the radii are read from drawables instead.
        val hasTags = content.getTag(-318767104) != null &&
                content.getTag(-301989888) != null &&
                content.getTag(-285212672) != null &&
                content.getTag(-268435456) != null

        val shape = if (hasTags) {
            val density = resources.displayMetrics.density
            val contentView = AppLog.getContentView(this)

            // The tags are honoured only on a view with id android.R.id.background; any other
            // content yields AppWidgetShape.DEFAULT.
            val rawRadii = if (contentView.id == android.R.id.background) {
                val r1 = contentView.getTag(-318767104) as? String
                val r2 = contentView.getTag(-301989888) as? String
                val r3 = contentView.getTag(-285212672) as? String
                val r4 = contentView.getTag(-268435456) as? String
                // Tags hold dp values as strings, and a non-String tag becomes 0. For example,
                // "16" at density 2.75 gives 44 px. A string that is not a number throws
                // NumberFormatException out of this method.
                floatArrayOf(
                    r1?.toFloat() ?: 0f,
                    r2?.toFloat() ?: 0f,
                    r3?.toFloat() ?: 0f,
                    r4?.toFloat() ?: 0f
                )
            } else {
                null
            }

            if (rawRadii == null) {
                return AppWidgetShape.DEFAULT
            } else {
                AppWidgetShape(
                    rawRadii[0] * density,
                    rawRadii[1] * density,
                    rawRadii[2] * density,
                    rawRadii[3] * density,
                    0
                )
            }
        } else {
            // Detect from actual view hierarchy
            val contentView = AppLog.getContentView(this)

            // Tries the first child of the host before the content view, so a child drawable's
            // radii take priority.
            var radii = getChildAt(0)?.let { child ->
                CommonUtils.getCornerRadii(child)
            }
            if (radii == null) {
                radii = CommonUtils.getCornerRadii(contentView)
                if (radii == null) {
                    Log.d(
                        "GWT:AppWidgetHostView",
                        "[,appwidget-host-support-1.4.3] getAppWidgetShape: appWidgetId=${appWidgetId}, result=AppWidgetShape.Default"
                    )
                    return AppWidgetShape.DEFAULT
                }
            }

            // The third and fourth constructor arguments take array indexes 3 and 2, in that
            // order. Radii from this path are used as returned, without density scaling.
            AppWidgetShape(radii[0], radii[1], radii[3], radii[2], 0)
        }

        Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] getAppWidgetShape: appWidgetId=${appWidgetId}, result=${shape}")
        return shape
    }

    /**
     * Get the background view alpha.
     *
     * If the content view is the background container, searches for a child
     * view whose tag `-352321536` is "true". If the content view itself has
     * tag `-335544320`, uses its alpha directly; otherwise the opacity is read
     * from the content view's background drawable.
     */
    fun getBackgroundAlpha(): Float {
        val content = AppLog.getContentView(this)
        // Only a background-id content view that is a ViewGroup is searched for a child flagged as
        // the background.
        val background = if (content.id == android.R.id.background) {
            content as? ViewGroup
        } else {
            null
        }

        val search: View? = if (background != null) {
            try {
                // A child qualifies only when its tag holds the string "true". An untagged child
                // counts as "false", and any exception during the search is treated as no match.
                background.children
                    .firstOrNull { (it.getTag(-352321536) as String? ?: "false") == "true" }
            } catch (ignored: Exception) {
                null
            }
        } else {
            null
        }

        search?.let { return BriraLiaUtils.getViewAlpha(it) }

        // A content view with this tag reports its own view alpha, so drawable colors are skipped
        // entirely.
        val result = if (content.getTag(-335544320) != null) {
            BriraLiaUtils.getViewAlpha(content)
        } else {
            val id = appWidgetId
            // Drawable paths use a 0 to 255 scale and default to fully opaque when nothing else
            // applies, including content whose id is not background.
            var alpha = 255.0f
            if (content.id == android.R.id.background) {
                val bg = content.background
                if (bg == null) {
                    if (content is ViewGroup) {
                        val searchFallback = content.children
                            .firstOrNull { ((it.getTag(-352321536) as? String) ?: "false") == "true" }
                        // A child alpha of 0.5 gives 127.5, truncated to 127 and then returned as
                        // 127.0.
                        alpha = searchFallback?.let { (it.alpha * 255).toInt().toFloat() } ?: 255.0f
                    }
                } else {
                    if (bg is ColorDrawable) {
                        Log.d(
                            "GWT:AppWidgetHostView",
                            "[,appwidget-host-support-1.4.3] appWidgetId-$id getBackgroundOpacity ColorDrawable"
                        )
                        val color = (content.background as ColorDrawable).color
                        // Color.alpha already lies in 0..255, so the mask leaves the value
                        // unchanged.
                        alpha = (Color.alpha(color) and 0xFF).toFloat()
                    } else if (bg is GradientDrawable) {
                        val gradient = bg
                        val colorsLen = gradient.colors?.size
                        val tintColor = content.backgroundTintList?.defaultColor
                        Log.d(
                            "GWT:AppWidgetHostView",
                            "[,appwidget-host-support-1.4.3] appWidgetId-$id getBackgroundOpacity GradientDrawable " +
                                    "gradient.colors[${colorsLen ?: "null"}] " +
                                    "tint.defaultColor[${tintColor ?: "null"}]"
                        )
                        // Gradient stops are averaged. Alphas of 255 and 128 average to 191.5,
                        // which truncates to 191.0. Without gradient colors, the tint list's
                        // default color is used, and if that is missing too the value stays at
                        // 255.
                        gradient.colors?.let { colorArray ->
                            alpha = colorArray.map { Color.alpha(it) }.average().toInt().toFloat()
                        } ?: run {
                            content.backgroundTintList?.defaultColor?.let { color ->
                                alpha = (Color.alpha(color) and 0xFF).toFloat()
                            }
                        }
                    }
                }
            }
            alpha
        }

        Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] getBackgroundAlpha: appWidgetId=${appWidgetId}, result=${result}")
        return result
    }

    /**
     * Get the background view, which is the content view of this host.
     */
    fun getBackgroundView(): View? {
        // The content view is returned directly; the tracked backgroundView field is not read.
        val content = AppLog.getContentView(this)
        val result = content
        Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] getBackgroundView: appWidgetId=${appWidgetId}, result=${result}")
        return result
    }

    /**
     * Get the label of the widget.
     *
     * Reads the string tag on the content view (key `-385875968`).
     * Returns `null` if no label is set.
     */
    fun getAppWidgetLabel(): String? {
        val content = AppLog.getContentView(this)
        // A label is read only from a background-id content view, and a tag that is not a String
        // yields null.
        val result = if (content.id == android.R.id.background) {
            content.getTag(-385875968) as? String
        } else {
            Log.d("GWT:ViewTag", "[,appwidget-host-support-1.4.3] getAppWidgetLabel: View id is not android.R.id.background")
            null
        }
        Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] getAppWidgetLabel: appWidgetId=${appWidgetId}, result=${result}")
        return result
    }

    /**
     * Returns a view displayed during loading of remote content.
     * For supported providers the initial layout is first replaced by the
     * layout matching the widget size and style (the preview variant in
     * preview mode); for other providers in preview mode the preview layout
     * is used as initial layout.
     */
    override fun getDefaultView(): View {
        // Providers without size support skip the lookup tables, and only preview mode changes
        // their layout.
        return if (BriraLiaUtils.hasWidgetSize(appWidgetInfo)) {
            val currentWidgetSize = widgetSize
            var oldVersionInitialLayout: Int
            if (previewMode) {
                val info = appWidgetInfo
                val bundle =
                    if (hostType == 1) BriraLiaUtils.getHiddenBundle(
                        info,
                        "hidden_semColorfulAppWidgetInfo"
                    ) else BriraLiaUtils.getHiddenBundle(info, "hidden_semMonotoneAppWidgetInfo")
                // The fallback order is the style bundle's size-specific layout, then the legacy
                // bundle's, then the provider's previewLayout. A missing parser for the size, or a
                // null result from it, moves on to the next step.
                oldVersionInitialLayout = if (bundle != null) {
                    (FlagLookups.secondLookup[currentWidgetSize] as WidgetOptionParser?)?.parseOption(bundle) as Int? ?: info.previewLayout
                } else {
                    BriraLiaUtils.getHiddenBundle(info, "hidden_semLegacyAppWidgetInfo")?.let {
                        val lookupMap =
                            if (hostType == 1) FlagLookups.secondLookup else FlagLookups.fourthLookup
                        (lookupMap[currentWidgetSize] as WidgetOptionParser?)?.parseOption(it) as Int?
                    } ?: info.previewLayout
                }
            } else {
                val info = appWidgetInfo
                val bundle =
                    if (hostType == 1) BriraLiaUtils.getHiddenBundle(
                        info,
                        "hidden_semColorfulAppWidgetInfo"
                    ) else BriraLiaUtils.getHiddenBundle(info, "hidden_semMonotoneAppWidgetInfo")
                // Same lookup order as the preview branch, but it uses the initial-layout tables
                // and ends at info.initialLayout.
                oldVersionInitialLayout = if (bundle != null) {
                    (FlagLookups.firstLookup[currentWidgetSize] as WidgetOptionParser?)?.parseOption(bundle) as Int? ?: info.initialLayout
                } else {
                    BriraLiaUtils.getHiddenBundle(info, "hidden_semLegacyAppWidgetInfo")?.let {
                        val lookupMap =
                            if (hostType == 1) FlagLookups.firstLookup else FlagLookups.thirdLookup
                        (lookupMap[currentWidgetSize] as WidgetOptionParser?)?.parseOption(it) as Int?
                    } ?: info.initialLayout
                }
            }
            val str = "getDefaultView called / preview mode : $previewMode, style : " + when (hostType) {
                2 -> "monotone"
                3 -> "colorful|monotone"
                else -> "colorful"
            } + ", size : " + widgetSize + ", defaultLayoutId : ${oldVersionInitialLayout}"
            Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] $str")
            // This mutates the clone stored by setAppWidget, so the super call inflates the chosen
            // layout and the caller's provider info stays untouched.
            appWidgetInfo.initialLayout = oldVersionInitialLayout
            super.getDefaultView()
        } else {
            if (previewMode) {
                appWidgetInfo.initialLayout = appWidgetInfo.previewLayout
            }
            val str = "getDefaultView called at 3rd provider / preview mode : $previewMode"
            Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] $str, initialLayout:${appWidgetInfo.initialLayout},previewLayout:${appWidgetInfo.previewLayout}")
            super.getDefaultView()
        }
    }

    override fun getErrorView(): View? {
        // Only preview mode for size-aware providers is handled here; everything else uses the
        // framework error view.
        if (!BriraLiaUtils.hasWidgetSize(appWidgetInfo) || !previewMode) return super.getErrorView()

        // getDefaultView has already overwritten this with the chosen preview layout when it ran
        // in preview mode.
        val targetLayout = appWidgetInfo.initialLayout

        return try {
            // A restricted context, so the provider's layout is inflated with its own resources
            // but none of its code is loaded.
            val targetContext = context.createPackageContext(appWidgetInfo.provider.packageName, Context.CONTEXT_RESTRICTED)

            var isUsingOldLibrary = false

            try {
                val res = targetContext.resources
                // The provider counts as using the older library only when the first drawable name
                // resolves and the second does not; a lookup failure counts as not old.
                if (res.getIdentifier("sesl_glance_progress_arc_large", "drawable", targetContext.packageName) != 0 &&
                    res.getIdentifier("sesl_glance_progress_material_mono", "drawable", targetContext.packageName) == 0) {
                    isUsingOldLibrary = true
                }
            } catch (e: Exception) {
                isUsingOldLibrary = false
            }

            if (isUsingOldLibrary) {
                val inflater = LayoutInflater.from(targetContext)
                targetContext.let { inflater.cloneInContext(it) }
                Log.i(
                    "GWT:AppWidgetHostView",
                    "[,appwidget-host-support-1.4.3] ${targetContext.packageName} is still using old library. It creates a package dependency"
                )
                // The host is passed as parent only to build layout params; with attachToRoot
                // false, the view is not added to it.
                inflater.inflate(targetLayout, this, false)
            } else {
                Log.e(
                    "GWT:AppWidgetHostView",
                    "[,appwidget-host-support-1.4.3] Wrong xml. It creates a package dependency. Must be verified in ${targetContext.packageName}."
                )
                null
            }
        } catch (e: Exception) {
            Log.w("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] Failed inflatePreview ${e.message}")
            // A null from either failure path falls through the elvis to the framework error view.
            null
        } ?: super.getErrorView()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while the host is attached, so callbacks cannot reach a
        // detached host.
        CommonUtils.setContentAppliedListener(this, attachListener)
    }

    final override fun onDetachedFromWindow() {
        CommonUtils.setContentAppliedListener(this, null)
        super.onDetachedFromWindow()
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        BriraLiaUtils.logWidgetHost("onLayout / $changed")
        // A layout pass with no content callback since the last one logs a deep caller trace to
        // help find what triggered it.
        if (!contentApplied) {
            BriraLiaUtils.logWidgetHost("onLayout: callers=${CallerTrace.getCallerTrace(20)}")
        }
        // Re-reads the content view on every layout, so the tracked background follows content
        // that changed without a callback.
        setBackgroundView(AppLog.getContentView(this))
        contentApplied = false
    }

    override fun setAppWidget(appWidgetId: Int, info: AppWidgetProviderInfo?) {
        // A clone is handed to the framework, so later writes to initialLayout in getDefaultView
        // change only this host's copy.
        super.setAppWidget(appWidgetId, info?.clone())
        if (info != null) {
            // A size already set through setAppWidgetSize wins. Otherwise a stored entry for this
            // id is read and removed, so it is consumed only once.
            if (widgetSize == FlagKey(0)) {
                // Try to get the size from the registry
                val registryMap = SizeRegistry.registry
                val storedSize = registryMap.get(appWidgetId) as FlagKey? ?: FlagKey(0)
                widgetSize = storedSize
                SizeRegistry.registry.remove(appWidgetId)
            }
            // Runs only for non-null info, and logs the size that is now in effect.
            setAppWidgetSize(widgetSize)
        }
    }

    fun setAppWidgetSize(size: FlagKey) {
        // This must be set before getDefaultView runs, because that method reads it to choose the
        // layout tables.
        widgetSize = size
        Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] setAppWidgetSize : $size $appWidgetInfo")
    }

    final override fun updateAppWidget(views: RemoteViews?) {
        val str = "updateAppWidget: rv=$views, width=$measuredWidth height=$measuredHeight $id $appWidgetInfo"
        Log.d(ComposeHelpers.concat("GWT:", "AppWidgetHostView"), "[,appwidget-host-support-1.4.3] $str")
        // The log line records the measured size before the remote views are applied.
        super.updateAppWidget(views)
    }
}
