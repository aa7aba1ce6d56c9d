/*
 * Builds a view for a widget item in one of two ways, set by which constructor was used. The live
 * path inflates a data-bound layout and attaches a WidgetItemViewModel fed by the item flow and a
 * brightness flow. It then starts lifecycle-tied collectors that pass mapped values to callbacks
 * or, once, to the binding. The snapshot path draws the tile's cached view into a bitmap shown by
 * an ImageView. Both constructors take the same two arguments in swapped order, and that order
 * alone sets kind.
 */
package briralia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * It is called as a function with context, lifecycle owner and inflater, and returns either the
 * binding root or an ImageView as Any.
 */
class WidgetComponentFactory : (Context, LifecycleOwner, LayoutInflater) -> Any {
    val kind: Int
    val itemFlow: TrimmedItemFlow
    val deps: TileWidgetController

    /** Builds a static snapshot of the cached widget view. */
    constructor(itemFlow: TrimmedItemFlow, deps: TileWidgetController) {
        kind = 1
        this.itemFlow = itemFlow
        this.deps = deps
    }

    /** Builds the live, data-bound widget component view. */
    constructor(deps: TileWidgetController, itemFlow: TrimmedItemFlow) {
        kind = 0
        this.deps = deps
        this.itemFlow = itemFlow
    }

    override fun invoke(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        layoutInflater: LayoutInflater,
    ): Any {
        // kind 0 gives the live path; any other value gives the snapshot path.
        when (kind) {
            0 -> {
                val binding = DataBindingUtil.inflate<FrameLayoutDataBinding>(layoutInflater, R.layout.layout_widget_component_view_v3, null, false)
                @Suppress("UNCHECKED_CAST")
                val widgetFlow = itemFlow as StateFlow<WidgetItem>
                val viewModel = WidgetItemViewModel(widgetFlow, deps.getBrightness.observeEnvironment())
                binding.setViewModel(viewModel)
                // The binding observes LiveData from the view model only once a lifecycle owner is
                // set.
                binding.lifecycleOwner = lifecycleOwner
                lifecycleOwner.lifecycle.addObserver(WidgetLifecycleObserver())
                // Both collectors drop consecutive equal values, so each callback runs only when
                // its mapped value changes, and they stop with the view model's scope.
                collectWithLifecycle(
                    ControllerMappedFlow(widgetFlow, deps, 21).distinctUntilChanged(),
                    lifecycleOwner,
                    viewModel.viewModelScope,
                    ComponentCallback(deps, 0) as FlowCollector<Any?>,
                )
                collectWithLifecycle(
                    ControllerMappedFlow(widgetFlow, deps, 17).distinctUntilChanged(),
                    lifecycleOwner,
                    viewModel.viewModelScope,
                    ComponentCallback(deps, 1) as FlowCollector<Any?>,
                )
                // The cast assumes the provider gives the tile repository; anything else throws
                // ClassCastException here.
                val state = (deps.isTileInitialized.contextProvider.get() as TileListeningController).listeningState
                val stateMapped = ControllerMappedFlow(state, deps, 16)
                val scope = viewModel.viewModelScope
                // The code 4 is passed to the collector together with the item flow and the
                // binding it writes to.
                val collector = SwitchingFlowCollector2(widgetFlow, deps, 4, binding)
                // Only the first emitted value is applied to the binding.
                scope.launch { stateMapped.take(1).collect(collector) }
                return binding.root
            }
            else -> {
                // This reads the current value; if it is null or not a WidgetItem, the cast
                // throws.
                val widgetId = (itemFlow.value as WidgetItem).widgetId
                // The result is null when no tile has this id or its first cache entry is null.
                val view: View? = deps.tileHelper.tileFacade.getTile(widgetId)?.let { it.viewCache[0] as ViewGroup? }

                // Bitmap.createBitmap throws for a zero width or height, so the size check must
                // come before drawing.
                val drawn = if (view == null || view.measuredWidth <= 0 || view.measuredHeight <= 0) ImageView(context) else {
                    // Uses the last measured size; a view never measured has width or height zero,
                    // and then yields an empty ImageView.
                    Bitmap.createBitmap(
                        view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
                    ).also { view.draw(Canvas(it)) }.let { ImageView(context).apply { setImageBitmap(it) } }
                }

                return drawn
            }
        }
    }
}
