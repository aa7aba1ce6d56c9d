/*
 * Produces a copy of a lock-screen item whose enabled flag follows the stored fingerprint option
 * for the current user. Case 0 copies the item and passes a case 1 instance as the builder block,
 * and case 1 sets the flag on that builder.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

internal class ItemUpdateLambda(val fingerPrintDependencies: FingerPrintDependencies, val i: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (this.i) {
            0 -> {
                val screenItem = arg as LockScreenItem
                // The cast reuses this class as the builder block: a Kotlin function type with a
                // receiver takes that receiver as its one argument, so invoke gets the builder as
                // arg.
                @Suppress("UNCHECKED_CAST")
                screenItem.copyAs(ItemUpdateLambda(fingerPrintDependencies, 1) as LockScreenItem.Builder<out LockScreenItem>.() -> Unit)
            }
            else -> {
                val builder = arg as LockScreenItem.Builder<*>
                val repository = fingerPrintDependencies.isFingerPrintOptionEnabled.provider.get() as SecureRepositoryImpl
                // The flag is looked up for the current user.
                val value = repository.isEnabledForUser(repository.currentUserId)
                // A missing stored value is logged and treated as disabled.
                val enabled = if (value != null) {
                    value
                } else {
                    BriraLiaUtils.logFallback(repository, false, "Failed to getting value")
                    false
                }
                builder.isEnabled = enabled
                Unit
            }
        }
    }
}
