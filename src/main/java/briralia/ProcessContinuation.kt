/*
 * Resumes a suspended syncCacheToRealData call by storing the result, setting the sign bit of
 * label and passing itself back to that method.
 */
package briralia

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProcessContinuation(
    val holder: GenericHolder,
    result: ContinuationImpl?
) : ContinuationImpl(result) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return holder.syncCacheToRealData(this)
    }
}
