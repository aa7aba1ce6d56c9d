/*
 * Renders one tab of a sub tab row from an element of options, following the Compose compiler's
 * calling convention for composable lambdas with a receiver. For which 0 the element is shown as
 * its string; for any other value it is read as a number and shown as a bounce decay label or as
 * its float text. Each branch first folds the change state of scope and index into dirty, then
 * either calls scope.Tab or skips the group.
 */
package briralia

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import com.samsung.systemui.briralia.R

/** Tab content of the sub tab rows; [which] selects the row. */
class AnimationOptionLambda(
    private val options: List<*>,
    private val which: Int,
) : Function4<SubTabRowScope, Int, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
    override fun invoke(scope: SubTabRowScope, index: Int, composer: Composer, changed: Int) {
        when (which) {
            0 -> {
                var dirty: Int
                if ((changed and 6) == 0) {
                    // When the caller left scope's bits 1 and 2 unset, scope is compared with
                    // changed, or with changedInstance if bit 3 is set, adding 4 if it differs or
                    // 2 if it matches.
                    dirty = (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2) or
                        changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    // Index adds 32 if it differs from the stored value and 16 if it matches.
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // The body runs unless dirty and 0x93 equals 146; for example, dirty 18 masks to
                // 18, so the body runs. When it is skipped, the group's stored content is kept.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1315463983, dirty, -1,
                            "com.samsung.systemui.briralia.presentation.view.unlock.AnimationTypeSelector.<anonymous>.<anonymous> (UnlockAnimationActivity.kt:2007)",
                        )
                    }
                    // Shifting by 6 moves scope's bits 1 to 3 into bits 7 to 9 for Tab's own
                    // change flags; an element that is not a String throws ClassCastException.
                    scope.Tab(options[index] as String, null, composer, dirty shl 6 and 0x380)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2) or
                        changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            816346815, dirty, -1,
                            "com.samsung.systemui.briralia.presentation.view.unlock.AnimationOptionsPanel.<anonymous>.<anonymous>.<anonymous> (UnlockAnimationActivity.kt:1823)",
                        )
                    }
                    val floatValue = (options[index] as Number).toFloat()
                    // Known bounce decay values get a label, any other is shown as a number
                    val string: String
                    // The comparison uses exact float equality: an option of 0.4 as a Double
                    // converts to 0.4f and gets the medium label, while 0.45 falls through to the
                    // text 0.45.
                    if (floatValue == 0.3f) {
                        composer.startReplaceGroup(-1469720696)
                        string = composer.consume(LocalContext).getString(R.string.bounce_decay_flexible)
                        composer.endReplaceGroup()
                    } else if (floatValue == 0.4f) {
                        composer.startReplaceGroup(-1469717530)
                        string = composer.consume(LocalContext).getString(R.string.bounce_decay_medium)
                        composer.endReplaceGroup()
                    } else if (floatValue == 0.5f) {
                        composer.startReplaceGroup(-1469714425)
                        string = composer.consume(LocalContext).getString(R.string.bounce_decay_elastic)
                        composer.endReplaceGroup()
                    } else {
                        // An empty replace group is opened here too, so every branch emits one
                        // group.
                        composer.startReplaceGroup(-1469711191)
                        composer.endReplaceGroup()
                        string = (options[index] as Number).toFloat().toString()
                    }
                    scope.Tab(string, null, composer, dirty shl 6 and 0x380)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
