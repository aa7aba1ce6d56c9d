/*
 * RootSizeFlow passes on only laid-out sizes from the root size flow. RootSizeItemCombiner returns
 * the item unchanged, so the size only gates when the item is emitted again.
 */
package briralia

import android.util.SizeF
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The root size as it is reported, once the root has been laid out (both sides above zero); items
 * are resolved against it only from then on.
 */
class RootSizeFlow(val rootSize: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        rootSize.collect { value ->
            val size = value as SizeF
            // A zero or negative side, as before layout, is dropped rather than emitted; every
            // upstream value is cast to SizeF.
            if (size.width > 0.0f && size.height > 0.0f) {
                collector.emit(size)
            }
        }
    }
}

/** Combines the laid-out root size with an item: the item is passed on with each change of either. */
class RootSizeItemCombiner(val arity: Int, val kind: Int, val completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(rootSize: Any?, item: Any?): Any? = item
}
