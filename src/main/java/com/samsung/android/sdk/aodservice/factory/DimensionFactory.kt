/*
 * DSL that builds layout dimensions from numbers and adds direction and anchoring. Number
 * extensions give a plain DimensionImpl with a unit. relativeRoot and relativeArea reuse its value
 * and type and add an anchor position, and relativeArea sets the direction of its insets through
 * the unary minus and not operators. horizontal and vertical turn any Dimension into a
 * DirectionDimension: direction types are copied, relative ones are returned as they are, and the
 * rest are wrapped.
 */
package com.samsung.android.sdk.aodservice.factory

import com.samsung.android.sdk.aodservice.entities.attrs.HorizontalPosition
import com.samsung.android.sdk.aodservice.entities.attrs.VerticalPosition
import com.samsung.android.sdk.aodservice.entities.dimen.Dimension
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeAreaDimensionX
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeAreaDimensionY
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeDimension
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeRootDimensionX
import com.samsung.android.sdk.aodservice.entities.dimen.RelativeRootDimensionY

/**
 * Each unit extension converts any Number to Float, so 12.dp and 12.0.dp are equal values; Long or
 * Double inputs beyond Float precision are rounded.
 */
val Number.px: Dimension get() = DimensionImpl(value = this.toFloat(), type = Dimension.Type.PX)
val Number.dp: Dimension get() = DimensionImpl(value = this.toFloat(), type = Dimension.Type.DP)
val Number.sp: Dimension get() = DimensionImpl(value = this.toFloat(), type = Dimension.Type.SP)

/**
 * An Int percent is scaled to a fraction, so 50.percent stores 0.5f.
 */
val Int.percent: Dimension get() = DimensionImpl(value = this / 100f, type = Dimension.Type.PERCENT)
/**
 * A Float is stored unscaled, so 0.5f.percent equals 50.percent, while 50f.percent stores 50f.
 */
val Float.percent: Dimension get() = DimensionImpl(value = this, type = Dimension.Type.PERCENT)

fun Dimension.relativeRoot(locatedAt: HorizontalPosition): RelativeRootDimensionX =
    RelativeRootDimensionXImpl(
        value = this.value,
        type = this.type,
        locatedAt = locatedAt
    )

fun Dimension.relativeRoot(locatedAt: VerticalPosition): RelativeRootDimensionY =
    RelativeRootDimensionYImpl(
        value = this.value,
        type = this.type,
        locatedAt = locatedAt
    )

/**
 * The receiver supplies only its value and type. left and right are made horizontal through unary
 * minus, except relative dimensions, which keep their own direction.
 */
fun Dimension.relativeArea(left: Dimension, right: Dimension, locatedAt: HorizontalPosition): RelativeAreaDimensionX =
    RelativeAreaDimensionXImpl(
        value = this.value,
        type = this.type,
        locatedAt = locatedAt,
        left = -left,
        right = -right
    )

/**
 * Mirror of the horizontal form: top and bottom go through not and become vertical.
 */
fun Dimension.relativeArea(top: Dimension, bottom: Dimension, locatedAt: VerticalPosition): RelativeAreaDimensionY =
    RelativeAreaDimensionYImpl(
        value = this.value,
        type = this.type,
        locatedAt = locatedAt,
        top = !top,
        bottom = !bottom
    )

/**
 * Unlike match_parent below, these keep a caller-supplied pixel size as the value instead of 0f.
 */
fun matchParent(actualPx: Float): Dimension = DimensionImpl(
    value = actualPx,
    type = Dimension.Type.MATCH_PARENT
)

fun wrapContent(actualPx: Float): Dimension = DimensionImpl(
    value = actualPx,
    type = Dimension.Type.WRAP_CONTENT
)

/**
 * Each read builds a new zero-valued instance; data class equality makes repeated reads compare
 * equal.
 */
val match_parent: Dimension get() = DimensionImpl(0f, Dimension.Type.MATCH_PARENT)
val wrap_content: Dimension get() = DimensionImpl(0f, Dimension.Type.WRAP_CONTENT)
val no_value: Dimension get() = DimensionImpl(0f, Dimension.Type.NO_VALUE)

/**
 * Shorthand used by relativeArea: -dim marks a dimension horizontal and !dim marks it vertical.
 */
operator fun Dimension.unaryMinus(): DirectionDimension = this.horizontal

operator fun Dimension.not(): DirectionDimension = this.vertical

/**
 * DirectionDimensionImpl and DefaultDimensionImpl are copied with the flag changed, relative
 * dimensions are returned unchanged, and anything else is wrapped. For example, 8.dp.horizontal
 * gives DirectionDimensionImpl(8f, DP, true).
 */
val Dimension.horizontal: DirectionDimension get() {
    return when {
        this is DirectionDimensionImpl -> this.copy(isHorizontal = true)
        // Relative dimensions keep their own direction
        this is RelativeDimension<*> -> this as DirectionDimension
        this is DefaultDimensionImpl -> this.copy(isHorizontal = true)
        else -> DirectionDimensionImpl(this.value, this.type, true)
    }
}

/**
 * Same cases as horizontal, with isHorizontal set to false.
 */
val Dimension.vertical: DirectionDimension get() {
    return when {
        this is DirectionDimensionImpl -> this.copy(isHorizontal = false)
        // Relative dimensions keep their own direction
        this is RelativeDimension<*> -> this as DirectionDimension
        this is DefaultDimensionImpl -> this.copy(isHorizontal = false)
        else -> DirectionDimensionImpl(this.value, this.type, false)
    }
}

/**
 * Zero-pixel defaults carrying the Default marker; each read builds a new instance.
 */
val defaultX: DirectionDimension get() = DefaultDimensionImpl(value = 0f, type = Dimension.Type.PX, isHorizontal = true)

val defaultY: DirectionDimension get() = DefaultDimensionImpl(value = 0f, type = Dimension.Type.PX, isHorizontal = false)

/**
 * Keeps the receiver's value and unit and adds the Default marker. Plain horizontal would instead
 * wrap a DimensionImpl as DirectionDimensionImpl, without the marker.
 */
val Dimension.defaultX: DirectionDimension get() = DefaultDimensionImpl(value = this.value, type = this.type, isHorizontal = true)

val Dimension.defaultY: DirectionDimension get() = DefaultDimensionImpl(value = this.value, type = this.type, isHorizontal = false)

/**
 * Zero offset (0.percent, 0f PERCENT) anchored at this horizontal position of the root, returned
 * as a DirectionDimension.
 */
val HorizontalPosition.complicationWidgetLocation: DirectionDimension get() = 0.percent.relativeRoot(this)
