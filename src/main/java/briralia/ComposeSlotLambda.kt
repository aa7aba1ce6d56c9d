/*
 * Wraps one four-argument content lambda so the same call shape can serve several composable
 * slots, and kind chooses how the four arguments are read. Kinds 0 and 1 pass content along with a
 * flow line index and its info. Kind 2 is a composable body that styles a sub tab label and calls
 * content through IndexedSlotLambda. Any other kind forwards four Floats to content and returns
 * Unit.
 */
package briralia

import androidx.compose.animation.SingleValueAnimationKt
import androidx.compose.foundation.layout.ContextualFlowLayoutKt
import androidx.compose.foundation.layout.FlowLineInfo
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

// Holds the captured content of several four-argument lambdas; kind selects which body runs.
@OptIn(InternalComposeApi::class)
class ComposeSlotLambda(
    val content: Function4<Any?, Any?, Any?, Any?, Any?>,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = p1 as Int
                val info = p2 as FlowLineInfo
                val composer = p3 as Composer
                val changed = p4 as Int
                ContextualFlowLayoutKt.c(content, index, info, composer, changed)
            }

            1 -> {
                val index = p1 as Int
                val info = p2 as FlowLineInfo
                val composer = p3 as Composer
                val changed = p4 as Int
                ContextualFlowLayoutKt.b(content, index, info, composer, changed)
            }

            2 -> {
                val index = p1 as Int
                val selected = p2 as Boolean
                val composer = p3 as Composer
                val changed = p4 as Int
                // Compose change bits: when the caller has not settled index (both 6 bits clear),
                // 4 marks it as changed and 2 as unchanged; selected works the same way with 32
                // and 16 in the 0x30 bits.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(index)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(selected)) 32 else 16
                }
                // The body runs unless the masked bits equal 146: a changed index clears the 2 bit
                // and a changed selected clears the 16 bit, so either one breaks the match, while
                // the low bit is passed on separately.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1053633923, dirty, -1,
                            "com.samsung.sesl.compose.component.SeslSubTabRow.<anonymous> (Tab.kt:176)"
                        )
                    }
                    val textColor = ThemeColors.colorOf(ColorToken.SubTabTextColor, composer)
                    val selectedTextColor = ThemeColors.colorOf(ColorToken.SubTabSelectedTextColor, composer)
                    // The target color switches with selected and the returned State animates
                    // toward it, so reading its value below picks up each step of the animation.
                    val animatedColor: State<Color> = SingleValueAnimationKt.animateColorAsState_euL9pac(
                        if (selected) selectedTextColor else textColor,
                        null, "", null, composer, 384, 10
                    )
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1434533455, 6, -1,
                            "com.samsung.sesl.compose.theme.SeslTheme.<get-typography> (Theme.kt:101)"
                        )
                    }
                    // The typography comes from a composition local, so the text style follows
                    // whichever theme is provided above this call.
                    val typography = composer.consume(ThemeLocals.localTypography) as ThemeTypography
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Only the color of subTabText is replaced; content runs inside that style
                    // through an IndexedSlotLambda that captures index, and the lambda is
                    // remembered so it keeps its identity across recompositions.
                    TextKt.ProvideTextStyle(
                        typography.subTabText.copy(color = animatedColor.value),
                        ComposableLambdaKt.rememberComposableLambda(
                            1576262004, true, IndexedSlotLambda(content, index, 10), composer, 54
                        ),
                        composer,
                        48
                    )
                    // Closes the first trace section, because the section opened for typography
                    // was already closed above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val firstValue = p1 as Float
                val secondValue = p2 as Float
                val thirdValue = p3 as Float
                val fourthValue = p4 as Float
                content.invoke(firstValue, secondValue, thirdValue, fourthValue)
                Unit
            }
        }
    }
}
