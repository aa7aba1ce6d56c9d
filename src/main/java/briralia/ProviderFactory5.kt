/*
 * A Dagger factory whose get() builds a new object on every call, chosen by the integer given at
 * construction; unknown values throw IllegalStateException.
 */
package briralia

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ProviderFactory5 : Factory<Any?> {
    @JvmField
    val maxLength: Int

    constructor(kind: Int) {
        maxLength = kind
    }

    override fun get(): Any? {
        val kind: Int = maxLength
        return when (kind) {
            25 -> {
                // SupervisorJob keeps one failed child from cancelling the scope's other
                // coroutines.
                Preconditions.checkNotNullFromProvides(
                    CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
                )
            }

            11 -> GetRunningNoUnlockNeededServices()

            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}
