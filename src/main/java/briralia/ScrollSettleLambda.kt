/*
 * Adapts a callback that takes two Floats, forwarding them to CarouselStateKt.b when kind is 0 and
 * to PagerStateKt.b for any other kind. Every call passes the same offsetRef and scroll scope.
 * offsetRef is a Ref.FloatRef holder, so the callee and the code that built this object see the
 * same mutable value.
 */
package briralia

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.material3.carousel.CarouselStateKt

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ScrollSettleLambda: Function2<Any?,Any?,Any?> {
    val kind: Int
    val offsetRef: Ref.FloatRef
    val scrollScope: LazyLayoutScrollScope
    constructor(offsetRef: Ref.FloatRef, scrollScope: LazyLayoutScrollScope, kind: Int) {
        this.kind = kind
        this.offsetRef = offsetRef
        this.scrollScope = scrollScope
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arguments must be Float. A null or any other type fails here before either helper
        // runs.
        val floatValue = p1 as Float
        val floatValue1 = p2 as Float
        when (kind) {
            0 -> return CarouselStateKt.b(this.offsetRef, this.scrollScope, floatValue, floatValue1)
            else -> return PagerStateKt.b(this.offsetRef, this.scrollScope, floatValue, floatValue1)
        }
    }
}
