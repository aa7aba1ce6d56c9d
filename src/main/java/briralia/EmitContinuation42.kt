// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of collector.emit between resumptions.
 */
internal class `EmitContinuation42` : ContinuationImpl {
    @JvmField
    val collector: FlowCollector<Any?>

    @JvmField
    var owner: Any? = null

    @JvmField
    var callback: Any? = null

    @JvmField
    var maxLength: Any? = null

    @JvmField
    var valueCache: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    constructor(collector: FlowCollector<Any?>, completionHandler: Continuation<Any?>?) : super(completionHandler) {
        this.collector = collector
    }

    public override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0.value
        // Setting the sign bit marks a resumption, so emit continues from label instead of
        // starting over.
        label = label or Integer.MIN_VALUE
        // Re-enters the suspend emit with this continuation to resume its state machine.
        @Suppress("UNCHECKED_CAST")
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
    }
}
