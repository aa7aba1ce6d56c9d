package briralia

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import androidx.window.embedding.SplitInfo

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.Default
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.aodservice.factory.DimensionFactoryKt
import com.samsung.systemui.briralia.domain.entity.item.CustomShortcutItem
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import com.samsung.systemui.briralia.domain.entity.system.DeviceType

import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.future.FutureKt

/**
 * Single-argument function that dispatches on [selector] to one of several
 * callbacks, passing the two captured values [first] and [second] along with
 * the invocation argument.
 */
class SwitchLambda(
    val selector: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Each selector fixes the runtime types expected in first, second and arg; a mismatch throws
     * ClassCastException here rather than being ignored.
     */
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            0 -> AbstractClickableNode.c(first as MutableInteractionSource, second as PressInteraction.Cancel, arg as Throwable)
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(first as String, second as Array<Any?>, arg as SupportSQLiteDatabase)
            2 -> AwaitFirstLayoutModifier.Node.a(first as AwaitFirstLayoutModifier.Node, second as AwaitFirstLayoutModifier, arg as RelativeLayoutBounds)
            3 -> BasicSecureTextField_androidKt.a(first as ContentResolverForSecureTextField, second as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`, arg as DisposableEffectScope)
            4 -> BasicTextFieldKt.x(first as TextFieldValue, second as Function1<TextFieldValue?, Unit?>, arg as TextFieldValue)
            5 -> BorderModifierNode.a(first as Path, second as Brush, arg as ContentDrawScope)
            6 -> BorderModifierNode.e(first as Outline.Generic, second as Brush, arg as ContentDrawScope)
            7 -> BringIntoViewRequestPriorityQueue.a(first as BringIntoViewRequestPriorityQueue, second as ContentInViewNode.Request, arg as Throwable)
            8 -> ClickableKt.a(first as IndirectPointerInputChange, second as Ref.BooleanRef, arg as GestureConnection)
            9 -> ClickableKt.f(first as PointerInputChange, second as Ref.BooleanRef, arg as GestureConnection)
            10 -> ClickableTextKt.c(
                first as MutableState<TextLayoutResult?>,
                second as Function1<TextLayoutResult?, Unit?>,
                arg as TextLayoutResult,
            )
            11 -> {
                val responsiveFactory = first as ColorAttributeFactory
                val itemID = second as ItemID
                (arg as ClientRequestWrapper).showColorPicker(
                    (responsiveFactory.getRecentColor.jClientRequesterProvider.get().source as MutableStateFlow<*>).asStateFlow().value as List<Color>,
                    ColorPickerCallbackImpl(responsiveFactory, itemID),
                )
                // Returning Unit gives callers a non-null result for this case, unlike the skip
                // paths in case 25 that return null.
                Unit
            }
            12 -> ContextMenuAreaKt.c(first as Function0<Unit?>, second as ContextMenuState, arg as Offset)
            13 -> CoreTextFieldKt.m(first as LegacyTextFieldState, second as Brush, arg as ContentDrawScope)
            14 -> CoreTextFieldSemanticsModifierNode.b(first as CoreTextFieldSemanticsModifierNode, second as SemanticsPropertyReceiver, arg as AnnotatedString)
            15 -> {
                val dimenX = first as DirectionDimension
                val dimenY = second as DirectionDimension
                (arg as CustomShortcutItem.Builder).apply {
                    // X and Y are set before the position is remapped, so the remap below leaves
                    // them as they are.
                    setX(dimenX)
                    setY(dimenY)
                    // Vertical side positions are turned into the upside vertical one
                    position = when (position) {
                        // Upside vertical and every other position are kept unchanged.
                        CustomShortcutItem.Position.RightVertical, CustomShortcutItem.Position.LeftVertical ->
                            CustomShortcutItem.Position.UpsideVertical
                        else -> position
                    }
                }
                Unit
            }
            16 -> DatePickerKt.J(first as SelectedRangeInfo, second as DatePickerColors, arg as ContentDrawScope)
            17 -> DefaultModalWideNavigationRailOverride.k(first as CoroutineScope, second as Animatable<Float, AnimationVector1D>, arg as Float)
            18 -> EditProcessor.a(first as EditCommand, second as EditProcessor, arg as EditCommand)
            19 -> EmbeddingCompat.a(first as EmbeddingInterfaceCompat.EmbeddingCallbackInterface, second as EmbeddingCompat, arg as List<SplitInfo?>)
            20 -> {
                val factory = first as FingerPrintEffectAttributeFactory
                val datas = second as Flow<List<BriraLia.AlphaItem>>
                val parent = arg as ViewGroup
                // The view model is bound to the data flow before inflation, so the inflated view
                // receives an already bound instance.
                val vm = factory.viewModel.get().apply { bind(datas) }
                val view: View = factory.inflater.inflate(MultiCaseFunction(parent, factory, 5, vm))
                // The holder keeps both the view and its view model together.
                ViewModelViewHolder(view, vm)
            }
            21 -> FocusableNode.a(first as MutableInteractionSource, second as Interaction, arg as Throwable)
            22 -> FontFamilyResolverImpl.c(first as FontFamilyResolverImpl, second as TypefaceRequest, arg as Function1<TypefaceRequest?, Any?>)
            23 -> FutureKt.b(first as CompletableFuture<Any?>, second as Deferred<Any?>, arg as Throwable)
            24 -> HandlerContext.f(first as HandlerContext, second as TaskRunnable2, arg as Throwable)
            25 -> {
                val item = first as HelpTextItem
                val builderScope = second as ShortcutLayoutState
                val cb = arg as ConvertBox
                // Any of these conversions returning null ends this case with a null result, so
                // nothing is copied onto the item.
                val centerX = cb.o(item) ?: return null
                val centerY = cb.l(item) ?: return null
                val width = cb.h(item) ?: return null
                val height = cb.w(item) ?: return null
                // A 10 dp value is converted through the same box; if it fails, this case returns
                // null like the item lookups above.
                val dp = cb.c(DimensionFactoryKt.getDp(10)) ?: return null
                val left = cb.k(item)
                val top = cb.j(item)
                val right = cb.t(item)
                val bottom = cb.p(item)
                // An inverted box, with right left of left or bottom above top, yields no
                // placement instead of a negative size.
                if (right < left || bottom < top) return null
                // Only scaleX is read, so scaleY has no effect on this bounding box.
                val scale = item.scaleX
                val deviceType: DeviceType = builderScope.deviceTypeProvider.get().deviceType()
                // Default on either axis takes the layout-action path, which neither reads nor
                // updates the stored anchor.
                if (item.x is Default || item.y is Default) {
                    item.copyHelpTextAs(HelpTextLayoutAction(builderScope, deviceType, item, cb, dp))
                } else {
                    // Skip when the anchor has not moved since the last placement
                    val anchorEqual = builderScope.anchorX == centerX && builderScope.anchorY == centerY
                    if (anchorEqual) return null
                    // The result's x and y become the new anchor and the target position for the
                    // copy.
                    val rect: PointF = BriraLiaUtils.boundingBoxOfRotated(centerX, centerY, width, height, scale, 0f, left, top, right, bottom)
                    val nextX = rect.x
                    val nextY = rect.y
                    // The anchor is stored before the comparison below, so even a result equal to
                    // the center is remembered and skipped on the next call.
                    builderScope.anchorX = nextX
                    builderScope.anchorY = nextY
                    // No copy is made when the computed point equals the current center, for
                    // example (120, 300) giving back (120, 300).
                    if (nextX == centerX && nextY == centerY) return null
                    item.copyHelpTextAs(PlacementLambda2(height, nextX, nextY, 1, cb))
                }
            }
            26 -> IndicatorLineNode.a(first as Path, second as IndicatorLineNode, arg as ContentDrawScope)
            27 -> InfiniteTransitionKt.b(first as InfiniteTransition, second as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>, arg as DisposableEffectScope)
            28 -> {
                val item = first as LockScreenItem
                val id = second as String
                (arg as LockScreenItem.Builder).setId(item.id.copy(third = id))
                Unit
            }
            else -> LazyGridMeasureKt.d(first as LazyGridMeasuredLineProvider, second as LazyGridMeasuredItemProvider, arg as Int)
        }
    }
}
