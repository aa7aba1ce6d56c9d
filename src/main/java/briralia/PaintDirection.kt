/*
 * An enum whose only constant is top-to-bottom filling.
 */
package briralia

/**
 * The direction the paint unlock animation fills the screen in.
 */
enum class PaintDirection {
    TOP_TO_BOTTOM,
}
