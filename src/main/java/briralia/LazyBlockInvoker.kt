package briralia

import dagger.Lazy

class LazyBlockInvoker(
    val convertBoxLazy: Lazy<Any>
) {
    /**
     * The lazy value is read on every call, so the first call triggers creation and later calls
     * reuse the same instance.
     */
    fun <R> withValue(block: (Any) -> R): R {
        return block(convertBoxLazy.get())
    }
}
