/*
 * Builds views for widget items. inflateWidget inflates an item view, lets createContentView
 * supply its content, then attaches the hosted widget view into the contents frame.
 * createContentView binds a view model to the item's state flow and a brightness value read once.
 * It then starts two collections: one sends widget size changes to the widget options, and one
 * re-attaches the widget each time tile initialization reports true. createPreview snapshots the
 * widget view into a bitmap, and the view model's scope is cancelled when the lifecycle owner is
 * destroyed.
 */
package com.samsung.systemui.briralia.presentation.view.item.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.cancel

import briralia.GetBrightness
import briralia.IsTileInitialized
import briralia.ItemViewInflater
import briralia.TileHelper
import briralia.UiSpecConverter
import briralia.UpdateAppWidgetOptions
import briralia.UpdateEnabledTileContent
import briralia.ViewIds
import briralia.WidgetContentBinding
import briralia.WidgetViewModel
import briralia.launchCollect
import briralia.launchCollectWithLifecycle

class WidgetContentFactory(
    private val inflater: ItemViewInflater,
    private val tileHelper: TileHelper,
    private val updateEnabledTileContent: UpdateEnabledTileContent,
    private val isTileInitialized: IsTileInitialized,
    private val updateAppWidgetOptions: UpdateAppWidgetOptions,
    private val uiSpecConverter: UiSpecConverter,
    private val getBrightness: GetBrightness
) {
    private var size: Point = Point(0, 0)

    fun inflateWidget(flow: TrimmedItemFlow<*>): View {
        val notification = inflater.inflateItemView(flow) { _, lifecycleOwner, inflater ->
            createContentView(inflater, flow, lifecycleOwner)
        }
        val widgetContent = notification.findViewById<FrameLayout>(ViewIds.contents)
        // The cast throws if the item is not a WidgetItem, and the !! below throws if the inflated
        // view has no contents frame.
        val widgetId = (flow.value as WidgetItem).widgetId
        attachWidget(widgetId, widgetContent!!)
        return notification
    }

    fun createContentView(
        inflater: LayoutInflater,
        itemFlow: TrimmedItemFlow<*>,
        lifecycleOwner: LifecycleOwner
    ): View {
        val binding = WidgetContentBinding.inflate(inflater)
        // The element type is unchecked here, so a non-WidgetItem value only fails later, where
        // widgetFlow.value is read.
        val widgetFlow = itemFlow as StateFlow<WidgetItem>
        val brightness = getBrightness.invoke()
        val widgetViewModel = WidgetViewModel(widgetFlow, brightness)
        binding.setViewModel(widgetViewModel)
        binding.lifecycleOwner = lifecycleOwner
        setWidgetData(lifecycleOwner, widgetFlow, widgetViewModel)
        val isTileInitializer = isTileInitialized.invoke()
        // widgetFlow.value is read at each true emission, so the id attached is the item's current
        // one, not the one at creation.
        FilterTrueFlow(isTileInitializer).launchCollect(widgetViewModel.viewModelScope) {
            val widgetId = widgetFlow.value.widgetId
            attachWidget(
                widgetId, binding.contentsContainer
            )
        }
        return binding.root
    }

    fun createPreview(
        flow: TrimmedItemFlow<*>
    ): View {
        return inflater.inflatePreviewView(flow) { context, _, _ ->
            val widgetId = (flow.value as WidgetItem).widgetId
            val previewView = tileHelper.getWidgetView(widgetId)
            // With no widget view for the id, the preview is an empty ImageView.
            if (previewView == null) {
                ImageView(context)
            } else {
                // The widget view must already be measured, because createBitmap rejects a zero
                // width or height.
                val bitmap = Bitmap.createBitmap(
                    previewView.measuredWidth,
                    previewView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                // Drawing into a Canvas backed by the bitmap copies the widget's current look into
                // the bitmap.
                previewView.draw(Canvas(bitmap))
                ImageView(context).apply {
                    setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun setWidgetData(
        lifecycleOwner: LifecycleOwner,
        itemFlow: StateFlow<WidgetItem>,
        viewModel: WidgetViewModel
    ) {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
            }

            // Cancelling the scope here ties the view model's coroutines to the owner's lifetime.
            override fun onDestroy(owner: LifecycleOwner) {
                viewModel.viewModelScope.cancel()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Pairs compare by SizeF width and height plus widget id. An item update that keeps a
        // 200x100 size and the same id emits nothing new, so the options are not updated again.
        SizeFlow(itemFlow).distinctUntilChanged().launchCollectWithLifecycle(lifecycleOwner, viewModel.viewModelScope) {
            updateAppWidgetOptions.invoke(it.first.width, it.first.height, it.second)
        }
    }

    private fun attachWidget(widgetId: Int, widgetContent: ViewGroup) {
        // The tile content is enabled for the id before the widget view is attached to the
        // container.
        updateEnabledTileContent.invoke(widgetId)
        tileHelper.attachWidgetView(widgetId, widgetContent)
    }

    // Emits the converted size of each widget item together with its widget id.
    private inner class SizeFlow(
        private val flow: Flow<WidgetItem>
    ) : Flow<Pair<SizeF, Int>> {
        override suspend fun collect(collector: FlowCollector<Pair<SizeF, Int>>) {
            flow.collect(SizeCollector(collector))
        }

        private inner class SizeCollector(
            private val collector: FlowCollector<Pair<SizeF, Int>>
        ) : FlowCollector<WidgetItem> {
            /**
             * A dimension that converts to null becomes 0f before the converter's result is turned
             * into a float, so a missing size is sent as 0.
             */
            override suspend fun emit(value: WidgetItem) {
                collector.emit(
                    SizeF(
                        uiSpecConverter.conv { convertDimension(value.width) ?: 0f }.toFloat(),
                        uiSpecConverter.conv { convertDimension(value.height) ?: 0f }.toFloat()
                    ) to value.widgetId
                )
            }
        }
    }

    // Passes on only the true values of the wrapped flow.
    private class FilterTrueFlow(
        private val flow: Flow<Boolean>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(FilterTrueCollector(collector))
        }

        private class FilterTrueCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // False values are dropped, but every true value is passed on, so repeated true
                // emissions attach the widget again each time.
                if (value) collector.emit(value)
            }
        }
    }
}
