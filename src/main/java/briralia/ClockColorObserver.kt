/*
 * Wraps an item flow and, at collection time, picks by kind how values are derived from it. Each
 * collect starts one collection of the wrapped flow and emits into the given collector.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A value an item view derives from its item flow and [source], by [kind]: 1 the stored widget item
 * ids, read again on each value ([source] DummyAppWidgetIdsCleaner; CollectJob 1), 13 where the item's
 * middle lies down the root as a fraction of its height (the position GetColorValue picks a colour
 * band by; [source] the UI spec converter), 14 whether a lock icon item's lock or unlock image is a
 * file of this app's provider ([source] IsFileFromBriraLiaFileProvider; SwitchingFlowCollector 8),
 * 15 a root size scaled by a SizeConverter's ratios ([source]; SwitchingFlowCollector 9),
 * 18 a sticker item's image uri (BrightnessFlowCollector mode 4), read permission granted
 * (SwitchingFlowCollector 10, [source] RequestUriPermission).
 */
class ClockColorObserver(
    val flow: Flow<*>,
    val source: Any?,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A kind not handled, such as 2, collects nothing, and the flow completes without a value.
        when (kind) {
            1 -> flow.collect(SwitchingFlowCollector(1, collector, source))
            // Whether the custom shortcuts show on this display (MultiFlowCollector 3).
            4 -> flow.collect(MultiFlowCollector(collector, source as ShortcutViewModel, 3))
            // The lock icon lists (10 lock, 11 unlock, with the chosen image last) and 12 the item's lock icon uri.
            10, 11, 12 -> flow.collect(LockIconUriFlow(collector, source as LockIconPreloader, kind - 10))
            // The source must be a UiSpecConverter; each item goes to it wrapped in a
            // HeightRatioConverter with mode 1, and whatever it returns is emitted.
            13 -> flow.collect { value ->
                collector.emit((source as UiSpecConverter).withValue(HeightRatioConverter(value as LockScreenItem, 1)))
            }
            14 -> flow.collect(SwitchingFlowCollector(8, collector, source))
            15 -> flow.collect(SwitchingFlowCollector(9, collector, source))
            // The uri, with a read permission granted for this app's provider files.
            18 -> flow.collect(BrightnessFlowCollector(SwitchingFlowCollector(10, collector, source), 4))
        }
    }
}
