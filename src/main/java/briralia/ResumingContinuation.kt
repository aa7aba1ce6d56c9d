@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that re-enters StickerDao.load after each suspension point.
 */
internal class ResumingContinuation(@JvmField val owner: StickerDao, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    @JvmField
    var state: LockScreenDataCodec? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // the suspended code reads the raw result value back from this field
        this.result = result.value
        // Setting the sign bit tells load that this is a resumption, not a first call; the lower
        // bits still hold the step to continue from.
        this.label = label or Int.MIN_VALUE
        return owner.load(this)
    }
}
