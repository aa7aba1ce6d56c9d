package briralia

/** Clock type values stored in ClockItem.clockType. */
object ClockTypes {
    /** The built-in clock, shown without the clock face package (the default clock check sets it). */
    const val DEFAULT = 1
}
