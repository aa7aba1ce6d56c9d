/*
 * Exposes shared draw styles in pairs, a resting and a pressed style for default and alternate;
 * only the resting ones come from StyleFactory.
 */
package briralia

class DrawStyle(
    val properties: SeslRecoilProperties
) {
    companion object {
        val styleFactory = StyleFactory()

        // Default
        val defaultStyle = DrawStyle(styleFactory.createDefault())

        val pressedDefaultStyle = DrawStyle(
            SeslRecoilProperties(0.98f, FeedbackScaling)
        )

        // Alternate
        val alternateStyle = DrawStyle(styleFactory.createAlternate())

        val pressedAlternateStyle = DrawStyle(
            SeslRecoilProperties(0.96f, FeedbackNonScaling)
        )
    }
}
