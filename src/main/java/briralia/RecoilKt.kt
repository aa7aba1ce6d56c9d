/*
 * Builds press feedback for composables. seslRecoil chains a touch-down handler with an indication
 * made by FeedbackIndicationFactory. createRecoilEffect makes that indication alone, for callers
 * that attach it themselves.
 */
package briralia

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Creates and manages a feedback effect for composables that responds to user interactions
 */
@Composable
fun Modifier.seslRecoil(
    interactionSource: MutableInteractionSource,
    feedbackShape: Shape,
    properties: RecoilProperties = RecoilDefaults.recoilProperties(RecoilType.Default),
    color: Long = Color.Unspecified.value.toLong(),
    enabled: Boolean = true,
    feedbackMargin: PaddingValues = PaddingValues.Zero,
): Modifier {
    // An unspecified color falls back to the ripple color.
    val rippleColor = if (color == Color.Unspecified.value.toLong()) {
        CommonUtils.toColor(ColorRole.Ripple).value.toLong()
    } else {
        color
    }

    // The touch-down handler is always chained first, and enabled tells it whether to handle
    // touches; only an enabled modifier gets the indication after it.
    return with(CommonUtils) {
        withTouchDownHandler(interactionSource = interactionSource, shouldHandleTouch = enabled)
    } then if (enabled) {
        Modifier.indication(
            interactionSource = interactionSource,
            indication = FeedbackIndicationFactory(
                rippleColor = rippleColor,
                scaleRatio = properties.scaleRatio,
                shape = feedbackShape,
                feedbackMargin = feedbackMargin,
                drawStrategy = properties.drawStrategy,
            )
        )
    } else {
        // A disabled modifier adds nothing after the touch handler, so no scale or ripple is
        // drawn.
        Modifier
    }

}

/**
 * Unlike seslRecoil, this passes the unspecified colour on unresolved and defaults to
 * indicationProperties rather than recoilProperties.
 */
fun createRecoilEffect(
    properties: RecoilProperties = RecoilDefaults.indicationProperties(RecoilType.Default),
    shape: Shape = CornerShapes.defaultShape(),
    feedbackMargin: PaddingValues = PaddingValues.Zero,
) = FeedbackIndicationFactory(
    scaleRatio = properties.scaleRatio,
    shape = shape,
    rippleColor = Color.Unspecified.value.toLong(),
    feedbackMargin = feedbackMargin,
    drawStrategy = properties.drawStrategy
)
