/*
 * Draws the thumb of a switch in one of two styles and chooses between them with
 * LocalSeslThemeEnabled. The default style fills a circle in a colour derived from fraction and
 * the switch colours, animates that colour and adds recoil feedback. The themed style crossfades
 * on and off painters by fraction over a fixed-size ripple target. The themed style falls back to
 * the default whenever the theme supplies no thumb painter, and both styles share the companion
 * sizes.
 */
package briralia

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

public class SwitchThumb {
    public companion object {
        /**
         * The default style applies this padding and then the 16 dp size, giving a 20 dp
         * footprint.
         */
        public val thumbPadding: Dp = 2.dp
        public val thumbSize: Dp = 16.dp
        public val thumbShape: RoundedCornerShape = CircleShape
    }

    @Composable
    public fun DefaultThumb(
        fraction: Float,
        switchColors: SwitchColors2,
        interactionSource: MutableInteractionSource,
        modifier: Modifier,
    ) {
        val target = fraction
        val targetColor: Color = 
            ColorLerp.lerpColor(Color, switchColors.startColor, switchColors.endColor, target)
        // Animates toward the derived colour, so a change in fraction moves the colour smoothly
        // instead of making it jump.
        val thumbColor: Color = animateColorAsState(targetValue = targetColor, label = "").value
        // Keyed on the animated colour, so the draw spec is rebuilt on each frame in which the
        // colour changes.
        val thumbDrawSpec: SwitchShapeFillDrawSpec = remember(thumbColor) { SwitchShapeFillDrawSpec(thumbColor, thumbShape) }
        var thumbModifier: Modifier = modifier.padding(thumbPadding).requiredSize(thumbSize)
        val shape: Shape = thumbShape
        val defaultFeedbackColor: Color = Color.Unspecified
        val clip: Boolean = true
        val defaultFeedbackContentPadding: PaddingValues = PaddingValues(SwitchDefaults.thumbPadding)
        val feedbackProps: SeslRecoilProperties = SeslRecoilProperties(0.8f, FeedbackOverlay.instance)
        // Recoil feedback shares the interaction source and is clipped to the circular thumb
        // shape.
        thumbModifier = thumbModifier.seslRecoil(interactionSource, shape, feedbackProps, defaultFeedbackColor, clip, defaultFeedbackContentPadding)
        Box(
            modifier = thumbModifier.drawBehind(thumbDrawSpec),
        )
    }

    @Composable
    public fun OpenThemeThumb(
        fraction: Float,
        switchColors: SwitchColors2,
        interactionSource: MutableInteractionSource,
        modifier: Modifier,
    ) {
        val tokens = ThumbResources.openThemeTokens()
        val themeThumb: androidx.compose.ui.graphics.painter.Painter = tokens.thumb
        val thumbOnState: androidx.compose.ui.graphics.painter.Painter = tokens.thumbOn
        val thumbOffState: androidx.compose.ui.graphics.painter.Painter = tokens.thumbOff
        // When the theme returns the shared empty painter it has no thumb image, so the default
        // thumb is drawn instead.
        if (themeThumb == EmptyPainter.instance) {
            DefaultThumb(fraction, switchColors, interactionSource, modifier)
            return
        }
        var dpSize: DpSize? = ThumbResources.sizeOf(LocalDensity.current, themeThumb)
        // An unspecified size is turned into null so the next line falls back to a thumbSize
        // square.
        if (dpSize == DpSize.Unspecified) {
            dpSize = null
        }
        val painterSize: DpSize = dpSize ?: DpSize(thumbSize, thumbSize)
        // The on painter is weighted by fraction and the off painter by 1 - fraction, for example
        // 0.25 and 0.75 at fraction 0.25. The spec is rebuilt when any painter or fraction
        // changes.
        val thumbDrawSpec: SeslSwitchPainterCrossfadeDrawSpec = remember(
            themeThumb, thumbOnState, thumbOffState, fraction
        ) { SeslSwitchPainterCrossfadeDrawSpec(themeThumb, thumbOnState, fraction, thumbOffState, 1 - fraction) }
        val touchableModifier: Modifier = Modifier.requiredSize(thumbSize)
        val feedbackContentPadding: PaddingValues = PaddingValues(SwitchDefaults.thumbPadding)
        var rippleColor: Color = Color.Unspecified
        // This check is always true here, so the ripple colour always comes from the Ripple colour
        // role.
        if (rippleColor == Color.Unspecified) {
            rippleColor = CommonUtils.toColor(ColorRole.Ripple)
        }
        var rippleModifier: Modifier = touchableModifier.then(
            FeedbackModifierElement(interactionSource, rippleColor, thumbShape, feedbackContentPadding)
        )
        // Both children are centred, so the fixed 16 dp ripple target and the painter, which may
        // have another size, share one centre.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = rippleModifier,
            )
            Box(
                modifier = Modifier.requiredSize(painterSize.width, painterSize.height)
                    .drawBehind(thumbDrawSpec),
            )
        }
    }

    @Composable
    public fun Thumb(
        fraction: Float,
        switchColors: SwitchColors2,
        interactionSource: MutableInteractionSource,
        modifier: Modifier,
    ) {
        val currentSeslThemeEnabled: Boolean = LocalSeslThemeEnabled.current
        if (currentSeslThemeEnabled) {
            OpenThemeThumb(
                fraction = fraction,
                switchColors = switchColors,
                interactionSource = interactionSource,
                modifier = Modifier,
            )
        } else {
            DefaultThumb(
                fraction = fraction,
                switchColors = switchColors,
                interactionSource = interactionSource,
                modifier = Modifier,
            )
        }
    }

}
