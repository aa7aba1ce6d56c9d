/*
 * Turns the typed position and size dimensions of lock-screen items into pixel values, gravity
 * flags and layout-parameter sizes for the ConvertBox interface. DP and SP values go through the
 * applyDimension extension, which uses the display metrics of the Context from contextProvider.
 * PERCENT values are scaled either by the root size from rootSizeGetter or by the item's area
 * span, which getAreaTop, getAreaLeft, getAreaBottom and getAreaRight derive from the item's x and
 * y. Position methods such as getTop, getLeft, getTopInArea and resolveRootDimensionY combine
 * those area edges with the item's resolved offset and with getWidth or getHeight, so right,
 * bottom and centered placements become null when the item's size is unknown. The class keeps no
 * mutable state of its own, and the Context, layout direction and root size are read again on each
 * call.
 */
package briralia

import android.content.Context
import android.util.SizeF
import android.util.TypedValue
import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension.Type.DP
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension.Type.MATCH_PARENT
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension.Type.NO_VALUE
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension.Type.PERCENT
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension.Type.PX
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension.Type.SP
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension.Type.WRAP_CONTENT
import com.samsung.android.sdk.aodservice.entities.dimen.Direction
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.dimen.InHorizontalParentArea
import com.samsung.android.sdk.aodservice.entities.dimen.InVerticalParentArea
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeAreaDimensionX
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeAreaDimensionY
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeDimension
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeRootDimensionX
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeRootDimensionY
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import javax.inject.Provider
import kotlin.math.roundToInt

/**
 * Resolves lock-screen item dimensions (PX, DP, SP, PERCENT, WRAP_CONTENT, MATCH_PARENT, NO_VALUE)
 * into pixel offsets, sizes, margins and gravity. Percent values are always multiplied by a
 * measured span: the root size from getRootSize() or an item's area span.
 */
class LockScreenItemConverter(
    val contextProvider: Provider<*>,
    dataStoreStateProvider: Provider<*>
) : ConvertBox {
    /**
     * Helpers here read only the dimension objects themselves and touch neither the Context nor
     * the root size.
     */
    companion object {
        /**
         * True when the dimension's own type is PERCENT or NO_VALUE. getAreaTop, getAreaLeft,
         * getAreaBottom and getAreaRight use this to read the area edges as fractions of the root
         * size instead of resolving each edge by its own type.
         */
        fun isPercentOrNoValue(dimension: DirectionDimension): Boolean {
            // Only the outer area dimension's type is tested, and the type of its edge (top, left,
            // bottom or right) plays no part in this decision. Example: an area whose own type is
            // NO_VALUE, with a top edge of type PX, still has its top.value read as a fraction of
            // the root height.
            return dimension.type.isPercent || dimension.type.isNoValue
        }

        /**
         * Returns item.x only when it is a RelativeDimension whose locatedAt is a
         * HorizontalPosition, and null otherwise. Callers rely on this to cast locatedAt to
         * HorizontalPosition with no further check. getTranslationX, getMarginStart, getMarginEnd
         * and the anchoring checks all start here.
         */
        fun getHorizontalRelativeDimension(item: LockScreenItem): RelativeDimension<*>? {
            val x = item.x
            // Both checks are needed. A RelativeDimension positioned by something other than a
            // HorizontalPosition yields null, which callers treat as having no horizontal anchor.
            if (x is RelativeDimension<*> && x.locatedAt is HorizontalPosition) {
                return x
            }
            return null
        }
    }

    /**
     * getRootSize() reads the root size through this supplier and casts the result to SizeF, so
     * the supplier must yield a SizeF.
     */
    val rootSizeGetter: SwitchedSupplier =
        SwitchedSupplier(dataStoreStateProvider, 12)

    /**
     * Builds an Android gravity bit mask by OR-ing one horizontal flag from item.x with one
     * vertical flag from item.y. Each axis adds at most one flag. An axis whose dimension is not a
     * RelativeDimension with the matching position class adds 0. Example: x anchored to start and
     * y to the bottom gives 8388611 or 80 = 8388691.
     */
    override fun getGravity(item: LockScreenItem): Int {
        val x = item.x
        val y = item.y
        var index = 0
        // Gravity flags: START, END, LEFT, RIGHT, CENTER_HORIZONTAL
        if (x is RelativeDimension<*>) {
            val locatedAt = x.locatedAt
            val horizontalPosition =
                if (locatedAt is HorizontalPosition) locatedAt else null
            // The checks run in a fixed order and the first true one wins, so a position reporting
            // both isStart and isLeftOnly is treated as START. When none is true, index stays 0.
            if (horizontalPosition != null) {
                if (horizontalPosition.isStart) {
                    index = 8388611
                } else if (horizontalPosition.isEnd) {
                    index = 8388613
                } else if (horizontalPosition.isLeftOnly) {
                    index = 3
                } else if (horizontalPosition.isRightOnly) {
                    index = 5
                } else if (horizontalPosition.isCenter) {
                    index = 1
                }
            }
        }
        // Gravity flags: TOP, BOTTOM, CENTER_VERTICAL
        if (y is RelativeDimension<*>) {
            val locatedAt = y.locatedAt
            val verticalPosition =
                if (locatedAt is VerticalPosition) locatedAt else null
            if (verticalPosition != null) {
                // The vertical checks return early with the horizontal flags already folded in. If
                // none of top, bottom or center holds, control falls through and only the
                // horizontal part is returned.
                if (verticalPosition.isTop) {
                    return index or 48
                }
                if (verticalPosition.isBottom) {
                    return index or 80
                }
                if (verticalPosition.isCenter) {
                    return index or 16
                }
            }
        }
        return index
    }

    /**
     * Horizontal translation in pixels. When item.x is anchored on the right for the current
     * layout direction, the resolved value is negated, so a positive offset moves the item
     * leftwards, away from the right edge. Every other case returns the resolved value unchanged.
     * WRAP_CONTENT, MATCH_PARENT and NO_VALUE give null on both paths.
     */
    override fun getTranslationX(item: LockScreenItem): Float? {
        val dimension = LockScreenItemConverter.getHorizontalRelativeDimension(item)
        if (dimension != null) {
            val hPos = dimension.locatedAt as HorizontalPosition?
            if (hPos != null && hPos.isRight(isLayoutLtr())) {
                val x = item.x
                val type = x.type
                val f = when (type) {
                    PX -> x.value
                    // Units 1 and 2 are the TypedValue dip and sp units, converted by the
                    // applyDimension extension at the end of this file.
                    DP -> this.applyDimension(1, x.value)
                    SP -> this.applyDimension(2, x.value)
                    // PERCENT scales by the item's own area span, along the axis named by
                    // x.isHorizontal. Example: a value of 0.1 with an area from 100 to 900 gives
                    // 80, which is returned here as -80.
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (x.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        x.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                } ?: return null
                return -f
            }
        }

        // Reached when x has no horizontal position or is not anchored on the right. The value is
        // resolved exactly as in the branch above but keeps its sign.
        val x = item.x
        val type = x.type

        return when (type) {
            Dimension.Type.PX -> x.value
            Dimension.Type.DP -> this.applyDimension(1, x.value)
            Dimension.Type.SP -> this.applyDimension(2, x.value)
            Dimension.Type.PERCENT -> {
                val areaEnd: Float
                val areaStart: Float
                if (x.isHorizontal) {
                    areaEnd = this.getAreaRight(item)
                    areaStart = this.getAreaLeft(item)
                } else {
                    areaEnd = this.getAreaBottom(item)
                    areaStart = this.getAreaTop(item)
                }
                x.value * (areaEnd - areaStart)
            }

            Dimension.Type.WRAP_CONTENT, Dimension.Type.MATCH_PARENT, Dimension.Type.NO_VALUE -> null
        }
    }

    /**
     * Converts one standalone dimension to pixels without an item. For PERCENT, the reference span
     * is chosen by testing the dimension's class in order, and the first match wins. Root-relative
     * X uses the root width and root-relative Y the root height. Area X uses the converted right
     * minus left, and area Y bottom minus top. Any other Direction uses the root width or height,
     * depending on isHorizontal.
     */
    override fun convertDimension(dimension: Dimension): Float? {
        return when (dimension.type) {
            PX -> dimension.value
            DP -> this.applyDimension(1, dimension.value)
            SP -> this.applyDimension(2, dimension.value)
            PERCENT -> {
                val number: Number? =
                    if (dimension is RelativeRootDimensionX) {
                        getRootSize().width
                    } else if (dimension is RelativeRootDimensionY) {
                        getRootSize().height
                    } else if (dimension is RelativeAreaDimensionX) {
                        val area: InHorizontalParentArea = dimension
                        // Area edges are converted recursively through this same method, so an
                        // edge that resolves to null makes the whole result null. Example: a right
                        // edge of 900 px, a left edge of 100 px and a value of 0.5 give 400.
                        val right = convertDimension(area.right) ?: return null
                        val left = convertDimension(area.left) ?: return null
                        right - left
                    } else if (dimension is RelativeAreaDimensionY) {
                        val area: InVerticalParentArea = dimension
                        val bottom = convertDimension(area.bottom) ?: return null
                        val top = convertDimension(area.top) ?: return null
                        bottom - top
                    } else if (dimension is Direction) {
                        val horizontal = dimension.isHorizontal
                        val size = getRootSize()
                        if (horizontal) size.width else size.height
                    } else {
                        null
                    }
                // When no reference span was found, the result is null rather than the raw
                // fraction.
                if (number != null) {
                    dimension.value * number.toFloat()
                } else {
                    null
                }
            }

            // The item-based resolvers return null for these types, but here the raw stored value
            // is returned unconverted.
            WRAP_CONTENT, MATCH_PARENT -> dimension.value
            NO_VALUE -> null
        }
    }

    /**
     * True only for a horizontal position whose isRightOnly holds. This ignores layout direction,
     * unlike getTranslationX, which uses isRight with the current direction. Returns false when
     * item.x has no horizontal position.
     */
    override fun isAnchoredToRight(item: NotificationItem): Boolean {
        val hDim = LockScreenItemConverter.getHorizontalRelativeDimension(item)
        val hPos = hDim?.locatedAt as HorizontalPosition?
        return hPos?.isRightOnly ?: false
    }

    /**
     * Vertical offset of the item measured from the top of its area, without adding the area's own
     * top. getTop adds that top. Top-anchored items use the offset as is. Bottom-anchored items use
     * areaHeight - offset - itemHeight. Centered items use (areaHeight - itemHeight) / 2.
     */
    override fun getTopInArea(item: LockScreenItem): Float? {
        // Area-relative Y is placed within its area, root-relative Y is handed to
        // resolveRootDimensionY, and any other Y is resolved as a plain offset.
        val it = item.y
        if (it is RelativeAreaDimensionY) {
            // A top-anchored value that resolves to null skips the other branches and ends at the
            // final return null.
            if (it.locatedAt.isTop) {
                val f = when (it.type) {
                    PX -> it.value
                    DP -> this.applyDimension(1, it.value)
                    SP -> this.applyDimension(2, it.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (it.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        it.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }
                if (f != null) {
                    return f
                }
            } else if (it.locatedAt.isBottom) {
                // Example: an area 400 tall, an offset of 20 and an item 100 tall give 400 - 20 -
                // 100 = 280.
                val areaHeight = this.getAreaBottom(item) - this.getAreaTop(item)
                val f = when (it.type) {
                    PX -> it.value
                    DP -> this.applyDimension(1, it.value)
                    SP -> this.applyDimension(2, it.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (it.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        it.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }
                if (f != null) {
                    // A missing item height, such as WRAP_CONTENT stored as 0, makes the
                    // bottom-anchored result null, because the item's far edge cannot be located.
                    val wH = this.getHeight(item)
                    if (wH != null) {
                        return (areaHeight - f) - wH
                    }
                }
            } else {
                // The centered case ignores the item's own y value and uses only the two heights.
                // Example: an area of 400 and an item of 100 give 150. getTop differs here,
                // because it adds the resolved y value to the centered position.
                val areaHeight = this.getAreaBottom(item) - this.getAreaTop(item)
                val wH = this.getHeight(item)
                if (wH != null) {
                    return (areaHeight - wH) / 2.0f
                }
            }
        } else {
            if (it is RelativeRootDimensionY) {
                // resolveRootDimensionY measures from the root's top, so this value is not
                // relative to any area.
                return this.resolveRootDimensionY(item, it)
            }

            return when (it.type) {
                PX -> it.value
                DP -> this.applyDimension(1, it.value)
                SP -> this.applyDimension(2, it.value)
                PERCENT -> {
                    val areaEnd: Float
                    val areaStart: Float
                    if (it.isHorizontal) {
                        areaEnd = this.getAreaRight(item)
                        areaStart = this.getAreaLeft(item)
                    } else {
                        areaEnd = this.getAreaBottom(item)
                        areaStart = this.getAreaTop(item)
                    }
                    it.value * (areaEnd - areaStart)
                }

                WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
            }
        }
        return null
    }

    /**
     * Vertical translation in pixels. Only a bottom-anchored vertical position negates the
     * resolved value, so a positive offset lifts the item from the bottom. Top, center and
     * non-positioned y values return the value unchanged. WRAP_CONTENT, MATCH_PARENT and NO_VALUE
     * give null.
     */
    override fun getTranslationY(item: LockScreenItem): Float? {
        val y = item.y
        val dimension: RelativeDimension<*>? =
            if (y is RelativeDimension<*> && y.locatedAt is VerticalPosition) {
                y
            } else {
                null
            }
        val locatedAt = dimension?.locatedAt
        // The cast cannot fail, because dimension is non-null only when locatedAt was already
        // checked to be a VerticalPosition.
        val vPos = locatedAt as VerticalPosition?

        if (vPos != null) {
            if (vPos.isBottom) {
                val it = item.y
                val type = it.type

                val f = when (type) {
                    PX -> it.value
                    DP -> this.applyDimension(1, it.value)
                    SP -> this.applyDimension(2, it.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (it.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        it.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                } ?: return null
                return -f
            }
        }

        val it = item.y
        val type = it.type

        return when (type) {
            Dimension.Type.PX -> it.value
            Dimension.Type.DP -> this.applyDimension(1, it.value)
            Dimension.Type.SP -> this.applyDimension(2, it.value)
            Dimension.Type.PERCENT -> {
                val areaEnd: Float
                val areaStart: Float
                if (it.isHorizontal) {
                    areaEnd = this.getAreaRight(item)
                    areaStart = this.getAreaLeft(item)
                } else {
                    areaEnd = this.getAreaBottom(item)
                    areaStart = this.getAreaTop(item)
                }
                it.value * (areaEnd - areaStart)
            }

            Dimension.Type.WRAP_CONTENT, Dimension.Type.MATCH_PARENT, Dimension.Type.NO_VALUE -> null
        }
    }

    /**
     * The supplier is invoked again on every call, so percent results use the current root size
     * rather than one captured at construction.
     */
    override fun getRootSize(): SizeF {
        return rootSizeGetter.invoke() as SizeF
    }

    /**
     * Item width in pixels. For WRAP_CONTENT and MATCH_PARENT, the stored value is passed through
     * unconverted, with 0 meaning unknown and mapped to null. getLeft then returns null for
     * right-anchored and centered items.
     */
    override fun getWidth(item: LockScreenItem): Float? {
        return when (item.width.type) {
            WRAP_CONTENT, MATCH_PARENT -> {
                if (item.width.value == 0.0f) {
                    null
                } else {
                    item.width.value
                }
            }

            else -> {
                val it = item.width
                when (it.type) {
                    PX -> it.value
                    DP -> this.applyDimension(1, it.value)
                    SP -> this.applyDimension(2, it.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (it.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        it.value * (areaEnd - areaStart)
                    }

                    // WRAP_CONTENT and MATCH_PARENT cannot reach this point because the outer when
                    // already took them. The branch keeps the inner when exhaustive.
                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }
            }
        }
    }

    /**
     * True only when item.x has a horizontal position whose isStart holds, and false for any other
     * or missing position.
     */
    override fun isAnchoredToStart(item: ClockItem): Boolean {
        val hPos =
            LockScreenItemConverter.getHorizontalRelativeDimension(item)?.locatedAt as HorizontalPosition?
        return hPos?.isStart ?: false
    }

    /**
     * Top edge of the item's vertical area in pixels, measured from the root's top. When the
     * area's own type is PERCENT or NO_VALUE, top.value is read as a fraction of the root height,
     * whatever the top edge's type. Example: a top.value of 0.1 on a root 2000 tall gives 200.
     */
    override fun getAreaTop(item: LockScreenItem): Float {
        val y = item.y
        if (y is InVerticalParentArea && LockScreenItemConverter.isPercentOrNoValue(y)) {
            val height = getRootSize().height
            return y.top.value * height
        }

        val area = if (y is InVerticalParentArea) y else null
        val top = area?.top

        // Otherwise the top edge is resolved by its own type, and a PERCENT edge resolves only if
        // it is a Direction. Every unresolved case falls back to 0, the root's top. That includes
        // an item whose y is not an area at all.
        if (top != null) {
            val f = when (top.type) {
                PX -> top.value
                DP -> this.applyDimension(1, top.value)
                SP -> this.applyDimension(2, top.value)
                PERCENT -> {
                    if (top is Direction) {
                        val areaEnd: Float
                        val areaStart: Float
                        if (top.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        top.value * (areaEnd - areaStart)
                    } else {
                        null
                    }
                }

                WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
            }

            if (f != null) {
                return f
            }
        }
        return 0.0f
    }

    /**
     * Left edge of the item's horizontal area, in pixels. It falls back to 0, the root's left, in
     * the same cases as getAreaTop.
     */
    override fun getAreaLeft(item: LockScreenItem): Float {
        val x = item.x
        // Example: a left.value of 0.2 on a root 1080 wide gives 216.
        if (x is InHorizontalParentArea && LockScreenItemConverter.isPercentOrNoValue(x)) {
            val width = getRootSize().width
            return x.left.value * width
        }

        val area = if (x is InHorizontalParentArea) x else null
        val left = area?.left

        if (left != null) {
            val f = when (left.type) {
                PX -> left.value
                DP -> this.applyDimension(1, left.value)
                SP -> this.applyDimension(2, left.value)
                PERCENT -> {
                    if (left is Direction) {
                        val areaEnd: Float
                        val areaStart: Float
                        if (left.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        left.value * (areaEnd - areaStart)
                    } else {
                        null
                    }
                }

                WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
            }

            if (f != null) {
                return f
            }
        }
        return 0.0f
    }

    /**
     * Absolute top position of the item. This is getTopInArea's result with the area top added in
     * the top-anchored and centered cases. The bottom-anchored case uses areaBottom - offset -
     * itemHeight.
     */
    override fun getTop(item: LockScreenItem): Float? {
        val it = item.y
        if (it is RelativeAreaDimensionY) {
            if (it.locatedAt.isTop) {
                // The area top is added after the offset resolves. Example: an area top of 200
                // plus a 30 px offset gives 230.
                val areaTop = this.getAreaTop(item)
                val f = when (it.type) {
                    PX -> it.value
                    DP -> this.applyDimension(1, it.value)
                    SP -> this.applyDimension(2, it.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (it.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        it.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }

                if (f != null) {
                    return f + areaTop
                }
            } else if (it.locatedAt.isBottom) {
                // Example: an area bottom of 1800, an offset of 40 and an item height of 100 give
                // 1660. A null height makes the result null.
                val areaBottom = this.getAreaBottom(item)
                val f = when (it.type) {
                    PX -> it.value
                    DP -> this.applyDimension(1, it.value)
                    SP -> this.applyDimension(2, it.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (it.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        it.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }

                if (f != null) {
                    val offset = areaBottom - f
                    val wH = this.getHeight(item)
                    if (wH != null) {
                        return offset - wH
                    }
                }
            } else {
                // Centering uses the midpoint of both area edges and then adds the resolved y
                // value as a shift. Example: edges at 200 and 1800 with an item 100 tall give 950,
                // and an offset of 10 makes it 960.
                val areaTop = this.getAreaTop(item)
                val sum = this.getAreaBottom(item) + areaTop
                val wH = this.getHeight(item)
                if (wH != null) {
                    val centered = (sum - wH) / 2.0f
                    val f = when (it.type) {
                        PX -> it.value
                        DP -> this.applyDimension(1, it.value)
                        SP -> this.applyDimension(2, it.value)
                        PERCENT -> {
                            val bottom: Float
                            val top: Float
                            if (it.isHorizontal) {
                                bottom = this.getAreaRight(item)
                                top = this.getAreaLeft(item)
                            } else {
                                bottom = this.getAreaBottom(item)
                                top = this.getAreaTop(item)
                            }
                            it.value * (bottom - top)
                        }

                        WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                    }

                    if (f != null) {
                        return f + centered
                    }
                }
            }

            // Reached when the offset or the item height could not be resolved in the chosen
            // branch.
            return null
        } else if (it is RelativeRootDimensionY) {
            return this.resolveRootDimensionY(item, it)
        } else {
            return when (it.type) {
                PX -> it.value
                DP -> this.applyDimension(1, it.value)
                SP -> this.applyDimension(2, it.value)
                PERCENT -> {
                    val areaEnd: Float
                    val areaStart: Float
                    if (it.isHorizontal) {
                        areaEnd = this.getAreaRight(item)
                        areaStart = this.getAreaLeft(item)
                    } else {
                        areaEnd = this.getAreaBottom(item)
                        areaStart = this.getAreaTop(item)
                    }
                    it.value * (areaEnd - areaStart)
                }

                WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
            }
        }
    }

    /**
     * End margin in whole pixels, non-zero only when item.x is anchored to END. WRAP_CONTENT,
     * MATCH_PARENT and NO_VALUE fall back to the raw stored value rather than 0, and the result is
     * rounded. Example: DP 16 at a density of 2.75 gives 44.
     */
    override fun getMarginEnd(item: LockScreenItem): Int {
        val dimension = LockScreenItemConverter.getHorizontalRelativeDimension(item)
        // The cast cannot fail, because getHorizontalRelativeDimension returns only dimensions
        // positioned by a HorizontalPosition.
        if (dimension == null || !(dimension.locatedAt as HorizontalPosition).isEnd) {
            return 0
        }

        val f = when (dimension.type) {
            PX -> dimension.value
            DP -> this.applyDimension(1, dimension.value)
            SP -> this.applyDimension(2, dimension.value)
            PERCENT -> {
                val areaEnd: Float
                val areaStart: Float

                if (dimension.isHorizontal) {
                    areaEnd = this.getAreaRight(item)
                    areaStart = this.getAreaLeft(item)
                } else {
                    areaEnd = this.getAreaBottom(item)
                    areaStart = this.getAreaTop(item)
                }
                dimension.value * (areaEnd - areaStart)
            }

            WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
        }

        return (if (f != null) f else dimension.value).roundToInt()
    }

    /**
     * Returns the stored value only for PX and null for every other type. Nothing is converted
     * here, so DP or PERCENT values never come back as pixels from this method.
     */
    override fun getPxValue(dimension: DirectionDimension): Float? {
        return if (dimension.type.isPx) dimension.value else null
    }

    /**
     * Absolute left position of the item. Area-relative X is positioned within [getAreaLeft,
     * getAreaRight]. Root-relative X is positioned within the root width. Any other X is resolved
     * as a plain offset.
     */
    override fun getLeft(item: LockScreenItem): Float? {
        val x = item.x
        if (x is RelativeAreaDimensionX) {
            val ltr = this.isLayoutLtr()
            // isLeft and isRight take the layout direction, so which branch runs can change when
            // the device layout is right-to-left.
            if (x.locatedAt.isLeft(ltr)) {
                val areaLeft = this.getAreaLeft(item)
                val f = when (x.type) {
                    PX -> x.value
                    DP -> this.applyDimension(1, x.value)
                    SP -> this.applyDimension(2, x.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (x.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        x.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }
                if (f != null) {
                    // Example: an area left of 100 plus 24 px gives 124.
                    return f + areaLeft
                }
            } else if (x.locatedAt.isRight(ltr)) {
                val areaRight = this.getAreaRight(item)
                val f = when (x.type) {
                    PX -> x.value
                    DP -> this.applyDimension(1, x.value)
                    SP -> this.applyDimension(2, x.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (x.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        x.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }
                if (f != null) {
                    // Example: an area right of 1000, an offset of 24 and a width of 200 give 776.
                    // A null width makes the result null.
                    val offset = areaRight - f
                    val width = this.getWidth(item)
                    if (width != null) {
                        return offset - width
                    }
                }
            } else {
                val areaLeft = this.getAreaLeft(item)
                val sum = this.getAreaRight(item) + areaLeft
                val width = this.getWidth(item)
                if (width != null) {
                    // Example: an area from 100 to 1000 and a width of 200 give 450, and then the
                    // resolved x value is added.
                    val centered = (sum - width) / 2.0f
                    val f = when (x.type) {
                        PX -> x.value
                        DP -> this.applyDimension(1, x.value)
                        SP -> this.applyDimension(2, x.value)
                        PERCENT -> {
                            val areaEnd: Float
                            val areaStart: Float
                            if (x.isHorizontal) {
                                areaEnd = this.getAreaRight(item)
                                areaStart = this.getAreaLeft(item)
                            } else {
                                areaEnd = this.getAreaBottom(item)
                                areaStart = this.getAreaTop(item)
                            }
                            x.value * (areaEnd - areaStart)
                        }

                        WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                    }
                    if (f != null) {
                        return f + centered
                    }
                }
            }
            return null
        }

        // Root-relative X is placed within the full root width, with 0 as the root's left edge, so
        // the area edges take no part in the offset.
        if (x is RelativeRootDimensionX) {
            val ltr = this.isLayoutLtr()
            if (x.locatedAt.isLeft(ltr)) {
                val f = when (x.type) {
                    PX -> x.value
                    DP -> this.applyDimension(1, x.value)
                    SP -> this.applyDimension(2, x.value)
                    PERCENT -> {
                        // Here PERCENT scales by the item's area span from getAreaWidth or
                        // getAreaHeight, not by the root width.
                        val size = if (x.isHorizontal) getAreaWidth(item) else getAreaHeight(item)
                        x.value * size
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }
                if (f != null) {
                    return f
                }
            } else if (x.locatedAt.isRight(ltr)) {
                val rootWidth = this.getRootSize().width
                val f = when (x.type) {
                    PX -> x.value
                    DP -> this.applyDimension(1, x.value)
                    SP -> this.applyDimension(2, x.value)
                    PERCENT -> {
                        val size = if (x.isHorizontal) getAreaWidth(item) else getAreaHeight(item)
                        x.value * size
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }
                if (f != null) {
                    // Example: a root 1080 wide, an offset of 40 and a width of 200 give 840.
                    val offset = rootWidth - f
                    val width = this.getWidth(item)
                    if (width != null) {
                        return offset - width
                    }
                }
            } else {
                val rootWidth = this.getRootSize().width
                val width = this.getWidth(item)
                if (width != null) {
                    // Example: a root of 1080 and a width of 200 give 440 before the x value is
                    // added.
                    val centered = (rootWidth - width) / 2.0f
                    val f = when (x.type) {
                        PX -> x.value
                        DP -> this.applyDimension(1, x.value)
                        SP -> this.applyDimension(2, x.value)
                        PERCENT -> {
                            val areaEnd: Float
                            val areaStart: Float
                            if (x.isHorizontal) {
                                areaEnd = this.getAreaRight(item)
                                areaStart = this.getAreaLeft(item)
                            } else {
                                areaEnd = this.getAreaBottom(item)
                                areaStart = this.getAreaTop(item)
                            }
                            x.value * (areaEnd - areaStart)
                        }

                        WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                    }
                    if (f != null) {
                        return f + centered
                    }
                }
            }
            return null
        }

        return when (x.type) {
            PX -> x.value
            DP -> this.applyDimension(1, x.value)
            SP -> this.applyDimension(2, x.value)
            PERCENT -> {
                val areaEnd: Float
                val areaStart: Float
                if (x.isHorizontal) {
                    areaEnd = this.getAreaRight(item)
                    areaStart = this.getAreaLeft(item)
                } else {
                    areaEnd = this.getAreaBottom(item)
                    areaStart = this.getAreaTop(item)
                }
                x.value * (areaEnd - areaStart)
            }

            WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
        }
    }

    /**
     * Bottom edge of the vertical area in pixels, measured from the root's top. In the
     * percent-or-no-value case, bottom.value is read as a fraction of the root height, so 0.9 on a
     * root of 2000 gives 1800. Every unresolved case falls back to the full root height, so by
     * default the area spans the whole root.
     */
    override fun getAreaBottom(item: LockScreenItem): Float {
        val y = item.y
        if (y is InVerticalParentArea && LockScreenItemConverter.isPercentOrNoValue(y)) {
            val height = getRootSize().height
            return y.bottom.value * height
        }

        val inVPA = if (y is InVerticalParentArea) y else null
        val bottom = inVPA?.bottom

        if (bottom != null) {
            val f = when (bottom.type) {
                PX -> bottom.value
                DP -> this.applyDimension(1, bottom.value)
                SP -> this.applyDimension(2, bottom.value)
                PERCENT -> {
                    if (bottom is Direction) {
                        val areaEnd: Float
                        val areaStart: Float
                        if (bottom.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        bottom.value * (areaEnd - areaStart)
                    } else {
                        null
                    }
                }

                WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
            }

            if (f != null) {
                return f
            }
            return getRootSize().height
        }

        return getRootSize().height
    }

    /**
     * Layout height as an int for layout params. The result is a rounded pixel size, -2 or -1 for
     * wrap and match, or 0. The selector built here supplies the Dimension that resolveLayoutSize
     * reads.
     */
    override fun getLayoutHeight(item: LockScreenItem): Int {
        return this.resolveLayoutSize(item, SwitchedFunction(24))
    }

    /**
     * Returns the stored value only when the type is DP, without converting it to pixels, and null
     * for any other type.
     */
    override fun getDpValue(dimension: Dimension): Float? {
        return if (dimension.type.isDp) dimension.value else null
    }

    /**
     * True only when item.x has a horizontal position whose isEnd holds.
     */
    override fun isAnchoredToEnd(item: ClockItem): Boolean {
        val hPos =
            LockScreenItemConverter.getHorizontalRelativeDimension(item)?.locatedAt as HorizontalPosition?
        return hPos?.isEnd ?: false
    }

    /**
     * Right edge of the item's horizontal area, in pixels. It defaults to the full root width,
     * mirroring getAreaBottom.
     */
    override fun getAreaRight(item: LockScreenItem): Float {
        val x = item.x
        if (x is InHorizontalParentArea && LockScreenItemConverter.isPercentOrNoValue(x)) {
            // Example: a right.value of 0.9 on a root 1080 wide gives 972.
            val width = getRootSize().width
            return x.right.value * width
        }

        val area = if (x is InHorizontalParentArea) x else null
        val right = area?.right

        if (right != null) {
            val f = when (right.type) {
                PX -> right.value
                DP -> this.applyDimension(1, right.value)
                SP -> this.applyDimension(2, right.value)
                PERCENT -> {
                    if (right is Direction) {
                        val areaEnd: Float
                        val areaStart: Float
                        if (right.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        right.value * (areaEnd - areaStart)
                    } else {
                        null
                    }
                }

                WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
            }

            if (f != null) {
                return f
            }
            return getRootSize().width
        }

        return getRootSize().width
    }

    /**
     * Works like getLayoutHeight, with a different selector supplying the Dimension.
     */
    override fun getLayoutWidth(item: LockScreenItem): Int {
        return this.resolveLayoutSize(item, SwitchedFunction(25))
    }

    /**
     * Start margin in whole pixels. It is non-zero only for items anchored to START, and otherwise
     * mirrors getMarginEnd.
     */
    override fun getMarginStart(item: LockScreenItem): Int {
        val dimension = LockScreenItemConverter.getHorizontalRelativeDimension(item)
        if (dimension == null || !(dimension.locatedAt as HorizontalPosition).isStart) {
            return 0
        }

        val f = when (dimension.type) {
            PX -> dimension.value
            DP -> this.applyDimension(1, dimension.value)
            SP -> this.applyDimension(2, dimension.value)
            PERCENT -> {
                val areaEnd: Float
                val areaStart: Float

                if (dimension.isHorizontal) {
                    areaEnd = this.getAreaRight(item)
                    areaStart = this.getAreaLeft(item)
                } else {
                    areaEnd = this.getAreaBottom(item)
                    areaStart = this.getAreaTop(item)
                }
                dimension.value * (areaEnd - areaStart)
            }

            WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
        }

        // Types that do not resolve fall back to the raw stored value. roundToInt rounds ties
        // toward positive infinity, so 10.5 gives 11.
        return (if (f != null) f else dimension.value).roundToInt()
    }

    /**
     * Item height in pixels, with the same rules as getWidth: a raw 0 for WRAP_CONTENT or
     * MATCH_PARENT means unknown and gives null.
     */
    override fun getHeight(item: LockScreenItem): Float? {
        return when (item.height.type) {
            WRAP_CONTENT, MATCH_PARENT -> {
                if (item.height.value == 0.0f) {
                    null
                } else {
                    item.height.value
                }
            }

            else -> {
                val it = item.height
                // Example: PERCENT 0.25 along a vertical area from 200 to 1800 gives 400.
                when (it.type) {
                    PX -> it.value
                    DP -> this.applyDimension(1, it.value)
                    SP -> this.applyDimension(2, it.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (it.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        it.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }
            }
        }
    }

    /**
     * Resolves a selected dimension into an int layout size. The selector is called twice, and
     * both results are cast to Dimension, so it must return one each time. The inner value is
     * converted by its type, and PERCENT is scaled by the item's area width or height when it is a
     * Direction. A resolved value is rounded, so DP 48 at density 3 gives 144. Unresolved values
     * map by the outer type, so NO_VALUE and a PERCENT value that is not a Direction end as 0.
     */
    fun resolveLayoutSize(item: LockScreenItem, selector: (LockScreenItem) -> Any?): Int {
        val outer = selector.invoke(item) as Dimension
        val inner = selector.invoke(item) as Dimension
        val f = when (inner.type) {
            PX -> inner.value
            DP -> this.applyDimension(1, inner.value)
            SP -> this.applyDimension(2, inner.value)
            PERCENT -> {
                if (inner is Direction) {
                    val size = if (inner.isHorizontal) getAreaWidth(item) else getAreaHeight(item)
                    inner.value * size
                } else {
                    null
                }
            }

            WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
        }
        if (f != null) {
            return f.roundToInt()
        }
        // -2 and -1 match the layout params' WRAP_CONTENT and MATCH_PARENT
        return when (outer.type) {
            WRAP_CONTENT -> -2
            MATCH_PARENT -> -1
            else -> 0
        }
    }

    /**
     * True unless the configuration reports layout direction 1, Android's right-to-left value, so
     * every other value counts as left-to-right. The Context is fetched from the provider on each
     * call and must be a Context.
     */
    fun isLayoutLtr(): Boolean {
        return ((contextProvider.get() as Context).resources.configuration.layoutDirection != 1)
    }

    /**
     * Places a root-relative Y within the full root height, measured from the root's top. Top
     * anchoring returns the offset as is, and bottom anchoring gives rootHeight - offset -
     * itemHeight. Anything else centers the item in the root and adds the offset. The result is
     * null when the offset, or a needed item height, does not resolve.
     */
    fun resolveRootDimensionY(item: LockScreenItem, dimension: RelativeRootDimensionY): Float? {
        if (dimension.locatedAt.isTop) {
            val f = when (dimension.type) {
                PX -> dimension.value
                DP -> this.applyDimension(1, dimension.value)
                SP -> this.applyDimension(2, dimension.value)
                // In the top and bottom cases, PERCENT scales by the item's area span. The
                // centered case below subtracts the area edges directly, which gives the same
                // span.
                PERCENT -> {
                    val value: Float
                    if (dimension.isHorizontal) {
                        value = getAreaWidth(item)
                    } else {
                        value = getAreaHeight(item)
                    }
                    dimension.value * value
                }

                WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
            }
            if (f != null) {
                return f
            }
        } else if (dimension.locatedAt.isBottom) {
            val rootHeight = this.getRootSize().height
            val f = when (dimension.type) {
                PX -> dimension.value
                DP -> this.applyDimension(1, dimension.value)
                SP -> this.applyDimension(2, dimension.value)
                PERCENT -> {
                    val value: Float
                    if (dimension.isHorizontal) {
                        value = getAreaWidth(item)
                    } else {
                        value = getAreaHeight(item)
                    }
                    dimension.value * value
                }

                WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
            }

            if (f != null) {
                // Example: a root 2000 tall, an offset of 50 and an item 100 tall give 1850.
                val offset = rootHeight - f
                val itemHeight = this.getHeight(item)
                if (itemHeight != null) {
                    return offset - itemHeight
                }
            }
        } else {
            val rootHeight = this.getRootSize().height
            val itemHeight = this.getHeight(item)
            if (itemHeight != null) {
                // Example: a root of 2000 and an item of 100 give 950 before the offset is added.
                val centered = (rootHeight - itemHeight) / 2.0f
                val f = when (dimension.type) {
                    PX -> dimension.value
                    DP -> this.applyDimension(1, dimension.value)
                    SP -> this.applyDimension(2, dimension.value)
                    PERCENT -> {
                        val areaEnd: Float
                        val areaStart: Float
                        if (dimension.isHorizontal) {
                            areaEnd = this.getAreaRight(item)
                            areaStart = this.getAreaLeft(item)
                        } else {
                            areaEnd = this.getAreaBottom(item)
                            areaStart = this.getAreaTop(item)
                        }
                        dimension.value * (areaEnd - areaStart)
                    }

                    WRAP_CONTENT, MATCH_PARENT, NO_VALUE -> null
                }

                if (f != null) {
                    return f + centered
                }
            }
        }

        return null
    }

    /**
     * Span of the item's horizontal area. With no area information it is the full root width,
     * because getAreaLeft then gives 0 and getAreaRight gives the root width.
     */
    fun getAreaWidth(item: LockScreenItem): Float {
        return (this.getAreaRight(item) - this.getAreaLeft(item))
    }

    /**
     * Span of the item's vertical area. With no area information it is the full root height,
     * because getAreaTop then gives 0 and getAreaBottom gives the root height.
     */
    fun getAreaHeight(item: LockScreenItem): Float {
        return (this.getAreaBottom(item) - this.getAreaTop(item))
    }
}

/**
 * Converts a value in the given TypedValue unit (1 for dip and 2 for sp, as used throughout the
 * class) into pixels. It uses the display metrics of the Context from contextProvider, read on
 * every call. Example: 16 dip at a density of 2.75 gives 44 px.
 */
fun LockScreenItemConverter.applyDimension(applyDimension: Int, dimension: Float): Float {
    return TypedValue.applyDimension(applyDimension, dimension, (contextProvider.get() as Context).resources.displayMetrics)
}
