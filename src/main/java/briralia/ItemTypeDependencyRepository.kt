/*
 * A fixed lookup from an item type to the types it depends on; only notification has entries.
 */
package briralia

/**
 * The item types whose place follows other items of the lock screen: a notification is aligned
 * to the status bar, the clock and the clock's widgets (NotificationAlignTrimmer).
 */
class ItemTypeDependencyRepository {
    /**
     * Example: notification gives three types, while clock gives an empty list.
     */
    private val dependencies = mapOf("notification" to listOf("status_bar", "clock", "complication_widget"))

    /** The types the type's trimmer reads; empty for a type that follows nothing. */
    fun getDependencies(type: String): List<String> = dependencies[type].orEmpty()
}
