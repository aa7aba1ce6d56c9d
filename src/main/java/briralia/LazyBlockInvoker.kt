/*
 * Passes the ConvertBox taken from a Dagger Lazy to a caller's block and returns the block's
 * result.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import dagger.Lazy

class LazyBlockInvoker(
    val convertBoxLazy: Lazy<*>
) : UiSpecConverter {
    override fun <R> withValue(block: (ConvertBox) -> R): R {
        return block(convertBoxLazy.get() as ConvertBox)
    }
}
