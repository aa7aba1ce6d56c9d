/*
 * Runs one of several actions chosen by selector on the two captured arguments. Kinds 4 and 28 and
 * the fallback return Unit after handing work to a client requester, opening a screen or showing a
 * toast. Kinds 11 and 22 return a LiveData or a flow built from their arguments. Each branch casts
 * arg1 and arg2 to the types it expects, so a mismatched pair throws ClassCastException.
 */
package briralia

import android.app.ActivityOptions
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.view.unlock.UnlockAnimationActivity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class SwitchLambda3(
    val selector: Int,
    val arg1: Any?,
    val arg2: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            // The other kinds below 28 were served libraries' own lambdas (text context menus,
            // tooltips, pagers, button groups ...), which nothing in the project creates; dropped.
            4 -> {
                val clientRequester = arg1 as ClientRequesterProvider
                val environment = arg2 as EnvironmentFlowProvider
                clientRequester.runWithClient(ActionInvoker(environment, 5), false)
                Unit
            }

            11 -> {
                val viewModel = arg1 as ColorPickerViewModel
                val shiftedFlow = arg2 as ShiftedFlow
                // combine emits once both sources have emitted, then again each time either one
                // does. The LiveData starts collecting when it gains an active observer.
                @Suppress("UNCHECKED_CAST")
                val combinedFlow: Flow<Any?> = combine(
                    viewModel.selectedIndexFlow,
                    shiftedFlow,
                    BrightnessStateLambda(3, 0, null) as suspend (Any?, Any?) -> Any?
                )
                combinedFlow.asLiveData()
            }

            22 -> {
                // transformLatest cancels the running block when the holder emits again, so only
                // the newest value's results get through.
                val holder = arg1 as DataSourceHolder
                val scope = arg2 as CoroutineScope?
                @Suppress("UNCHECKED_CAST")
                val transformedFlow: Flow<Any?> = holder.transformLatest(
                    LockScreenItemsFlow(3, 3, null) as suspend FlowCollector<Any?>.(Any?) -> Unit
                )
                // With a scope, WhileSubscribed with default arguments stops the upstream after
                // the last subscriber leaves, and the replay of 1 gives a new subscriber the
                // latest value. Without a scope, each collector runs the transform itself.
                if (scope != null) {
                    transformedFlow.shareIn(
                        scope,
                        SharingStarted.WhileSubscribed(),
                        1
                    )
                } else {
                    transformedFlow
                }
            }

            28 -> {
                val controller = arg1 as FloatingButtonController
                // A null arg2 throws here even though its value is not used further.
                arg2!!
                val clientRequester = controller.clientRequesterHolder
                val dialogInflater = controller.pluginDialogContentInflater
                val ref = Ref.ObjectRef<Any?>()
                // The factory fills ref during inflation. ref.element is read only after
                // inflateWith returns, so it holds whatever was set then, or null.
                val pair = dialogInflater.inflater.inflateWith(FlowViewFactory(18, ref, dialogInflater)) to ref.element
                val view = pair.first as View
                val function = pair.second as () -> Unit
                // Callers at or above version 700001 get kind 1. Older callers get kind 2, and a
                // RecyclerView root first has nested scrolling turned off.
                if (controller.callerVersion.version >= 700001L) {
                    clientRequester.runWithClient(ViewActionFunction(view, 1, function), false)
                } else {
                    (view as? RecyclerView)?.setNestedScrollingEnabled(false)
                    clientRequester.runWithClient(ViewActionFunction(view, 2, function), false)
                }
                Unit
            }

            else -> {
                val animationItem = arg1 as UnlockAnimationButtonViewModel
                val controller = arg2 as FloatingButtonController
                // The cast throws if the flow holds anything but a Boolean. When it is true,
                // UnlockAnimationActivity opens with the slide_in_up animation. Otherwise a toast
                // shows the screen_transition_effect_disabled string and the floating button is
                // shown again.
                if (animationItem.screenTransitionFlow.value as Boolean) {
                    val context = controller.context
                    val intent = Intent(context, UnlockAnimationActivity::class.java)
                    intent.addFlags(268435456)
                    val options = ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.slide_in_up,
                        R.anim.no_animation
                    )
                    val overrideTransitionMethod = ActivityOptionsReflection.setOverrideTaskTransitionMethod
                    if (options == null) {
                        Log.w("RefActivityOptions", "Instance is null")
                    } else {
                        try {
                            // A null method skips the call. Any exception it throws is only
                            // logged, so the activity still starts.
                            ActivityOptionsReflection.setOverrideTaskTransitionMethod?.invoke(options, true)
                        } catch (e: Exception) {
                            Log.w("RefActivityOptions", "Failed to invoke setOverrideTaskTransition", e)
                        }
                    }
                    context.startActivity(intent, options.toBundle())
                } else {
                    val context = controller.context
                    Toast.makeText(
                        context,
                        context.getString(R.string.screen_transition_effect_disabled),
                        0
                    ).show()
                    controller.showFloatingButton()
                }
                Unit
            }
        }
    }
}
