package briralia

import android.app.ActivityOptions
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.ButtonGroupKt
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.ClickableAppBarItem
import androidx.compose.material3.ClickableButtonGroupItem
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.ModalWideNavigationRailOverrideScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AnimatedShapeKt
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView

import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.presentation.view.unlock.UnlockAnimationActivity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.internal.EnumSerializer

class SwitchLambda3(
    val selector: Int,
    val arg1: Any?,
    val arg2: Any?,
) : () -> Any? {

    /**
     * Each selector runs one fixed pairing of the two arguments; the casts throw
     * ClassCastException if a selector is given arguments of other types.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> AndroidTextContextMenuToolbarProvider.a(arg1 as Ref.ObjectRef<*>, arg2 as () -> Any?)

            1 -> AnimateAsStateKt.a(arg1 as Channel<*>, arg2)

            2 -> AnimatedShapeKt.a(arg1 as Channel<*>, arg2 as RoundedCornerShape)

            3 -> AnimatedShapeKt.b(arg1 as Channel<*>, arg2 as CornerBasedShape)

            4 -> {
                val clientRequester = arg1 as ClientRequesterProvider
                val environment = arg2 as EnvironmentFlowProvider
                // Runs an ActionInvoker over the environment through the client requester and
                // always returns Unit.
                clientRequester.runWithClient(ActionInvoker(environment, 5), false)
                Unit
            }

            5 -> BasicTextFieldKt.s(arg2 as MutableState<*>, arg1 as TextFieldValue)

            6 -> BasicTextKt.s(arg1 as TextLinkScope, arg2 as AnnotatedString)

            7 -> BasicTooltipKt.g(arg1 as CoroutineScope, arg2 as TooltipState)

            8 -> ButtonGroupKt.g(arg1 as AnimationSpec<*>, arg2 as State<*>)

            9 -> ClickableAppBarItem.g(arg1 as ClickableAppBarItem, arg2 as AppBarMenuState)

            10 -> ClickableButtonGroupItem.d(arg1 as ClickableButtonGroupItem, arg2 as ButtonGroupMenuState)

            11 -> {
                val viewModel = arg1 as ColorPickerViewModel
                val shiftedFlow = arg2 as ShiftedFlow
                // Combines the selected index with the shifted flow and exposes the result as
                // LiveData.
                @Suppress("UNCHECKED_CAST")
                val combinedFlow: Flow<Any?> = combine(
                    viewModel.selectedIndexFlow,
                    shiftedFlow,
                    BrightnessStateLambda(3, 0, null) as suspend (Any?, Any?) -> Any?
                )
                combinedFlow.asLiveData()
            }

            12 -> CompositionErrorContextImpl.a(arg1 as CompositionErrorContextImpl, arg2)

            13 -> DefaultModalWideNavigationRailOverride.i(
                arg1 as Channel<*>,
                arg2 as ModalWideNavigationRailOverrideScope
            )

            14 -> DefaultModalWideNavigationRailOverride.a(
                arg1 as CoroutineScope,
                arg2 as ModalWideNavigationRailOverrideScope
            )

            15 -> DefaultModalWideNavigationRailOverride.h(
                arg1 as CoroutineScope,
                arg2 as Animatable<*, *>
            )

            16 -> DefaultTextContextMenuDropdownProvider_androidKt.k(
                arg1 as TextContextMenuItem,
                arg2 as TextContextMenuSession
            )

            17 -> DefaultTextContextMenuDropdownProvider_androidKt.e(
                arg1 as TextContextMenuDataProvider,
                arg2 as () -> Unit
            )

            18 -> EnumSerializer.a(arg1 as EnumSerializer<*>, arg2 as String)

            19 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(
                arg1 as String,
                arg2 as MutableState<*>
            )

            20 -> FocusableNode.b(arg1 as Ref.ObjectRef<*>, arg2 as FocusableNode)

            21 -> GapComposer.c(arg1 as GapComposer, arg2 as MovableContentStateReference)

            22 -> {
                val holder = arg1 as DataSourceHolder
                val scope = arg2 as CoroutineScope?
                @Suppress("UNCHECKED_CAST")
                val transformedFlow: Flow<Any?> = holder.dataSource.transformLatest(
                    LockScreenItemsFlow(3, 3, null) as suspend FlowCollector<Any?>.(Any?) -> Unit
                )
                // With no scope the transformed flow is returned cold; with a scope it is shared
                // while subscribed and the latest value is replayed to new collectors.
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

            23 -> LazyGridItemProviderKt.b(arg1 as State<*>, arg2 as LazyGridState)

            24 -> LazyLayoutPagerKt.d(arg1 as State<*>, arg2 as PagerState)

            25 -> LazySaveableStateHolderKt.a(arg1 as SaveableStateRegistry, arg2 as SaveableStateHolder)

            26 -> LazyStaggeredGridItemProviderKt.a(arg1 as State<*>, arg2 as LazyStaggeredGridState)

            27 -> LinkComposer.d(arg1 as LinkComposer, arg2 as MovableContentStateReference)

            28 -> {
                val controller = arg1 as FloatingButtonController
                arg2!!
                val clientRequester = controller.clientRequesterHolder
                val dialogInflater = controller.pluginDialogContentInflater
                // The factory may replace ref.element while inflating, so it is read only after
                // inflate returns and becomes the callback paired with the view.
                val ref = Ref.ObjectRef<Any?>()
                ref.element = ViewStateProvider(5)
                val pair = dialogInflater.inflater.inflate(FlowViewFactory(18, ref, dialogInflater)) to ref.element
                val view = pair.first as View
                val function = pair.second as () -> Unit
                // Callers at version 700001 or later get action mode 1; older callers get mode 2
                // and, for a RecyclerView, nested scrolling turned off first.
                if (controller.callerVersion.version >= 700001L) {
                    clientRequester.runWithClient(ViewActionFunction(view, 1, function), false)
                } else {
                    (view as? RecyclerView)?.setNestedScrollingEnabled(false)
                    clientRequester.runWithClient(ViewActionFunction(view, 2, function), false)
                }
                Unit
            }

            else -> {
                val animationItem = arg1 as UnlockAnimationItem
                val controller = arg2 as FloatingButtonController
                // The unlock animation activity starts only when the screen transition effect is
                // on; otherwise a toast explains why and the floating button comes back.
                if (animationItem.screenTransitionFlow.value as Boolean) {
                    val context = controller.context
                    val intent = Intent(context, UnlockAnimationActivity::class.java)
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the context is not an Activity.
                    intent.addFlags(268435456)
                    val options = ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.slide_in_up,
                        R.anim.no_animation
                    )
                    val overrideTransitionMethod = ActivityOptionsReflection.setOverrideTaskTransitionMethod
                    // Failures of the reflective call are only logged, so the activity still
                    // starts with the plain custom animation.
                    if (options == null) {
                        Log.w("RefActivityOptions", "Instance is null")
                    } else {
                        try {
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
