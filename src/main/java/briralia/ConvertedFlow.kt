/*
 * Maps every item from source to a pixel value inside converter.withValue, one emission per item.
 * kind picks the conversion, and any kind other than 0 or 1 yields gravity.
 */
package briralia

import android.graphics.PointF
import android.util.Size
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Resolves each item [source] emits into pixels through the view model's converter: 0 its
 * translation (horizontal and vertical offset), 1 its layout size, 16 its gravity in the container.
 */
class ConvertedFlow(val source: Flow<*>, val viewModel: ItemViewModel, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            val item = value as LockScreenItem
            collector.emit(
                viewModel.converter.withValue { box ->
                    when (kind) {
                        // A missing translation counts as 0, so an item with only an X offset of
                        // 12 gives PointF(12, 0).
                        0 -> PointF(box.getTranslationX(item) ?: 0.0f, box.getTranslationY(item) ?: 0.0f)
                        1 -> Size(box.getLayoutWidth(item), box.getLayoutHeight(item))
                        else -> box.getGravity(item)
                    }
                }
            )
        }
    }
}
