/*
 * Renders the unlock animation screen in two steps. UnlockContent runs type 0, which opens
 * DragAnimationTheme and runs type 1 inside it to show the content with the activity's view model.
 */
package briralia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.samsung.systemui.briralia.presentation.view.unlock.UnlockAnimationActivity

/** Content of the unlock animation screen: the themed chooser. */
@Composable
fun UnlockContent(activity: UnlockAnimationActivity) {
    UnlockContentLambda(activity, 0)()
}

class UnlockContentLambda(private val activity: UnlockAnimationActivity, private val type: Int) {

    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                EffectUtils.DragAnimationTheme {
                    UnlockContentLambda(activity, 1)()
                }
            }
            else -> {
                // remember keyed on activity keeps one DeferredAction2 across recompositions and
                // rebuilds it only when the activity changes.
                val onTapAction = remember(activity) { DeferredAction2(activity, 26) }
                val viewModel = activity.viewModel
                EffectUtils.UnlockAnimationContent(onTapAction, viewModel)
            }
        }
    }
}
