/*
 * Routes a two-argument call to one of thirty bodies, chosen by an integer selector, with two
 * values captured at construction carried alongside. Each branch casts the captured fields and the
 * call's two arguments to the types its target expects and forwards them. Most branches hand off
 * to a library function and return its result. Selectors 10, 21 and 25 inline composable bodies
 * instead: arg1 is the Composer and arg2 the changed-flags integer, and each body either emits its
 * group or skips it.
 */
package briralia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.LabelKt
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarKt
import androidx.compose.material3.TabRowKt
import androidx.compose.material3.`TabRowKt$TabRowImpl$1$scope$1$1`
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.internal.MappedInteractionSource
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.PreviewActivity
import androidx.savedstate.serialization.SavedStateConfiguration
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer

/**
 * Holds a selector and two values that are never reassigned, so an instance always dispatches to
 * the same branch. A captured value of the wrong type for its selector is not caught at
 * construction; it only fails when invoke runs and the matching cast throws.
 */
class ComposeDispatchLambda(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Selectors 0 through 28 each have a branch. Every other value, negatives included, falls
     * through to the final TabRowKt branch, so an unknown selector does not fail here but has its
     * arguments cast for that call.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (selector) {
        // In every forwarding branch, first and second are the captured values and arg1 and arg2
        // are the call's own arguments, in that order; the target's result is returned unchanged.
        0 -> AnchoredDraggableKt.f(
            first as AnchoredDragScope,
            second as Ref.FloatRef,
            arg1 as Float,
            arg2 as Float,
        )
        // Branches shaped like this one take a Composer as arg1 and the boxed changed flags as
        // arg2, so they can only be called from composition.
        1 -> BottomSheetScaffoldKt.j(
            first as Function3<*, *, *, *>,
            second as BottomSheetScaffoldState,
            arg1 as Composer,
            arg2 as Int,
        )
        2 -> BoxWithConstraintsKt.c(
            first as MeasurePolicy,
            second as Function3<*, *, *, *>,
            arg1 as SubcomposeMeasureScope,
            arg2 as Constraints,
        )
        // arg1 is cast to Unit, so any other first argument makes this branch throw.
        3 -> CombinedContext.a(
            first as Array<CoroutineContext>,
            second as Ref.IntRef,
            arg1 as Unit,
            arg2 as CoroutineContext.Element,
        )
        4 -> ComposeViewAdapter.g(
            first as ComposeViewAdapter,
            second as Function2<*, *, *>,
            arg1 as Composer,
            arg2 as Int,
        )
        5 -> DatePickerKt.t0(
            first as String,
            second as DatePickerColors,
            arg1 as Composer,
            arg2 as Int,
        )
        6 -> DatePickerKt.W(
            first as RowScope,
            second as Function2<*, *, *>,
            arg1 as Composer,
            arg2 as Int,
        )
        7 -> DatePickerKt.D(
            first as ImageVector,
            second as String,
            arg1 as Composer,
            arg2 as Int,
        )
        8 -> DefaultModalWideNavigationRailOverride.g(
            first as Function2<*, *, *>,
            second as State<*>,
            arg1 as Composer,
            arg2 as Int,
        )
        9 -> DefaultTextContextMenuDropdownProvider_androidKt.f(
            first as TextContextMenuDataProvider,
            second as TextContextMenuSession,
            arg1 as Composer,
            arg2 as Int,
        )
        10 -> {
            // The casts to Function3 are unchecked in their type arguments, so a mismatched lambda
            // only fails once the menu invokes it.
            val scrollState = first as ScrollState
            val content = second as Function3<*, *, *, *>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            // The low two bits of changed equal to 2 mean the caller reported no changed inputs.
            // For example, changed = 6 gives 6 and 3 = 2, so the composer may skip, while changed
            // = 1 gives 1 and forces the body to run.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The end call below is guarded by the same check, so a start is only written
                // while tracing is in progress.
                if (isTraceInProgress()) {
                    traceEventStart(
                        57509725,
                        changed,
                        -1,
                        "com.samsung.sesl.compose.component.SeslDropdownContent.<anonymous>.<anonymous> (DropdownMenu.kt:325)",
                    )
                }
                // The content is wrapped by rememberComposableLambda under a fixed key, so the
                // same lambda object is kept across recompositions rather than rebuilt on every
                // pass; the menu receives null first and the captured scroll state second.
                DropdownMenuContent.DropdownMenu(
                    null,
                    scrollState,
                    ComposableLambdaKt.rememberComposableLambda(
                        -1638344986,
                        true,
                        ComposeLambda32(content, 0),
                        composer,
                        54,
                    ),
                    composer,
                    384,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipping is allowed, the group's earlier output stays in place and neither
                // the menu nor the content runs.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // arg1 must be an Int, while arg2 is passed on uncast, so any value reaches the target
        // here.
        11 -> GapComposerKt.b(
            first as RememberManager,
            second as SlotWriter,
            arg1 as Int,
            arg2,
        )
        12 -> LabelKt.f(
            first as Ref.ObjectRef<*>,
            second as Function2<*, *, *>,
            arg1 as Composer,
            arg2 as Int,
        )
        13 -> LabelKt.b(
            first as Function3<*, *, *, *>,
            second as TooltipScopeImpl,
            arg1 as Composer,
            arg2 as Int,
        )
        // Selectors 14 and 15 differ only in the axis of the arrangement: a Horizontal one goes to
        // f and a Vertical one to e.
        14 -> LazyGridDslKt.f(
            first as GridCells,
            second as Arrangement.Horizontal,
            arg1 as Density,
            arg2 as Constraints,
        )
        15 -> LazyGridDslKt.e(
            first as GridCells,
            second as Arrangement.Vertical,
            arg1 as Density,
            arg2 as Constraints,
        )
        16 -> LazyLayoutKt.f(
            first as LazyLayoutItemContentFactory,
            second as LazyLayoutMeasurePolicy,
            arg1 as SubcomposeMeasureScope,
            arg2 as Constraints,
        )
        17 -> MenuDefaults.d(
            first as PaddingValues,
            second as Function2<*, *, *>,
            arg1 as Composer,
            arg2 as Int,
        )
        18 -> NavigationBarKt.e(
            first as State<*>,
            second as NavigationBarItemColors,
            arg1 as Composer,
            arg2 as Int,
        )
        19 -> NavigationRailKt.e(
            first as Shape,
            second as MappedInteractionSource,
            arg1 as Composer,
            arg2 as Int,
        )
        // The out-projected Array cast accepts an array of any element type.
        20 -> PreviewActivity.i(
            first as Array<out Any?>,
            second as MutableIntState,
            arg1 as Composer,
            arg2 as Int,
        )
        21 -> {
            // These generic casts are unchecked, so wrong type arguments surface only when the
            // function is invoked below.
            val overrideOverflowMenu = first as Function3<Any?, Composer, Int, Unit>
            val insets = second as MutablePaddingValues
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        972572909,
                        changed,
                        -1,
                        "com.samsung.sesl.compose.component.SeslScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:167)",
                    )
                }
                val modifier: Modifier = Modifier
                // Children are aligned to the top-start corner, and false keeps the incoming
                // minimum constraints from being passed on to them.
                val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The key hash, local map and materialized modifier are read before the node
                // starts; the helper calls below write them onto the node.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val uiNode = ComposeUiNode.Companion
                val nodeConstructor = uiNode.Constructor
                // A composer without an applier cannot build UI nodes, so invalidApplier is called
                // before any node work begins.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is built from the constructor; on recomposition
                // useNode takes the node already at this slot, so its state carries over.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals, modifier and key hash are all written through this
                // one Updater, which is bound to the node just started or reused.
                val updater = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(uiNode, updater, policy, updater, currentCompositionLocalMap)
                updater.set(materialized, NodeHelpers.updateCompositeKeyHash(uiNode, updater, hashCode, updater))
                // The override runs between startReusableNode and endNode, so anything it emits
                // becomes a child of this box; it receives the captured insets as its first
                // argument.
                overrideOverflowMenu.invoke(insets, composer, 6)
                // This must pair with startReusableNode above, or later emitted nodes would be
                // parented under this box.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Like 21 this branch takes a Function3 and a padding object, but it forwards them instead
        // of building a node inline.
        22 -> ScaffoldKt.b(
            first as Function3<*, *, *, *>,
            second as `_ScaffoldLayout$contentPadding$1$1`,
            arg1 as Composer,
            arg2 as Int,
        )
        23 -> SelectionContainerKt.g(
            first as Function2<*, *, *>,
            second as SelectionManager,
            arg1 as Composer,
            arg2 as Int,
        )
        // As in 11, arg2 goes through uncast; arg1 must be a SaverScope.
        24 -> SerializableSaverKt.b(
            first as KSerializer<*>,
            second as SavedStateConfiguration,
            arg1 as SaverScope,
            arg2,
        )
        25 -> {
            // This body follows the same node-building sequence as selector 21; it differs in
            // clipping the box and in closing the node through a helper.
            val shape = first as RoundedCornerShape2
            val content = second as Function2<Composer, Int, Unit>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        247565858,
                        changed,
                        -1,
                        "com.samsung.sesl.compose.component.SeslShadow.<anonymous>.<anonymous>.<anonymous> (Shadow.kt:41)",
                    )
                }
                // Clipping the box to the captured shape limits the content's drawing to that
                // outline.
                val modifier = Modifier.clip(shape)
                val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val uiNode = ComposeUiNode.Companion
                val nodeConstructor = uiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                ComposeHelpers.setMeasurePolicyAndLocals(uiNode, updater, policy, updater, currentCompositionLocalMap)
                updater.set(materialized, NodeHelpers.updateCompositeKeyHash(uiNode, updater, hashCode, updater))
                // Runs the content and closes the node; true while tracing is active
                if (NodeHelpers.invokeAndEndNode(composer, 0, content)) {
                    traceEventEnd()
                }
            } else {
                // As in the other inline bodies, a skip keeps the clipped box and its content from
                // the earlier pass.
                composer.skipToGroupEnd()
            }
            Unit
        }
        26 -> SnackbarHostKt.e(
            first as Function3<*, *, *, *>,
            second as SnackbarData,
            arg1 as Composer,
            arg2 as Int,
        )
        27 -> SnackbarKt.b(
            first as SnackbarData,
            second as String,
            arg1 as Composer,
            arg2 as Int,
        )
        // Selector 28 and the fallback both take a Function3 first; the fallback instead needs a
        // List as its second captured value, so any unmatched selector with a non-List second
        // value throws there.
        28 -> TabRowKt.u(
            first as Function3<*, *, *, *>,
            second as `TabRowKt$TabRowImpl$1$scope$1$1`,
            arg1 as Composer,
            arg2 as Int,
        )
        else -> TabRowKt.k(
            first as Function3<*, *, *, *>,
            second as List<*>,
            arg1 as Composer,
            arg2 as Int,
        )
    }
}
