/*
 * Draws a slider thumb as one empty Box: a recoil effect driven by the interaction source, then a
 * shadow, a border and a fill, all in the track shape. It implements the three-argument function
 * type that takes the animated visibility scope, the composer and the changed flags. The scope and
 * changed are not read.
 */
package briralia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color

class ThumbContent(
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val borderColor: State<Color>,
    val fillColor: State<Color>,
    // 0 for the basic thumb, any other value for the overlap thumb; both are drawn the same way.
    val variant: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // This value goes to shadow as its elevation, not as a size. An enabled thumb uses
        // thumbDiameter and a disabled one uses trackHeight.
        val thumbSize = if (enabled) SliderDefaults2.thumbDiameter else SliderDefaults2.trackHeight
        // Modifiers apply outermost first, so the recoil wraps the shadow. The border draws over
        // the fill, and reading both State values here recomposes the thumb whenever either color
        // changes.
        Box(
            modifier = Modifier.seslRecoil(
                shape = CircleShape,
                interactionSource = interactionSource,
                color = Color.Unspecified,
                enabled = enabled,
                recoilPadding = PaddingValues(SliderThumb.thumbSize)
            ).shadow(
                thumbSize,
                SliderDefaults2.trackShape,
                true
            )
                .border(
                    SliderDefaults2.trackBorderWidth,
                    borderColor.value,
                    SliderDefaults2.trackShape
                )
                .background(fillColor.value, SliderDefaults2.trackShape)
        )
    }
}
