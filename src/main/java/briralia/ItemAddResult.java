/*
 * Enumerates four result constants and exposes one static companion instance, created when the
 * enum class loads.
 */
package briralia;

public enum ItemAddResult {
    NONE,
    UNKNOWN,
    DUPLICATED_ITEM,
    REQUIRE_USER_ACTION;

    public static final ItemAddResultCompanion Companion = new ItemAddResultCompanion();
}
