/*
 * Implementations expose a single read-only String property, sortKey, and nothing else.
 */
package briralia

/**
 * An entry of the widget panel's list that SortComparator kind 7 orders by its sort key.
 */
interface WidgetParentData {
    val sortKey: String
}
