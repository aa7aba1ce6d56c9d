package briralia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * A factory for the lock screen widget view: the constructor used sets kind, and kind alone picks
 * whether invoke builds a live bound view or a static image.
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
        // Any kind other than 0 takes the snapshot branch.
        when (kind) {
            0 -> {
                val binding = LayoutWidgetComponentViewV3Binding.inflate(layoutInflater)
                @Suppress("UNCHECKED_CAST")
                val widgetFlow = itemFlow as StateFlow<WidgetItem>
                val viewModel = WidgetItemViewModel(widgetFlow, deps.brightnessSource.brightnessFlow())
                binding.setViewModel(viewModel)
                binding.lifecycleOwner = lifecycleOwner
                // Both collectors share the view model scope, so they stop when that scope is
                // cancelled.
                lifecycleOwner.lifecycle.addObserver(WidgetLifecycleObserver())
                collectWithLifecycle(
                    ControllerMappedFlow(widgetFlow, deps, 21).distinctUntilChanged(),
                    lifecycleOwner,
                    viewModel.viewModelScope,
                    WidgetStateCollector(deps, 0),
                )
                collectWithLifecycle(
                    MappedFlow(widgetFlow, 17).distinctUntilChanged(),
                    lifecycleOwner,
                    viewModel.viewModelScope,
                    WidgetStateCollector(deps, 1),
                )
                // The cast assumes the repository returns a StateRepository; anything else throws
                // ClassCastException here.
                val state = (deps.stateHolder.repository.get() as StateRepository).state
                val stateMapped = MappedFlow(state, 16)
                val scope = viewModel.viewModelScope
                val collector = WidgetBindingCollector(widgetFlow, deps, 4, binding)
                // Only the first emitted value is applied to the binding.
                scope.launch { stateMapped.take(1).collect(collector) }
                return binding.root
            }
            else -> {
                // Throws if the current item is not a WidgetItem.
                val widgetId = (itemFlow.value as WidgetItem).widgetId
                // Only the first cached view is drawn; a missing cache entry or a null first view
                // yields an empty ImageView.
                val view: View? = deps.tileHelper.cache.find(widgetId)?.let { it.viewCache[0] as ViewGroup? }

                val drawn = if (view == null) ImageView(context) else {
                    // Uses the last measured size; a view never measured has width or height zero,
                    // and createBitmap throws IllegalArgumentException on zero.
                    Bitmap.createBitmap(
                        view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
                    ).also { view.draw(Canvas(it)) }.let { ImageView(context).apply { setImageBitmap(it) } }
                }

                return drawn
            }
        }
    }
}
