/*
 * Sets accessibility semantics for a progress slider. The slider is marked disabled when not
 * enabled, and it gets a set-progress action that snaps requested values using the step count and
 * range.
 */
package briralia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress

class ProgressSemantics(
    val progress: Float,
    val steps: Int,
    val onReset: Function0<Unit>,
    val onProgressChange: Function1<Float, Unit>,
    val range: ClosedFloatingPointRange<Float>,
    val enabled: Boolean
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (!enabled) {
            receiver.disabled()
        }
        // The progress action is installed even when disabled, so it stays exposed alongside the
        // disabled flag.
        receiver.setProgress(
            action = SliderValueSnapper(progress, steps, onReset, onProgressChange, range) as (Float) -> Boolean
        )
    }
}
