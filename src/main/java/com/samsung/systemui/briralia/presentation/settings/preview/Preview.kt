/*
 * Preview frame that switches between a lock screen layout and an AOD layout. Each displayType
 * assignment inflates the matching layout into this view and rebinds the child references. Until
 * the first inflation, the container fields point at the Preview itself, while view and
 * previewImage are lateinit and throw if read. The nested DataSetObserver sends data changes to
 * onDataChanged, which only logs, and invalidations to a full refreshLayout. The adapter property
 * reads null and ignores assignments.
 */
package com.samsung.systemui.briralia.presentation.settings.preview

import briralia.PreviewAdapter
import briralia.TagProvider
import briralia.logDebug as log

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.DisplayType

import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class Preview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TagProvider {

    companion object {
        const val TAG = "Preview"

    }

    override val tag: String = "Preview"

    private val adapterObserver = AdapterObserver(this)

    /**
     * The setter re-inflates even for an unchanged value. The default is not applied through it,
     * so nothing is inflated until the first assignment or refreshLayout call.
     */
    var displayType: DisplayType = DisplayType.LOCKSCREEN_PORTRAIT
        set(value) {
            field = value
            refreshLayout()
        }

    lateinit var view: FrameLayout
    var componentContainer: ViewGroup = this
    var extraContainer: ViewGroup? = null
    lateinit var previewImage: ImageView
    var aodContainerFirst: ViewGroup = this
    var aodContainerSecond: ViewGroup = this
    var aodFrameFirst: FrameLayout = this
    var aodFrameSecond: FrameLayout = this
    var adapter: PreviewAdapter?
        get() = null
        set(value) {}

    /**
     * For AOD types this returns view, so reading it before the first inflation throws, because
     * view is lateinit.
     */
    val componentRootView get() = if (displayType.isAOD()) view else componentContainer

    /**
     * The lookup runs once, on first read, and is then kept; later re-inflations do not refresh
     * it.
     */
    private val aodWidgetContainer: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.layout_aod_widget_container) }

    fun refreshLayout() {
        inflateViews()
        invalidate()
    }

    fun onDataChanged() {
        log("updateComponentViews")
    }

    fun inflateViews() {
        // Removes the earlier layout first, so each refresh leaves one copy of the layout.
        removeAllViews()
        inflate(context, layoutId, this)

        view = findViewById(R.id.content_view)
        componentContainer = findViewById(R.id.component_container)
        // Only a found view is assigned, so a layout without extra_container leaves the earlier
        // value in place.
        findViewById<ViewGroup>(R.id.extra_container)?.let { extraContainer = it }
        previewImage = findViewById(R.id.image_view_preview)


        // The AOD references are rebound only for AOD types. In lock screen mode they keep their
        // last values, either views from a removed layout or the Preview itself.
        if (displayType.isAOD()) {
            aodFrameSecond = findViewById(R.id.aod_fl_second)
            aodFrameFirst = findViewById(R.id.aod_fl_first)
            aodContainerFirst = findViewById(R.id.aod_container_first)
            aodContainerSecond = findViewById(R.id.aod_container_second)
        }
    }

    private val layoutId: Int
        get() {
            // Any display type that isLockScreen rejects gets the AOD layout.
            return if (displayType.isLockScreen()) R.layout.layout_lockscreen_preview
            else R.layout.layout_aod_preview
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    class AdapterObserver(private val preview: Preview) : DataSetObserver() {

        override fun onChanged() {
            preview.onDataChanged()
        }

        override fun onInvalidated() {
            preview.refreshLayout()
        }
    }
}
