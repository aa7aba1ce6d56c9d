package briralia

/**
 * One widget size flag (1, 2, 4 ... 64) read from a widget's info bundle; equal sizes wrap the
 * same value, so it keys the layout lookups.
 */
data class WidgetSize(val value: Int)
