/*
 * A single-method interface, so a lambda can implement it. The layout size is passed as a
 * function.
 */
package briralia

/**
 * Maps a position along the drag axis to a slider value, given the measured layout size.
 */
fun interface OffsetCalculator {
    operator fun invoke(position: Float, layoutSize: () -> Float): Float
}
