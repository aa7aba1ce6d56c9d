package briralia

import android.content.Context
import android.content.Intent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.FloatingToolbarKt
import androidx.compose.material3.FloatingToolbarState
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.systemui.briralia.data.entity.item.StickerItemImpl
import com.samsung.systemui.briralia.data.entity.item.TextViewItemImpl
import com.samsung.systemui.briralia.data.entity.item.WidgetItemImpl
import com.samsung.systemui.briralia.domain.entity.item.StatusBarItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Single-argument callbacks sharing one class; [kind] picks the body, the other fields hold the captured values.
class AnimateToStateLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 20, storing the intent first, the launcher second and the callback third, the
     * order the kind 20 branch casts them back in.
     */
    constructor(intent: Intent, launcher: IntentLauncher, callback: Function3<*, *, *, *>) :
            this(20, intent, launcher, callback)

    /**
     * The third argument is stored before the second, so here [effect] lands in second and [scope]
     * in third; kinds 24 and 25 cast them back in that swapped order.
     */
    constructor(owner: LifecycleOwner, scope: LifecycleOwner, effect: Function1<*, *>, kind: Int) :
            this(kind, owner, effect, scope)

    constructor(first: Any?, second: Any?, kind: Int, third: Any?) :
            this(kind, first, second, third)

    /**
     * The first two arguments are swapped when stored: the value passed as [second] becomes the
     * first field.
     */
    constructor(second: Any?, first: Any?, third: MutableState<*>, kind: Int) :
            this(kind, first, second, third)

    /**
     * Fixes kind 21; the kind 21 branch passes [onFinish] first even though it is stored in the
     * third field.
     */
    constructor(
        onFinish: Function0<*>,
        animationSpec: AnimationSpec<*>,
        decaySpec: DecayAnimationSpec<*>,
    ) : this(21, animationSpec, decaySpec, onFinish)

    /**
     * Every branch casts its captured fields and [p1] to the types that kind was built with; a
     * mismatch between constructor and kind fails here with a ClassCastException, not at
     * construction.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> AccessibilityServiceStateProvider_androidKt.f(
                first as LifecycleOwner,
                second as Function1<Lifecycle.Event, Unit>,
                third as Function0<Unit>,
                p1 as DisposableEffectScope,
            )

            // Kinds 1, 2 and 3 differ only in the item type cast from the second field; all apply
            // the trimmer to the item's id and ignore the flow apart from checking its type.
            1 -> {
                val repo = first as RepositoryWrapper
                val item = second as StickerItemImpl
                val action = third as SingleItemTrimmer
                p1 as StateFlow<*>

                val entity = item.id
                (repo as RepositoryWrapperImpl).applyTrimmer(entity, action)
                Unit
            }

            2 -> {
                val repo = first as RepositoryWrapper
                val item = second as TextViewItemImpl
                val action = third as SingleItemTrimmer
                p1 as StateFlow<*>

                val entity = item.id
                (repo as RepositoryWrapperImpl).applyTrimmer(entity, action)
                Unit
            }

            3 -> {
                val repo = first as RepositoryWrapper
                val item = second as WidgetItemImpl
                val action = third as SingleItemTrimmer
                p1 as StateFlow<*>

                val entity = item.id
                (repo as RepositoryWrapperImpl).applyTrimmer(entity, action)
                Unit
            }

            4 -> AppBarKt.y(
                first as Ref.FloatRef,
                second as TopAppBarState,
                third as Ref.FloatRef,
                p1 as AnimationScope<Float, *>,
            )

            5 -> AppBarKt.d(
                first as Ref.FloatRef,
                second as BottomAppBarState,
                third as Ref.FloatRef,
                p1 as AnimationScope<Float, *>,
            )

            // [p1] is the database handle supplied when the callback runs; the table, SQL and bind
            // arguments are fixed when the callback is built.
            6 -> {
                val table = first as String
                val sql = second as String
                val bindArgs = third as Array<Any?>
                val db = p1 as SupportSQLiteDatabase

                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(
                    table,
                    sql,
                    bindArgs,
                    db,
                )
            }

            7 -> {
                val scope = first as CoroutineScope
                val value = p1 as Float
                val animatable = second as Animatable<Float, *>
                // Each call starts a new coroutine aimed at the given value and does not cancel an
                // earlier one, so rapid calls may overlap on the same Animatable.
                scope.launch(
                    block = AnimateToValueLambda(
                        value,
                        animatable,
                        third as State<Float>,
                        null
                    )
                )
            }

            // Turns a running drag total into progress from 0 to 1 against an integer range.
            8 -> {
                val totalDrag = first as MutableFloatState
                val total = second as MutableIntState
                val delta = p1 as Float
                val onProgress = third as State<Function1<Float, Unit>>

                // The total keeps growing in both directions without bounds; only the value
                // reported is clamped.
                totalDrag.floatValue = totalDrag.floatValue + delta

                // A total of zero or less reports nothing, which also avoids dividing by zero.
                if (total.intValue > 0) {
                    // With a total of 200, a drag total of 250 reports 1.0 and -30 reports 0.0,
                    // while 50 reports 0.25.
                    val clamped =
                        totalDrag.floatValue.coerceIn(0f, total.intValue.toFloat()) /
                                total.intValue.toFloat()

                    onProgress.value.invoke(clamped)
                }
                Unit
            }

            9 -> BasicTextFieldKt.u(
                second as Function1<TextFieldValue, Unit>,
                first as MutableState<TextFieldValue>,
                third as MutableState<Boolean>,
                p1 as TextFieldValue,
            )

            10 -> BasicTooltipKt.c(
                first as String,
                second as CoroutineScope,
                third as BasicTooltipState,
                p1 as SemanticsPropertyReceiver,
            )

            11 -> androidx.compose.material3.internal.BasicTooltipKt.h(
                first as CoroutineScope,
                second as MutableState<Boolean>,
                third as TooltipState,
                p1 as FocusState,
            )

            12 -> androidx.compose.material3.internal.BasicTooltipKt.j(
                first as String,
                second as CoroutineScope,
                third as TooltipState,
                p1 as SemanticsPropertyReceiver,
            )

            13 -> BorderLogic.e(
                first as BorderLogic,
                second as RoundRect,
                third as Brush,
                p1 as DrawScope,
            )

            14 -> BorderLogic.b(
                first as BorderLogic,
                second as Rect,
                third as Brush,
                p1 as DrawScope,
            )

            15 -> CoreTextFieldKt.b(
                first as LegacyTextFieldState,
                second as TextFieldValue,
                third as OffsetMapping,
                p1 as DrawScope,
            )

            16 -> DateRangePickerKt.z(
                first as Long?,
                second as Long?,
                third as Function2<Long?, Long?, Unit>,
                p1 as Long?,
            )

            17 -> DefaultTextContextMenuDropdownProvider_androidKt.j(
                first as TextContextMenuData,
                second as Context,
                third as TextContextMenuSession,
                p1 as ContextMenuScope,
            )

            18 -> DragHandleKt.a(
                first as DragHandleShapes,
                second as State<Dp>,
                third as MutableState<Size>,
                p1 as GraphicsLayerScope,
            )

            19 -> DragHandleKt.e(
                first as DragHandleColors,
                second as State<Dp>,
                third as MutableState<Size>,
                p1 as DrawScope,
            )

            // [p1] supplies the request that launches the activity; the adapter sends the result
            // to [callback] through [launcher].
            20 -> {
                val intent = first as Intent
                val launcher = second as IntentLauncher
                val callback = third as Function3<Any?, Any?, Any?, Any?>
                val request = p1 as ClientRequestWrapper
                request.launchActivity(intent, CallbackAdapter(launcher, callback))
                Unit
            }

            21 -> EnterAlwaysSearchBarScrollBehavior.Companion.a(
                third as Function0<Unit>,
                first as AnimationSpec<Dp>,
                second as DecayAnimationSpec<Dp>,
                p1 as List<PointerInputChange>,
            )

            22 -> FloatingToolbarKt.E(
                first as Ref.FloatRef,
                second as FloatingToolbarState,
                third as Ref.FloatRef,
                p1 as AnimationScope<Float, *>,
            )

            23 -> LifecycleEffectKt.c(
                first as LifecycleOwner,
                second as Lifecycle.Event,
                third as State<Function0<Unit>>,
                p1 as DisposableEffectScope,
            )

            // The scope is held in the third field and the effect in the second, matching the
            // constructor that swaps them.
            24 -> LifecycleEffectKt.e(
                first as LifecycleOwner,
                third as LifecycleStartStopEffectScope,
                second as Function1<LifecycleStartStopEffectScope, Unit>,
                p1 as DisposableEffectScope,
            )

            25 -> LifecycleEffectKt.s(
                first as LifecycleOwner,
                third as LifecycleResumePauseEffectScope,
                second as Function1<LifecycleResumePauseEffectScope, Unit>,
                p1 as DisposableEffectScope,
            )

            26 -> ListItemKt.o(
                first as Density,
                second as Shape,
                third as State<Float>,
                p1 as GraphicsLayerScope,
            )

            27 -> LiveDataAdapterKt.b(
                second as LiveData<Any?>,
                first as LifecycleOwner,
                third as MutableState<Any?>,
                p1 as DisposableEffectScope,
            )

            // Builder step that sets the icon alignment and both position dimensions; it returns
            // Unit, so the builder is changed in place.
            28 -> {
                val align = first as NotificationItem.Align
                val x = second as DirectionDimension
                val y = third as DirectionDimension
                val builder = p1 as NotificationItem.Builder

                builder.setIconAlign(align)
                builder.setX(x)
                builder.setY(y)
                Unit
            }

            else -> {
                val item = first as NotificationItem
                val defaultPosition = second as NotificationAlignTrimmer
                val iconAlign = third as StatusBarItem
                val configuration = p1 as ConvertBox

                // Disabled items come back as they are, Dot items come back as a resized copy, and
                // any other type gives null, so callers must handle a null result.
                when (item.notiType) {
                    NotificationItem.Type.Disabled -> item
                    NotificationItem.Type.Dot -> {
                        defaultPosition.logCall("getPositionAsDot")
                        // If the conversion gives no width for the status bar item, zero is used,
                        // so a Dot copy always gets a width.
                        val width: Float = configuration.w(iconAlign) ?: 0f
                        item.copyNotificationItemAs(ItemEditLambda(width, 2))
                    }

                    else -> null
                }
            }
        }
}
