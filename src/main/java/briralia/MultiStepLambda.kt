/*
 * Wraps one of five calls as a single (Any?) -> Any? function. Kind 0 forwards to an
 * AnchoredDraggableState companion call, 1 to the legacy text input adapter, 2 to a DatePickerKt
 * call, 3 fits a notification item to the lock screen, and any other kind draws a text field
 * cursor. Every branch casts the stored values and the argument back to the types it needs, so a
 * mismatched kind or argument fails with ClassCastException only when invoked. Kind 3 reads and
 * writes the NotificationTrimmer's remembered display, type, align and position, so each call's
 * result depends on earlier calls.
 */
package briralia

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.ComplicationWidgets
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.factory.DimensionFactoryKt
import com.samsung.systemui.briralia.domain.entity.ext.NotificationItemExtKt
import com.samsung.systemui.briralia.domain.entity.item.StatusBarItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One function object whose behaviour is picked by kind; the meaning of each of the five stored
 * fields depends on that kind.
 */
class MultiStepLambda : (Any?) -> Any? {
    /**
     * Set once at construction. The first two constructors fix it at 0 and 1, and the general one
     * takes it as given. invoke treats any value other than 0 to 3 as cursor drawing.
     */
    val kind: Int
    /**
     * The five slots are typed Any? so one class can hold any branch's values. For kind 3, owner
     * is the NotificationTrimmer, extra the lock screen items, item the lock screen item, flag a
     * nullable Boolean and option the NotificationItem.
     */
    val owner: Any?
    val extra: Any?
    val item: Any?
    val flag: Any?
    val option: Any?

    constructor(
        animationSpec: AnimationSpec<*>,
        decayAnimationSpec: DecayAnimationSpec<*>,
        transform: Function1<*, *>,
        supplier: Function0<*>,
        callback: Function1<*, *>
    ) {
        // The field order here differs from the parameter order; invoke for kind 0 reads them back
        // in the matching order.
        kind = 0
        owner = transform
        extra = callback
        item = supplier
        flag = animationSpec
        option = decayAnimationSpec
    }

    constructor(
        value: TextFieldValue,
        adapter: AndroidLegacyPlatformTextInputServiceAdapter,
        imeOptions: ImeOptions,
        editCallback: Function1<*, *>,
        actionCallback: Function1<*, *>
    ) {
        // For kind 1 the two callbacks sit in owner and extra and the value, adapter and options
        // in item, flag and option.
        kind = 1
        owner = editCallback
        extra = actionCallback
        item = value
        flag = adapter
        option = imeOptions
    }

    constructor(
        owner: Any?,
        extra: Any?,
        item: Any?,
        flag: Any?,
        option: Any?,
        kind: Int
    ) {
        // General constructor for kinds 2, 3 and anything else, which the else branch of invoke
        // handles as cursor drawing.
        this.kind = kind
        this.owner = owner
        this.extra = extra
        this.item = item
        this.flag = flag
        this.option = option
    }

    /**
     * The argument's role differs by kind: the drag branch passes it on uncast, kind 1 needs a
     * LegacyTextInputMethodRequest, kind 2 an Int? that may be null, kind 3 a ConvertBox and the
     * rest a ContentDrawScope. Only kind 3 produces null itself, when a position is missing or the
     * bounds box is empty.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // The callee receives, in order, transform, supplier, animation spec, decay spec,
            // callback and then the invoke argument.
            0 -> return AnchoredDraggableState.Companion.h(
                owner as (Any?) -> Any?,
                item as (() -> Any?),
                flag as AnimationSpec<*>,
                option as DecayAnimationSpec<*>,
                extra as (Any?) -> Any?,
                o,
            )
            // The callbacks stored in the first two slots are passed last, after the value, the
            // adapter and the options.
            1 -> return AndroidLegacyPlatformTextInputServiceAdapter.a(
                item as TextFieldValue,
                flag as AndroidLegacyPlatformTextInputServiceAdapter,
                option as ImeOptions,
                owner as (Any?) -> Any?,
                extra as (Any?) -> Any?,
                o as LegacyTextInputMethodRequest,
            )
            // All five stored values are passed in slot order, followed by the argument cast to
            // Int?, a cast that accepts null.
            2 -> return DatePickerKt.I(
                owner as CoroutineScope,
                extra as MutableState<*>,
                item as LazyListState,
                flag as IntRange,
                option as CalendarMonth,
                o as Int?,
            )
            // The block's last expression is the normal result. The returns inside it leave invoke
            // itself, either with null or with the boundary-checked copy.
            3 -> return run {
                // Fits the notification item to the clock, widgets and status bar of the lock screen
                val trimmer = owner as NotificationTrimmer
                val items = extra as List<*>
                val lockScreenItem = item as LockScreenItem
                // flagValue is nullable, so the checks below compare it with true and false
                // explicitly. Null takes the boundary path, as false does.
                val flagValue = flag as Boolean?
                var notification = option as NotificationItem
                val box = o as ConvertBox
                // Only the first match of each type is used, so duplicates are ignored. An empty
                // or unmatched list leaves these null and takes the branch below.
                val clockItem = items.asSequence().filterIsInstance<ClockItem>().firstOrNull()
                val widgets = items.asSequence().filterIsInstance<ComplicationWidgets>().firstOrNull()
                val statusBarItem = items.asSequence().filterIsInstance<StatusBarItem>().firstOrNull()

                // Without a clock, widgets and status bar item there is nothing to fit against, so
                // the lock screen item itself is returned as the notification.
                if (clockItem == null || widgets == null || statusBarItem == null) {
                    // This branch needs the lock screen item itself to be a NotificationItem, or
                    // the cast throws ClassCastException.
                    notification = lockScreenItem as NotificationItem
                } else {
                    BriraLiaUtils.logDebug(trimmer, "trim $notification, \n$clockItem")
                    // A change of display drops the remembered type and icon align, so the next
                    // call is not treated as a type change.
                    if (trimmer.lastDisplay != lockScreenItem.id.display) {
                        trimmer.lastDisplay = lockScreenItem.id.display
                        trimmer.lastNotiType = null
                        trimmer.lastIconAlign = null
                    }
                    // The boundary path runs unless the flag is true and the notification type
                    // differs from the last one seen.
                    if (!(flagValue == true && trimmer.lastNotiType != notification.notiType)) {
                        // A fixed-position item from findFixedPositionItem is returned as it is.
                        // It skips alignment and the boundary check and leaves the remembered
                        // type, align and position untouched.
                        val fixedItem = trimmer.findFixedPositionItem(notification, statusBarItem)
                        if (fixedItem != null) {
                            BriraLiaUtils.logDebug(trimmer, "return fixed position type item $fixedItem")
                            notification = fixedItem
                        } else {
                            // The flag is passed as true only when it is exactly false; null
                            // counts as not false.
                            val alignedItem = trimmer.resolveAlign(box, flagValue == false, notification, statusBarItem, clockItem, widgets)
                                ?: notification
                            // On this path only the icon align is remembered, for every outcome
                            // below. The remembered type keeps its older value, so a later call
                            // with the flag true still compares against that older type.
                            trimmer.lastIconAlign = alignedItem.iconAlign
                            // An item with an explicit align is returned as aligned, without
                            // clamping or gravity.
                            if (NotificationItemExtKt.getAlign(alignedItem) != NotificationItem.Align.None) {
                                BriraLiaUtils.logDebug(trimmer, "return fixed align type $alignedItem")
                            } else if (alignedItem.notiType == NotificationItem.Type.Dot || alignedItem.notiType == NotificationItem.Type.Disabled) {
                                BriraLiaUtils.logDebug(trimmer, "return has non boundary type $alignedItem")
                            } else {
                                // A missing position makes the whole call return null.
                                val posX = box.getLeft(alignedItem) ?: return null
                                val posY = box.getTop(alignedItem) ?: return null
                                val itemWidth = box.getWidth(alignedItem)
                                val itemHeight = box.getHeight(alignedItem)
                                if (itemWidth != null && itemHeight != null) {
                                    // getBounds yields the allowed box as min x, min y, max x and
                                    // max y in its first four elements, each converted from Number
                                    // to Float.
                                    val bounds = NotificationTrimmer.getBounds(box, alignedItem, statusBarItem)
                                    val minX = (bounds[0] as Number).toFloat()
                                    val minY = (bounds[1] as Number).toFloat()
                                    val maxX = (bounds[2] as Number).toFloat()
                                    val maxY = (bounds[3] as Number).toFloat()
                                    // An empty bounds box, where max is below min on either axis,
                                    // returns null instead of clamping into it.
                                    if (maxX < minX || maxY < minY) {
                                        return null
                                    }
                                    val scaleX = alignedItem.scaleX
                                    // y and gravity sit in Ref holders because AnimationLambda
                                    // captures them for the copy. y starts as the raw top and is
                                    // replaced only when the position is recomputed.
                                    val yRef: Ref.FloatRef = Ref.FloatRef()
                                    yRef.element = posY
                                    val gravityRef: Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
                                    // Clamping and gravity are recomputed only when the position
                                    // changed since the last call; otherwise the gravity stays
                                    // null.
                                    if (trimmer.lastX != posX || trimmer.lastY != posY) {
                                        // The clamped position is remembered, but the next call
                                        // compares its raw left and top against it, so a clamped
                                        // item is clamped again each time. For example, a raw x of
                                        // 950 clamped to 900 stores 900, and the next raw 950
                                        // differs from it.
                                        val clamped = BriraLiaUtils.clampRectOffset(posX, posY, itemWidth, itemHeight, scaleX, minX, minY, maxX, maxY)
                                        val x = clamped.x
                                        yRef.element = clamped.y
                                        trimmer.lastX = x
                                        trimmer.lastY = yRef.element
                                        // halfWidth uses the unscaled item width. The root width
                                        // is what the tolerance and the percentages below divide
                                        // by.
                                        val halfWidth = itemWidth / 2.0f
                                        val width = box.getRootSize().width.toFloat()
                                        // The edge is the item's centre, taken as x minus half the
                                        // width when isAnchoredToRight is true and x plus half the
                                        // width otherwise.
                                        val edge: Int = (if (box.isAnchoredToRight(alignedItem)) x - halfWidth else x + halfWidth).toInt()
                                        // Items whose centre is within 1.5 percent of the screen
                                        // width from the middle count as centred; for a width of
                                        // 1000 that is the range 485 to 515.
                                        val tolerance = 0.015f * width
                                        val center: Double = width * 0.5
                                        val toleranceValue: Double = tolerance.toDouble()
                                        // toInt truncates both ends, and the edge is truncated as
                                        // well. So on a 1000 px root a centre at 515.9 becomes 515
                                        // and still counts as centred, while 516 counts as right.
                                        val progression = IntRange((center - toleranceValue).toInt(), (center + toleranceValue).toInt())
                                        BriraLiaUtils.logDebug(trimmer, "check gravity $edge  ${tolerance}   $progression")
                                        // Card notifications are always centred with no offset.
                                        gravityRef.element = if (notification.notiType == NotificationItem.Type.Card) {
                                            DimensionFactoryKt.relativeRoot(
                                                DimensionFactoryKt.getPx(0),
                                                HorizontalPosition.Center
                                            )
                                        } else if (edge > progression.last) {
                                            // The right offset is the gap from the item's right
                                            // side to the root's right edge, as a fraction of
                                            // width: x 700 with item width 200 on 1000 gives (1000
                                            // - 700 - 200) / 1000 = 0.1.
                                            DimensionFactoryKt.relativeRoot(
                                                DimensionFactoryKt.getPercent((width - x - (halfWidth * 2)) / width),
                                                HorizontalPosition.Right
                                            )
                                        } else if (edge < progression.first) {
                                            // The left offset is x as a fraction of width: x 100
                                            // on 1000 gives 0.1.
                                            DimensionFactoryKt.relativeRoot(
                                                DimensionFactoryKt.getPercent(x / width),
                                                HorizontalPosition.Left
                                            )
                                        } else {
                                            // The centre offset is the item centre's distance from
                                            // the middle as a fraction of width, negative to the
                                            // left: x 390 with item width 200 on 1000 gives (390 +
                                            // 100 - 500) / 1000 = -0.01.
                                            DimensionFactoryKt.relativeRoot(
                                                DimensionFactoryKt.getPercent((x + halfWidth - (width / 2)) / width),
                                                HorizontalPosition.Center
                                            )
                                        }
                                    }
                                    // The scale is computed from the unclamped position, even when
                                    // the position was clamped above.
                                    val scale = trimmer.computeScale(scaleX, posX, posY, itemWidth, itemHeight, minX, minY, maxX, maxY)
                                    // When the position is unchanged, yRef still holds the raw
                                    // top. That top then equals the remembered clamped top, so the
                                    // copy gets the same y as on the call that clamped it.
                                    val boundedItem = alignedItem.copyNotificationItemAs(AnimationLambda(gravityRef, yRef, scale, 3))
                                    BriraLiaUtils.logDebug(trimmer, "return after check boundary $alignedItem")
                                    return boundedItem
                                }
                            }
                            // Reached for align, Dot or Disabled types, or when the size is
                            // missing; the aligned item is returned unchanged.
                            notification = alignedItem
                        }
                    } else {
                        // On the type-change path, resolveAlign is always asked with false, and a
                        // null result falls back to the restore copy instead of the item itself.
                        BriraLiaUtils.logDebug(trimmer, "changed notification type")
                        // The fixed-position check runs first on this path too, and its result
                        // still goes through the scale change below.
                        val fixedItem = trimmer.findFixedPositionItem(notification, statusBarItem)
                        if (fixedItem != null) {
                            notification = fixedItem
                        } else {
                            val alignedItem = trimmer.resolveAlign(box, false, notification, statusBarItem, clockItem, widgets)
                            if (alignedItem != null) {
                                notification = alignedItem
                            } else {
                                // The restore copy is made only for items with no align; otherwise
                                // the notification is kept as it is.
                                val restoredItem = if (NotificationItemExtKt.isNoneAlign(notification)) {
                                    BriraLiaUtils.logDebug(trimmer, "restoreKeepingPosition")
                                    notification.copyNotificationItemAs(BriraliaDispatchFunction1(20))
                                } else {
                                    null
                                }
                                if (restoredItem != null) {
                                    notification = restoredItem
                                }
                            }
                        }
                        BriraLiaUtils.logDebug(trimmer, "return type changed item scale to x1 $notification")
                        // On the first type seen, with no previous type, the item is returned
                        // without a scale change.
                        val hadPreviousType = trimmer.lastNotiType != null
                        val isChangeToStatusBarType = hadPreviousType &&
                            notification.notiType == NotificationItem.Type.Icon &&
                            notification.iconAlign == NotificationItem.Align.StatusBar
                        // These two checks exclude each other, since one needs the new type to be
                        // Icon and the other needs it not to be.
                        val isChangedFromStatusBarType = hadPreviousType &&
                            trimmer.lastNotiType == NotificationItem.Type.Icon &&
                            trimmer.lastIconAlign == NotificationItem.Align.StatusBar &&
                            notification.notiType != NotificationItem.Type.Icon
                        // The previous type and icon align are read above before being overwritten
                        // here, so the order matters.
                        trimmer.lastNotiType = notification.notiType
                        trimmer.lastIconAlign = notification.iconAlign
                        // With a previous type, exactly one copy replaces the item. The kind 23
                        // copy covers every other change, such as Card to Dot.
                        notification = if (isChangeToStatusBarType) {
                            BriraLiaUtils.logDebug(trimmer, "changeScale isChangeToStatusBarType : scale .7f, size 0.px")
                            notification.copyNotificationItemAs(BriraliaDispatchFunction1(21))
                        } else if (isChangedFromStatusBarType) {
                            BriraLiaUtils.logDebug(trimmer, "changeScale isChangedFromStatusBarType : scale 1f size wrap_content")
                            notification.copyNotificationItemAs(BriraliaDispatchFunction1(22))
                        } else if (hadPreviousType) {
                            BriraLiaUtils.logDebug(trimmer, "changeScale : scale 1f")
                            notification.copyNotificationItemAs(BriraliaDispatchFunction1(23))
                        } else { notification }
                    }
                }
                // Reached with the lock screen item, a fixed-position item, the unchanged aligned
                // item or the type-change result.
                notification
            }
            else -> return TextFieldCursorKt.a(
                owner as CursorAnimationState,
                extra as OffsetMapping,
                item as TextFieldValue,
                flag as LegacyTextFieldState,
                option as Brush,
                o as ContentDrawScope,
            )
        }
    }
}
