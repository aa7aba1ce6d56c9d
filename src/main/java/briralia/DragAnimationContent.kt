/*
 * Draws a checkbox bar inside a composition, titled from a string resource and checked from a
 * State read at call time. The only constructor fixes kind 1 and stores the unlock animation
 * state, the size passed on to the bar, and a State holding a Boolean. invoke opens a trace
 * section when tracing is running, remembers a change callback built on the animation state, and
 * builds a padded full-width modifier. It then draws the bar and closes the trace section.
 */
package briralia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.samsung.systemui.briralia.R
import kotlin.jvm.functions.Function3

/**
 * Calls the body picked by kind, which is fixed by the constructor used. Kind 1 is a composable
 * body that ignores p1 and reads a Composer and change flags from p2 and p3.
 */
class DragAnimationContent : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    val primary: Any
    val secondary: Any
    val size: Float

    constructor(unlockAnimationState: UnlockAnimationState, size: Float, state: State<*>) {
        this.kind = 1
        this.primary = unlockAnimationState
        this.size = size
        this.secondary = state
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.kind) {
            else -> {
                val unlockAnimationState = this.primary as UnlockAnimationState
                val composer = p2 as Composer
                val changed = p3 as Int
                // The start here pairs with traceEventEnd below, and both sit behind the same
                // check so the section stays balanced.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1881516410,
                        changed,
                        -1,
                        "com.samsung.systemui.briralia.presentation.view.unlock.DragAnimationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UnlockAnimationActivity.kt:907)",
                    )
                }
                // Reading the value during composition makes this body recompose when the State
                // changes. A non-Boolean value throws.
                val checked = (this.secondary as State<*>).value as Boolean
                // The callback is rebuilt only when the animation state instance differs from the
                // last composition or nothing has been remembered yet. Otherwise the bar receives
                // the same callback object.
                val changedInstance = composer.changedInstance(unlockAnimationState)
                var onCheckedChange = composer.rememberedValue()
                if (changedInstance || onCheckedChange === Composer.Empty) {
                    onCheckedChange = LaunchOnChangeCallback(unlockAnimationState, 0)
                    composer.updateRememberedValue(onCheckedChange)
                }
                // The title is looked up through the current Context on every composition.
                val title = composer.consume(LocalContext).getString(R.string.unlock_animation_sub_screen_title)
                // Uses the large dimension for left and right padding and the medium dimension for
                // the bottom, then fills the available width.
                val modifier = Modifier.padding(horizontal = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_large), vertical = 0.dp).padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = EffectUtils.dimenResource(composer, R.dimen.unlock_animation_padding_medium)).fillMaxWidth()
                val width: Dp = 272.dp
                val snackbar_textSize: TextUnit = 13.sp
                val smallSize: Dp = 13.dp
                val largeSize: Dp = 19.dp
                @Suppress("UNCHECKED_CAST")
                EffectUtils.drawCheckboxBar(
                    checked,
                    onCheckedChange as (Boolean) -> Unit,
                    title,
                    modifier,
                    false,
                    width,
                    this.size,
                    snackbar_textSize,
                    smallSize,
                    largeSize,
                    composer,
                    920322048,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
