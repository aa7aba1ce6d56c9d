package com.samsung.android.sdk.aodservice.entities.item

/**
 * Interface about shortcut item set in the lock screen.
 */
interface ShortcutItem : LockScreenItem {


    /**
     * Value of the data version
     */
    override val dataVersion: Int
        get() = 2

    /**
     * Left shortcut component name
     */
    val leftComponentName: String

    /**
     * Right shortcut component name
     */
    val rightComponentName: String

    /**
     * Whether the left shortcut is enabled
     */
    val leftEnabled: Boolean

    /**
     * Whether the right shortcut is enabled
     */
    val rightEnabled: Boolean


    /**
     * Builder for the ShortcutItem
     *
     *  * Use [copyShortcutAs] to set the item state
     *
     */
    interface Builder : LockScreenItem.Builder<ShortcutItem> {
        var leftComponentName: String?
        var rightComponentName: String?
        /**
         * leftEnabled and rightEnabled are nullable in the builder, while the matching properties
         * on ShortcutItem are plain Boolean.
         */
        var leftEnabled: Boolean?
        var rightEnabled: Boolean?

        @Suppress("DeprecatedCallableAddReplaceWith")
        @Deprecated("No more using")
        var position: Position?

        /**
         * The deprecated single position and componentName describe one shortcut, while the left
         * and right fields describe both sides. They stay only so that older callers still
         * compile.
         */
        @Suppress("DeprecatedCallableAddReplaceWith")
        @Deprecated("No more using")
        var componentName: String?
    }

    /**
     * This and componentName are deprecated, and callers should read the left and right properties
     * instead.
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("No more using")
    val position: Position

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("No more using")
    val componentName: String

    /**
     * Position is deprecated along with position, which is the only member that uses it.
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("No more using")
    enum class Position {
        Right,
        Left
    }


    /**
     *  Get a copy of [ShortcutItem] Object by changing with the given [block]
     *
     * Using Kotlin
     * ```
     * newItem =
     *     item.copyShortcutAs {
     *          leftComponentName = "com.samsung.android.app.aodservice/.ClockActivity"
     *          leftEnabled = true
     *     }
     * ```
     *
     * Using Java
     * ```
     * var editor = newItem.copyShortcutAs(builder -> {
     *             builder.setLeftEnabled(true);
     *             builder.setRightComponentName("com.samsung.android.app.aodservice/.SamsungSmartSuggestionsActivity");
     *             return null;
     *         });
     * ```
     *
     */
    fun copyShortcutAs(block: Builder.() -> Unit): ShortcutItem

}
