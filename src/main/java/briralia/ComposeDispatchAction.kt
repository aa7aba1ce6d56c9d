package briralia

import android.graphics.RectF
import android.net.Uri
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.LongPressTextDragObserverKt
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.material3.BasicAlertDialogOverrideScope
import androidx.compose.material3.ClickableButtonGroupItem
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.DefaultNavigationBarOverride
import androidx.compose.material3.DefaultNavigationRailOverride
import androidx.compose.material3.DefaultShortNavigationBarOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.ModalWideNavigationRailOverrideScope
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationBarOverrideScope
import androidx.compose.material3.NavigationRailOverrideScope
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.ShortNavigationBarOverrideScope
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.material3.internal.MappedInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode

/**
 * Dispatches one two-argument call to the target chosen by selector; target is cast per branch, so
 * the captured object must match the selector it was built with. Any selector above 28 runs the
 * final branch.
 */
class ComposeDispatchAction(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (selector) {
        0 -> AndroidParagraph.a(
            target as TextInclusionStrategy,
            arg1 as RectF,
            arg2 as RectF,
        )
        1 -> BasicTextKt.u(
            target as SelectionRegistrar,
            arg1 as SaverScope,
            arg2 as Long,
        )
        2 -> ClickableButtonGroupItem.e(
            target as ClickableButtonGroupItem,
            arg1 as Composer,
            arg2 as Int,
        )
        3 -> CommonContextMenuAreaKt.f(
            target as CoroutineScope,
            arg1 as TextFieldSelectionState,
            arg2 as TextContextMenuItems,
        )
        // arg2 is forwarded without a cast; only arg1 must be an Int.
        4 -> ComposerKt.a(
            target as RememberManager,
            arg1 as Int,
            arg2,
        )
        5 -> DatePickerKt.l0(
            target as FiniteAnimationSpec<*>,
            arg1 as IntSize,
            arg2 as IntSize,
        )
        6 -> DateRangePickerKt.q(
            target as DateRangePickerState,
            arg1 as Long,
            arg2 as Long,
        )
        7 -> DefaultBasicAlertDialogOverride.b(
            target as BasicAlertDialogOverrideScope,
            arg1 as Composer,
            arg2 as Int,
        )
        8 -> DefaultModalWideNavigationRailOverride.b(
            target as ModalWideNavigationRailOverrideScope,
            arg1 as Composer,
            arg2 as Int,
        )
        9 -> DefaultNavigationBarOverride.b(
            target as NavigationBarOverrideScope,
            arg1 as Composer,
            arg2 as Int,
        )
        10 -> DefaultNavigationRailOverride.b(
            target as NavigationRailOverrideScope,
            arg1 as Composer,
            arg2 as Int,
        )
        11 -> DefaultShortNavigationBarOverride.b(
            target as ShortNavigationBarOverrideScope,
            arg1 as Composer,
            arg2 as Int,
        )
        12 -> DefaultSingleRowTopAppBarOverride.a(
            target as SingleRowTopAppBarOverrideScope,
            arg1 as Composer,
            arg2 as Int,
        )
        13 -> DefaultTextContextMenuDropdownProvider_androidKt.c(
            target as TextContextMenuItem,
            arg1 as Composer,
            arg2 as Int,
        )
        14 -> DefaultTwoRowsTopAppBarOverride.g(
            target as TwoRowsTopAppBarOverrideScope,
            arg1 as Composer,
            arg2 as Int,
        )
        15 -> DragAndDropSourceNode.a(
            target as DragAndDropSourceNode,
            arg1 as DragAndDropStartTransferScope,
            arg2 as Offset,
        )
        // A null Throwable in arg2 is allowed by the cast and passed on as is.
        16 -> FutureKt.c(
            target as CompletableDeferred<*>,
            arg1,
            arg2 as Throwable?,
        )
        17 -> LongPressTextDragObserverKt.a(
            target as TextDragObserver,
            arg1 as PointerInputChange,
            arg2 as Offset,
        )
        18 -> MovableContentKt.p(
            target as MovableContent<*>,
            arg1 as Composer,
            arg2 as Int,
        )
        19 -> NavigationBarKt.p(
            target as MappedInteractionSource,
            arg1 as Composer,
            arg2 as Int,
        )
        20 -> SafeCollector_commonKt.a(
            target as SafeCollector<*>,
            arg1 as Int,
            arg2 as CoroutineContext.Element,
        )
        21 -> Scrollable2DNode.c(
            target as Scrollable2DNode,
            arg1 as Float,
            arg2 as Float,
        )
        22 -> ScrollableNode.c(
            target as ScrollableNode,
            arg1 as Float,
            arg2 as Float,
        )
        23 -> SelectionRegistrarImpl.a(
            target as LayoutCoordinates,
            arg1 as Selectable,
            arg2 as Selectable,
        )
        24 -> {
            val menuTemplate = target as SeslMenuTemplate
            val composer = arg1 as Composer
            val changed = arg2 as Int
            // A change mask whose low two bits equal 2 means the inputs are unchanged, so the body
            // is skipped and the composer jumps past the group.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -280506716,
                        changed,
                        -1,
                        "com.samsung.sesl.compose.template.SeslMenuTemplate.SeslCheckedMenuItem.<anonymous> (MenuTemplate.kt:254)",
                    )
                }
                // The check icon is drawn with a null first argument and no change flags.
                menuTemplate.SeslMenuItemCheckIcon(null, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val scaleState = target as TapScaleState
            val drawScope = arg1 as DrawScope
            val drawTapContent = arg2 as Function1<DrawScope, Unit>
            // A null animatable means no scale animation is active.
            val animatable = scaleState.scaleAnimatable
            // Without an animation the content is drawn unscaled
            val scale = if (animatable != null) (animatable.value as Number).toFloat() else 1.0f
            val center = drawScope.center
            val layer = drawScope.drawContext
            // The size is captured before drawing so it can be put back after the content has run.
            val layerSize = layer.size
            // The canvas is saved before the scale so the transform can be undone.
            layer.canvas.save()
            // The restore sits in finally so that an exception thrown while drawing still leaves
            // the canvas and size as they were for later draws.
            try {
                // Scaling about the draw-scope centre keeps the content centred while it shrinks
                // or grows.
                layer.transform.scale(scale, scale, center)
                drawTapContent(drawScope)
            } finally {
                ComposeHelpers.restoreAndResize(layer, layerSize)
            }
            Unit
        }
        26 -> SheetDefaultsKt.z(
            target as SheetState,
            arg1 as IntSize,
            arg2 as Constraints,
        )
        27 -> SliderKt.n(
            target as Ref.FloatRef,
            arg1 as PointerInputChange,
            arg2 as Float,
        )
        28 -> SnapshotStateObserver.b(
            target as SnapshotStateObserver,
            arg1 as Set<*>,
            arg2 as Snapshot,
        )
        else -> {
            // In this branch arg1 is ignored; arg2 must be a Uri, which is wrapped together with
            // the value 0 and launched through the use case.
            val useCase = target as NeedRebootRequestUseCase
            val uri = arg2 as Uri
            UseCaseLauncher.launch(useCase, StickerUriUpdater(uri, 0))
            Unit
        }
    }
}
