/*
 * Four rounding choices for a child background; CornerRadius is the same type under another name,
 * so values pass freely between the two.
 */
package briralia

/**
 * Which corners of a widget list child's background are rounded, by its place in its group: the
 * only child all four, the first the top ones, the last the bottom ones, the others none.
 */
enum class CornerType {
    NONE,
    ALL,
    TOP_ONLY,
    BOTTOM_ONLY,
}

/** The name the child items (ItemStyle) give it. */
typealias CornerRadius = CornerType
