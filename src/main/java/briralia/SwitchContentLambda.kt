/*
 * Draws a switch thumb as a composable lambda: it folds whether switchScope and fraction changed
 * into a mask, then either calls Thumb with the captured toggle state and interaction source or
 * skips the group when shouldExecute declines.
 */
package briralia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SwitchContentLambda(
    val content: SwitchToggleState,
    val interactionSource: MutableInteractionSource
) : Function4<SwitchThumb, Float, Composer, Int, Unit> {

    override fun invoke(switchScope: SwitchThumb, fraction: Float, composer: Composer, changed: Int) {
        var mask = changed
        // A parameter whose bits in changed are still zero is checked against the composer, adding
        // 4 or 2 for switchScope and 32 or 16 for fraction.
        if ((changed and 6) == 0) {
            mask = mask or if (composer.changed(switchScope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            mask = mask or if (composer.changed(fraction)) 32 else 16
        }
        if (composer.shouldExecute(mask and 147 != 146, mask and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1010744776, mask, -1,
                    "com.samsung.sesl.compose.component.SeslSwitch.<anonymous> (Switch.kt:109)")
            }
            switchScope.Thumb(fraction, content, interactionSource, null, composer,
                mask shr 3 and 14 or (mask shl 15 and 458752))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
