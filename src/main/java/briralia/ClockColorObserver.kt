package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A value an item view derives from its item flow and [source], by [kind]: 13 where the item's
 * middle lies down the root as a fraction of its height (the position GetColorValue picks a colour
 * band by; [source] the UI spec converter), 14 whether a lock icon item's lock or unlock image is a
 * file of this app's provider ([source] IsFileFromBriraLiaFileProvider), 18 a sticker item's image
 * uri (BrightnessFlowCollector mode 4).
 */
class ClockColorObserver(
    val flow: Flow<*>,
    val source: Any?,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            13 -> flow.collect { value ->
                val item = value as LockScreenItem
                // j and p are the item's top and bottom edges on the root, g the root size.
                collector.emit((source as UiSpecConverter).withValue { box -> (box.j(item) + box.p(item)) / 2f / box.g().height })
            }
            14 -> flow.collect { value ->
                val item = value as LockIconItem
                val isFileFromProvider = source as IsFileFromBriraLiaFileProvider
                collector.emit(isFileFromProvider(item.lockIconUri) || isFileFromProvider(item.unlockIconUri))
            }
            // Kind 18.
            else -> flow.collect(BrightnessFlowCollector(collector, 4))
        }
    }
}
