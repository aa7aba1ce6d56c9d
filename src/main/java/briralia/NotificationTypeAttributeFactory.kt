/*
 * Pairs a lock-item view inflater with a provider switch factory and reports a fixed tag.
 */
package briralia

internal class NotificationTypeAttributeFactory(val inflater: LockItemViewInflater, val viewModelProvider: ProviderSwitchFactory<*>) : TagProvider {

    override val tag: String get() = "NotificationTypeAttributeFactory"
}
