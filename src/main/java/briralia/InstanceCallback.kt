/*
 * Adapts a Kotlin function to a Java Consumer: the delivered instance, possibly null, goes
 * straight to the block and the block's result is dropped.
 */
package briralia

import java.util.function.Consumer

/**
 * Hands the instance that the client requester delivers (withInstance) to the block. The kind
 * only tells the call sites apart (4: WidgetRemoveAction); every kind forwards the instance.
 */
class InstanceCallback(
    @JvmField val block: Function1<Any?, *>,
    @JvmField val kind: Int
) : Consumer<Any?> {
    override fun accept(instance: Any?) {
        block(instance)
    }
}
