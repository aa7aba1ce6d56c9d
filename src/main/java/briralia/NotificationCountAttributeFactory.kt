package briralia

/** Factory that generates notification count related item available attribute panels */
class NotificationCountAttributeFactory(
    val inflater: LockItemViewInflater,
    val updateItem: ItemCacheUpdater
) : TagProvider {
    override val tag = "NotificationCountAttributeFactory"

}
