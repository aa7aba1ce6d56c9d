/*
 * Captures lazy grid prefetch inputs so they can be passed on as a single-argument function. Each
 * invoke forwards every stored value, together with its argument cast to PrefetchResultScope, to
 * LazyGridState$prefetchScope$1.a and returns that call's result.
 */
package briralia

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

import kotlin.jvm.internal.Ref

class PrefetchInvoker(
    results: ArrayList<*>,
    @JvmField val indexRef: Ref.IntRef,
    @JvmField val items: List<*>,
    @JvmField val transform: Function1<*, *>,
    @JvmField val count: Int,
    @JvmField val measureResult: LazyGridMeasureResult
) : Function1<Any?, Any?> {
    @JvmField
    val results: List<*> = results

    override fun invoke(i: Any?): Any? {
        return `LazyGridState$prefetchScope$1`.a(
            this.results,
            this.indexRef,
            this.items,
            this.transform,
            this.count,
            this.measureResult,
            i as LazyLayoutPrefetchState.PrefetchResultScope
        )
    }
}
