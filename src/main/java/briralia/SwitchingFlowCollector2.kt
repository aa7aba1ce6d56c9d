/*
 * Is a FlowCollector whose behavior is chosen by kind, with collector, provider and holder cast
 * differently in each branch. Kinds 0 to 3 transform each value and emit the result downstream: 0
 * combines it with the previous value kept in a Ref, 1 converts clock bounds by device type, 2
 * picks a lock icon URI, and 3 picks a punch hole animation file. Any other kind emits nothing and
 * refreshes the enabled widget in the bound container.
 */
package briralia

import android.graphics.RectF
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import android.content.Context
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlowCollector2(
    val collector: Any?,
    val provider: Any?,
    val kind: Int,
    val holder: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // transform with the previously seen value, then remember the current one
                val cachedValue = (holder as Ref.ObjectRef<Any?>).element
                val result = (provider as suspend (Any?, Any?) -> Any?).invoke(cachedValue, value)
                holder.element = value
                (collector as FlowCollector<Any?>).emit(result)
            }
            1 -> {
                // tablet/phone bounds conversion
                val inputBounds = value as RectF
                val isTablet = ((provider as WidgetItemCleaner).remoteRepository.get() as DeviceTypeRepositoryImpl)
                    .isTablet.value as Boolean
                // isTablet is read again on every emission; tablets use converter mode 0 and
                // phones mode 1, with holder passed as both the converter source and an argument.
                val result = if (isTablet) {
                    ((holder as ConverterProvider).uiSpecConverter.get() as UiSpecConverter)
                        .withValue(ClockBoundsConverter(inputBounds, holder, 0)) as RectF
                } else {
                    ((holder as ConverterProvider).uiSpecConverter.get() as UiSpecConverter)
                        .withValue(ClockBoundsConverter(inputBounds, holder, 1)) as RectF
                }
                (collector as FlowCollector<Any?>).emit(result)
            }
            2 -> {
                // lock icon default
                val iconItem = value as LockIconItem
                (provider as RequestUriPermission).updateLockIconImage(iconItem.lockIconUri, true)
                // updateLockIconImage receives the item's URI as given, before any fallback; when
                // that URI is null, the first preloaded icon is emitted in its place.
                val uri = iconItem.lockIconUri ?: "${(holder as LockIconPreloader).loadLockIcons().firstOrNull()}"
                (collector as FlowCollector<Any?>).emit(uri)
            }
            3 -> {
                // punch hole animation default
                val punchHoleItem = value as PunchHoleItem
                // A stored name is kept only if it appears in punchHoleFileNames; otherwise the
                // first entry of the resource array is used, or null if the array is empty.
                val fileName = punchHoleItem.jsonFileName.takeIf { it in (holder as PunchHoleViewModel).punchHoleFileNames }
                    ?: ((provider as PunchHoleResources).provider.get() as Context).resources
                        .getStringArray(R.array.punch_hole_animation_file_name)
                        .toList().getOrNull(0)
                (collector as FlowCollector<Any?>).emit(fileName)
            }
            else -> {
                // The Boolean is only cast and not used further; the widget comes from the current
                // value of collector, a TrimmedItemFlow.
                value as Boolean
                val widgetItem = (collector as TrimmedItemFlow).value as WidgetItem
                val widgetId = widgetItem.widgetId
                val widgetPlugin = provider as TileWidgetController
                val container = (holder as FrameLayoutDataBinding).container
                widgetPlugin.updateEnabledWidget(widgetId, container)
            }
        }
    }
}
