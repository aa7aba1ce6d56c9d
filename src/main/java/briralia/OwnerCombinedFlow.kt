package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An item flow combined with its view model; [kind] 19 gives where the item's middle lies down
 * the root, as a fraction of its height (the position GetColorValue picks a colour band by).
 */
class OwnerCombinedFlow(
    val source: Flow<*>,
    val viewModel: EditorItemViewModel,
    val kind: Int
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Kind 19.
        source.collect { value ->
            val item = value as LockScreenItem
            // j and p are the item's top and bottom edges on the root, g the root size.
            collector.emit(viewModel.uiSpecConverter.withValue { box -> (box.j(item) + box.p(item)) / 2f / box.g().height })
        }
    }
}
