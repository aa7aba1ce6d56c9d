/*
 * Repositions notification items relative to the status bar, the clock and its complication
 * widgets. trim reads the sibling items from dependencies, tries getFixedPosition first and
 * otherwise calls resolveAlign, which either aligns the notification below the widgets at a fitted
 * scale or falls back to setAlign with None. The last type, alignment, fitted scale and saved icon
 * scale stay in fields between calls, so each result depends on the call before. resolveAlign and
 * setAlign read lastAlign and lastNotiType before trim overwrites them with the new result.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.Display
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.ComplicationWidgets
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.android.sdk.aodservice.factory.dp
import com.samsung.android.sdk.aodservice.factory.horizontal
import com.samsung.android.sdk.aodservice.factory.percent
import com.samsung.android.sdk.aodservice.factory.px
import com.samsung.android.sdk.aodservice.factory.vertical
import com.samsung.systemui.briralia.domain.entity.ext.isClockAlign
import com.samsung.systemui.briralia.domain.entity.ext.isNoneAlign
import com.samsung.systemui.briralia.domain.entity.ext.isStatusBarAlign
import com.samsung.systemui.briralia.domain.entity.item.StatusBarItem
import javax.inject.Provider
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceAtLeast

class NotificationAlignTrimmer(
    val uiSpecConverter: Provider<UpSpecConverter>
) : ItemCallback, TagProvider {

    override val tag: String = "NotificationTrimmer"
    /**
     * Scale last produced by computeScale, null until the first fit; resolveAlign compares the
     * item's scaleX with it to decide whether to fit again.
     */
    var lastCompScale: Float? = null
    var lastWidth: Float? = null
    var lastHeight: Float? = null
    /**
     * Icon scale saved when an icon enters StatusBar alignment in setAlign, restored (or 1.0 if
     * null) when it leaves.
     */
    var lastIconScale: Float? = null
    /**
     * Type and alignment of the last result trim returned; they stay untouched when trim returns
     * the item early.
     */
    var lastNotiType: NotificationItem.Type? = null
    var lastAlign: NotificationItem.Align? = null

    var display: Display? = null
    var lockScreenItem: LockScreenItem? = null

    /** The items the notification's place follows (status bar, clock, widgets), read at each trim. */
    var dependencies: () -> List<LockScreenItem> = { emptyList() }

    /**
     * Fixes a disabled or dot notification against the status bar, aligns the others to the
     * clock's widgets (or to none), and remembers the type and alignment for the next call. Items
     * that are no notification, or whose status bar, clock or widgets are not cached, are kept.
     */
    override fun trim(item: LockScreenItem): LockScreenItem {
        val notification = item as? NotificationItem ?: return item
        val others = dependencies()
        val statusBar = others.filterIsInstance<StatusBarItem>().firstOrNull() ?: return item
        // The returns of item inside run leave trim itself, so a missing clock or widgets also
        // skips the lastNotiType and lastAlign update below.
        val result = getFixedPosition(notification, statusBar) ?: run {
            val clock = others.filterIsInstance<ClockItem>().firstOrNull() ?: return item
            val widgets = others.filterIsInstance<ComplicationWidgets>().firstOrNull() ?: return item
            uiSpecConverter.get().withValue { box -> resolveAlign(box, false, notification, statusBar, clock, widgets) }
        } ?: notification
        lastNotiType = result.notiType
        lastAlign = result.iconAlign
        return result
    }

    /**
     * Returns a clock-aligned copy, a None-aligned copy, the unchanged item when a geometry value
     * is missing, or null when the item would become None but already is. A true keepExisting
     * sends any item that reaches the overlap check to None; trim passes false.
     */
    fun resolveAlign(
        box: ConvertBox,
        keepExisting: Boolean,
        item: NotificationItem,
        statusBarItem: StatusBarItem,
        clockItem: ClockItem,
        widgetComp: ComplicationWidgets
    ): NotificationItem? {
        var resultItem: NotificationItem? = item
        // The pinning of an alternate notification to the status bar is dropped: this SDK's
        // notification types have no AlternateNotification.

        when (item.notiType) {
            // Icon items never align to the clock, so they fall through to the None alignment.
            NotificationItem.Type.Icon -> resultItem = null
            else -> run alignToClock@{
                val compX = box.getLeft(widgetComp)
                // compY is read only when compX exists. Each missing value below logs and returns
                // the untouched item from resolveAlign itself, skipping the None fallback at the
                // end.
                val compY = compX?.let{ box.getTop(widgetComp) }

                if (compX == null) {
                    BriraLiaUtils.logSkipped(this, item, "compX is null")
                    return resultItem
                }

                if (compY == null) {
                    BriraLiaUtils.logSkipped(this, item, "compY is null")
                    return resultItem
                }

                val compWidth = box.getWidth(widgetComp) ?: run {
                    BriraLiaUtils.logSkipped(this, item, "compWidth is null")
                    return resultItem
                }

                val compHeight = box.getHeight(widgetComp) ?: run {
                    BriraLiaUtils.logSkipped(this, item, "compHeight is null")
                    return resultItem
                }

                val x = box.getLeft(item)  ?: run {
                    BriraLiaUtils.logSkipped(this, item, "x is null")
                    return resultItem
                }

                val y = box.getTop(item) ?: run {
                    BriraLiaUtils.logSkipped(this, item, "y is null")
                    return resultItem
                }

                val width = box.getWidth(item) ?: run {
                    BriraLiaUtils.logSkipped(this, item, "width is null")
                    return resultItem
                }
                val height = box.getHeight(item) ?: run {
                    BriraLiaUtils.logSkipped(this, item, "height is null")
                    return resultItem
                }

                val scaleRef = Ref.FloatRef()
                val desiredScaleX = item.scaleX
                scaleRef.element = desiredScaleX
                // The desired box is the item scaled about its centre: x = 100, width = 200,
                // scaleX = 0.5 give desiredWidth 100 and desiredLeft 100 + 100 - 50 = 150.
                val desiredWidth = width * desiredScaleX
                val desiredHeight = desiredScaleX * height
                val desiredLeft = x + width / 2f - desiredWidth / 2f
                val desiredTop = y + height / 2f - desiredHeight / 2f
                val margin = box.convertDimension(15.dp) ?: 0f
                BriraLiaUtils.log(this, "checkSticksToClock check clock - $keepExisting ($x, $y, $width, $height) ($compX, $compY, $compWidth, $compHeight)")
                // isSameNotiType holds only when the item's scaleX equals the last fitted scale,
                // so it is false on the first call; isChangedAlign holds when lastAlign is null or
                // differs from the item's iconAlign.
                val isSameNotiType = lastCompScale == scaleRef.element
                val isChangedNotiType = lastNotiType != item.notiType
                val isChangedAlign = lastAlign?.takeIf { it == item.iconAlign } == null

                // A clock-aligned item whose state changed is realigned without the overlap check
                if (!keepExisting && isSameNotiType && !isChangedAlign && !isChangedNotiType || !item.isClockAlign()) {
                    // && binds before ||, so the block is entered when nothing changed since the
                    // last call or when the item is not clock-aligned. The first case needs
                    // !keepExisting, so a true keepExisting here came through the second and goes
                    // straight to None.
                    if (keepExisting) {
                        resultItem = null
                        return@alignToClock
                    }

                    val desiredRight = desiredLeft + desiredWidth
                    val desiredBottom = desiredTop + desiredHeight
                    val compRight = compX + compWidth
                    // The widgets' bottom is extended by the margin plus one pixel, so an item
                    // sitting within that gap below them still counts as touching.
                    val compBottom = compHeight + margin + 1 + compY

                    // An edge of the item inside the widget's span, or an edge of the widget inside the item's span, on each axis
                    val isLeftInclude =
                        (compX <= desiredLeft) && (desiredLeft <= compRight)
                                || (compX <= desiredRight) && (desiredRight <= compRight)
                    val isHeightInclude =
                        (compY <= desiredTop) && (desiredTop <= compBottom)
                                || (compY <= desiredBottom) && (desiredBottom <= compBottom)

                    val isTopInclude =
                        (desiredLeft <= compX) && (compX <= desiredRight)
                                || (desiredLeft <= compRight) && (compRight <= desiredRight)
                    val isBottomInclude =
                        (desiredTop <= compY) && (compY <= desiredBottom)
                                || (desiredTop <= compBottom) && (compBottom <= desiredBottom)

                    // Without overlap on both axes the item goes to None. Example: widgets x
                    // 100..300, y 400..500, margin 40 give compBottom 541; an item at 150..250
                    // across and 530..560 down overlaps, while one at 600..630 down fails both
                    // vertical tests.
                    if (!((isLeftInclude || isTopInclude) && (isHeightInclude || isBottomInclude))) {
                        resultItem = null
                        return@alignToClock
                    }
                }

                // The fitted scale is computed only when the item's scaleX differs from the last
                // fitted scale; a NaN from computeScale keeps the item's own scaleX.
                if (!isSameNotiType) {
                    val statusBounds = computeStatusBarBounds(box, item, statusBarItem)

                    val calScale = computeScale(
                        scaleX = item.scaleX,
                        x = x,
                        y = y,
                        width = width,
                        height = height,
                        statusBarLeft = statusBounds[0],
                        statusBarTop = statusBounds[1],
                        statusBarRight = statusBounds[2],
                        statusBarBottom = statusBounds[3]
                    )
                        .takeIf { !it.isNaN() }
                        ?: scaleRef.element

                    scaleRef.element = calScale
                }

                val scaledItem = item.copyNotificationItemAs(ItemEditLambda(scaleRef.element, 6) as NotificationItem.Builder.() -> Unit)
                // Half the width lost by scaling: width 200 at scale 0.8 gives (200 - 160) / 2 =
                // 20. With centre scaling the visible content starts 20 px inside left, so
                // subtracting it puts the start-anchored visible edge on compX and adding it puts
                // the end-anchored edge on the widgets' right side.
                val scaleOffset = (width - width * scaleRef.element) / 2.0f
                val left = if (box.isAnchoredToStart(clockItem)) {
                    compX - scaleOffset
                } else if (box.isAnchoredToEnd(clockItem)) {
                    compX + compWidth - width + scaleOffset
                } else {
                    compWidth / 2f + compX - width / 2f
                }
                // x is the left edge as a share of the root width (108 / 1080 = 0.1) passed
                // through percent. y puts the scaled top at the widgets' bottom plus margin:
                // height 100 at scale 0.8 shifts it by (80 - 100) / 2 = -10 px.
                resultItem = setAlign(
                    scaledItem,
                    NotificationItem.Align.Clock,
                    (left / box.getRootSize().width).percent.horizontal,
                    y = ((height * scaleRef.element - height) / 2f + (compY + compHeight + margin)).px.vertical
                )
            }
        }
        // None fallback for Icon items and non-overlapping items; an item already None yields
        // null, which trim turns back into the unchanged notification. Otherwise the item keeps
        // its own x and y.
        if(resultItem == null) {
            if(item.isNoneAlign()) return null
            BriraLiaUtils.log(this,"setAlignNone")
            resultItem = setAlign(item, NotificationItem.Align.None, item.x, item.y)
        }

        return resultItem
    }

    /**
     * Returns scaleX when it equals the last fitted scale; otherwise the minDistanceToBorder
     * result for the item box against the status-bar bounds, raised to at least 0.8 (0.6 becomes
     * 0.8) and stored in lastCompScale.
     */
    fun computeScale(
        scaleX: Float,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        statusBarLeft: Float,
        statusBarTop: Float,
        statusBarRight: Float,
        statusBarBottom: Float
    ): Float {
        // This path runs only when the scale differs from the last one, so the inner equality test
        // is always false and the fitted scale is always computed.
        if (lastCompScale != scaleX) {
            val fixedScaleX = if (lastCompScale == scaleX) scaleX
            else BriraLiaUtils.minDistanceToBorder(
                x, y, width, height,
                scaleX, 0f,
                statusBarLeft, statusBarTop, statusBarRight, statusBarBottom
            ).coerceAtLeast(0.8f)
            // A NaN result passes coerceAtLeast unchanged and is stored; NaN compares unequal to
            // every scale, so the next call fits again.
            lastCompScale = fixedScaleX
            return fixedScaleX
        }
        return scaleX
    }

    /**
     * withValue runs AnimateToStateLambda with the item, this trimmer and the status bar; a
     * non-null result replaces clock alignment in trim, null lets trim go on.
     */
    fun getFixedPosition(item: NotificationItem, statusBarItem: StatusBarItem) : NotificationItem? {
        BriraLiaUtils.log(this, "getFixedPosition ${item.notiType}")

        val result = uiSpecConverter.get()
            .withValue(AnimateToStateLambda(item, this, 29, statusBarItem)) as NotificationItem?
        BriraLiaUtils.log(this, "getFixedPosition result: $result")
        return result
    }

    fun setAlign(
        item: NotificationItem,
        align: NotificationItem.Align,
        x: DirectionDimension,
        y: DirectionDimension
    ): NotificationItem {
        BriraLiaUtils.log(this, "setAlign ${item.notiType}, $align, $x, $y")
        return when (item.notiType) {
            // For Card items only align and y reach the edit, not x; types other than Card and
            // Icon come back unchanged.
            NotificationItem.Type.Card -> item.copyNotificationItemAs(ActionFunction(10, align, y) as NotificationItem.Builder.() -> Unit)

            // Icon items back up or restore their scale when the alignment crosses StatusBar,
            // judged against lastAlign, which still holds the previous result because trim updates
            // it only afterwards.
            NotificationItem.Type.Icon -> {
                BriraLiaUtils.log(this, "backupOrRestore, ${item.iconAlign}($lastAlign) -> $align")
                var alignedItem = item
                val previousAlign = lastAlign
                if (previousAlign != align) {
                    if (previousAlign == NotificationItem.Align.StatusBar) {
                        // Leaving the status bar: restore the scale saved before
                        BriraLiaUtils.log(this, "backupOrRestore, prev is statusBar $lastIconScale")
                        alignedItem = alignedItem.copyNotificationItemAs(ItemEditLambda(lastIconScale ?: 1.0f, 3) as NotificationItem.Builder.() -> Unit)
                    } else if (align == NotificationItem.Align.StatusBar) {
                        // Entering the status bar: save the current scale
                        BriraLiaUtils.log(this, "backupOrRestore, new is statusBar $lastIconScale")
                        // On the very first alignment nothing was recorded, so null is saved and a
                        // later restore falls back to 1.0.
                        lastIconScale = if (lastAlign != null) alignedItem.scaleX else null
                        alignedItem = alignedItem.copyNotificationItemAs(BriraliaDispatchFunction1(19) as NotificationItem.Builder.() -> Unit)
                    }
                }
                alignedItem.copyNotificationItemAs(AnimateToStateLambda(align, x, 28, y) as NotificationItem.Builder.() -> Unit)
            }

            else -> item
        }
    }

    companion object {
        /**
         * Returns [left, top, right, bottom] of the item's area inset by 5dp, with the top lowered
         * by twice the status bar height. Example: area 0..1080 by 0..2400, inset 14 px, bar 60 px
         * give [14, 134, 1066, 2386]. A failed conversion makes the inset 0 and an unknown bar
         * height adds nothing.
         */
        @JvmStatic
        fun computeStatusBarBounds(
            box: ConvertBox,
            item: NotificationItem,
            statusBarItem: StatusBarItem
        ): List<Float> {
            val viewMarginDp = box.convertDimension(5.dp) ?: 0f

            val viewXPx = box.getAreaLeft(item) + viewMarginDp
            val viewYPx = box.getAreaTop(item) + viewMarginDp
            val barHeight = box.getHeight(statusBarItem)
            val barHeightPx = if (barHeight != null) 2f * barHeight else 0f
            val viewRightPx = box.getAreaRight(item) - viewMarginDp
            return listOf(
                viewXPx,
                viewYPx + barHeightPx,
                viewRightPx,
                box.getAreaBottom(item) - viewMarginDp
            )
        }
    }
}
