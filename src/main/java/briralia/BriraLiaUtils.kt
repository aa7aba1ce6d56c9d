/*
 * Top-level helpers shared across the package: logging under an "LStar:" tag built from a
 * Loggable's tag and hash code, float and color interpolation, geometry for fitting a scaled and
 * rotated rectangle inside bounds, and Bundle readers and writers for items, ids, profiles and
 * result flags. The geometry functions all rebuild the same four corners the same way: halve width
 * and height, find the center, scale the half sizes, rotate each corner offset with rotatePoint
 * and shift it back by the center with addPoint. The BriraLiaUtils object at the end exposes these
 * as static forwarders that take the receiver as first argument, and it holds only two constant
 * references.
 */
package briralia

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import kotlin.math.hypot
import kotlin.math.pow

/**
 * One shared empty array, so a caller with no arguments can reuse it instead of allocating a new
 * one.
 */
val EMPTY_ARGS: Array<out Any> = emptyArray()
/**
 * Seven preset size specs built from increasing integer arguments; what each argument means is
 * decided inside SizeSpec.
 */
val TYPE_SIZE_1: SizeSpec = SizeSpec(1)
val TYPE_SIZE_2: SizeSpec = SizeSpec(5)
val TYPE_SIZE_3: SizeSpec = SizeSpec(9)
val TYPE_SIZE_4: SizeSpec = SizeSpec(14)
val TYPE_SIZE_5: SizeSpec = SizeSpec(18)
val TYPE_SIZE_6: SizeSpec = SizeSpec(21)
val TYPE_SIZE_7: SizeSpec = SizeSpec(25)

/**
 * Also exposed to static callers as BriraLiaUtils.DEFAULT_EASING.
 */
val DEFAULT_EASING: EasingBezier = EasingBezier(1)

internal fun Context.getResourceUri(resId: Int): Uri? =
    try {
        Uri.Builder()
            .scheme("android.resource")
            .authority(resources.getResourcePackageName(resId))
            .appendPath(resources.getResourceTypeName(resId))
            .appendPath(resources.getResourceEntryName(resId))
            .build()
    } catch (e: Resources.NotFoundException) {
        // Any of the three name lookups throwing for an unknown id gives null instead of an
        // exception.
        null
    }

/**
 * 2D rotation of the vector (x, y) about the origin by the angle with the given sine and cosine;
 * callers add the center back afterwards. Example: (1, 0) with sin 1 and cos 0 (90 degrees) gives
 * (0, 1).
 */
internal fun rotatePoint(x: Float, y: Float, sin: Float, cos: Float): PointF =
    PointF(x * cos - y * sin, y * cos + x * sin)

/**
 * The receiver string is the tag suffix; the "LStar:" prefix matches the one the Loggable helpers
 * use.
 */
internal fun String.logInfo(message: String) {
    Log.i("LStar:$this", message)
}

/**
 * The tag comes from getLogTag, i.e. the Loggable's tag plus its hash code.
 */
internal fun Loggable.logInfoFor(message: String) {
    getLogTag().logInfo(message)
}

/**
 * True only if all four corners of the rectangle, scaled about its center and rotated by rotation
 * degrees about the center, lie within the closed bounds. Example: a 100x50 rectangle at (0, 0),
 * scale 1, rotated 90 degrees has its top-left corner move to (75, -25), so bounds 0..100 on both
 * axes give false.
 */
internal fun isRotatedRectInside(
    left: Float, top: Float, width: Float, height: Float, scale: Float, rotation: Float,
    boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
): Boolean {
    // rotation arrives in degrees and is converted to radians for Math.cos and Math.sin.
    val radians = rotation * Math.PI / 180.0f
    val halfWidth = width / 2.0f
    val halfHeight = height / 2.0f
    val center = PointF(left + halfWidth, top + halfHeight)
    // Scale applies to the half sizes only, so the rectangle grows or shrinks about its center,
    // not about left and top.
    val hw = halfWidth * scale
    val hh = halfHeight * scale
    val cos = Math.cos(radians).toFloat()
    val sin = Math.sin(radians).toFloat()
    // Before rotation these are top-left, top-right, bottom-right and bottom-left; corner1 with
    // corner3 and corner2 with corner4 form the two diagonals.
    val corner1 = rotatePoint(-hw, -hh, sin, cos).also { it.addPoint(center) }
    val corner2 = rotatePoint(hw, -hh, sin, cos).also { it.addPoint(center) }
    val corner3 = rotatePoint(hw, hh, sin, cos).also { it.addPoint(center) }
    val corner4 = rotatePoint(-hw, hh, sin, cos).also { it.addPoint(center) }
    return corner1.x in boundsLeft..boundsRight &&
        corner1.y in boundsTop..boundsBottom &&
        corner2.x in boundsLeft..boundsRight &&
        corner2.y in boundsTop..boundsBottom &&
        corner3.x in boundsLeft..boundsRight &&
        corner3.y in boundsTop..boundsBottom &&
        corner4.x in boundsLeft..boundsRight &&
        corner4.y in boundsTop..boundsBottom
}

/**
 * Closed ranges, so points on the border count as inside; if boundsLeft exceeds boundsRight the
 * range is empty and the test is false.
 */
internal fun isPointInside(point: PointF, boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float): Boolean =
    point.x in boundsLeft..boundsRight && point.y in boundsTop..boundsBottom

/**
 * True when any of the three hidden bundles has a widgetSize string that parses to nonzero; a
 * missing field, missing bundle or missing key each count as 0. All three fields are read every
 * time, so each missing one logs its own warning.
 */
internal val AppWidgetProviderInfo.hasWidgetSize: Boolean
    get() {
        val colorfulInfo = getHiddenBundle("hidden_semColorfulAppWidgetInfo")
        val colorfulSize = colorfulInfo?.getString("widgetSize")?.toWidgetSize() ?: 0
        
        val monotoneInfo = getHiddenBundle("hidden_semMonotoneAppWidgetInfo")
        val monotoneSize = monotoneInfo?.getString("widgetSize")?.toWidgetSize() ?: 0
        
        val legacyInfo = getHiddenBundle("hidden_semLegacyAppWidgetInfo")
        val legacySize = legacyInfo?.getString("widgetSize")?.toWidgetSize() ?: 0

        return colorfulSize != 0 || monotoneSize != 0 || legacySize != 0
    }

/**
 * Only the first package sharing the uid is compared against the signatures of the "android"
 * package; a null or empty package list, or a mismatch, logs one debug line and returns false.
 */
internal fun Context.isSignedWithPlatformKey(uid: Int): Boolean {
    val pm = packageManager
    val packages = pm.getPackagesForUid(uid)
    if (packages != null && packages.isNotEmpty() &&
        pm.checkSignatures("android", packages[0]) == PackageManager.SIGNATURE_MATCH) {
        return true
    }
    LogUtils.logDebug("SignatureUtil", "isSignedWithPlatformKey invalid uid[%d] package[%s]", uid, packages?.firstOrNull())
    return false
}

/**
 * Reads the flag written by successBundle (true) or failureBundle (false); a bundle without the
 * key also reads as false.
 */
internal val Bundle.result: Boolean
    get() = getBoolean("result", false)

/**
 * Weights end by fraction and start by 1 - fraction, so 0 returns start, 1 returns end, and values
 * outside 0..1 extrapolate. Example: lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
 */
internal fun lerp(start: Float, end: Float, fraction: Float): Float =
    (fraction * end) + ((1 - fraction) * start)

/**
 * Returns a scale no larger than the given one at which the rotated rectangle's diagonals fit the
 * bounds. For each diagonal with an end outside, it takes the points where intersectionX and
 * intersectionY place that diagonal's line on each of the four bound lines, measures their
 * distance from the center and divides by the unscaled half-diagonal, which turns a distance into
 * the scale at which a corner would reach that point; the smallest candidate wins.
 */
internal fun minDistanceToBorder(
    left: Float, top: Float, width: Float, height: Float, scale: Float, rotation: Float,
    boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
): Float {
    val radians = rotation * Math.PI / 180.0f
    val halfWidth = width / 2.0f
    val halfHeight = height / 2.0f
    val center = PointF(left + halfWidth, top + halfHeight)
    val hw = halfWidth * scale
    val hh = halfHeight * scale
    val cos = Math.cos(radians).toFloat()
    val sin = Math.sin(radians).toFloat()
    val corner1 = rotatePoint(-hw, -hh, sin, cos).also { it.addPoint(center) }
    val corner2 = rotatePoint(hw, -hh, sin, cos).also { it.addPoint(center) }
    val corner3 = rotatePoint(hw, hh, sin, cos).also { it.addPoint(center) }
    val corner4 = rotatePoint(-hw, hh, sin, cos).also { it.addPoint(center) }
    val centerX = center.x
    val centerY = center.y
    // Half-diagonal of the unscaled rectangle: a corner at scale s sits s times this far from the
    // center.
    val diagonal = hypot(halfWidth.toDouble(), halfHeight.toDouble()).toFloat()

    // Starting from the current scale keeps the result from exceeding it; if all corners are
    // inside, both branches are skipped and scale is returned unchanged.
    var minScale = scale
    // Both ends of a diagonal lie the same distance from the center, so one end outside is enough
    // to recompute that diagonal.
    if (!isPointInside(corner1, boundsLeft, boundsTop, boundsRight, boundsBottom) ||
        !isPointInside(corner3, boundsLeft, boundsTop, boundsRight, boundsBottom)) {
        val dInY1 = distance(centerX, centerY, intersectionX(corner3, corner1, boundsTop, centerX, centerY), boundsTop) / diagonal
        val dInY2 = distance(centerX, centerY, intersectionX(corner3, corner1, boundsBottom, centerX, centerY), boundsBottom) / diagonal
        val dInX1 = distance(centerX, centerY, boundsLeft, intersectionY(corner3, corner1, boundsLeft, centerX, centerY)) / diagonal
        val dInX2 = distance(centerX, centerY, boundsRight, intersectionY(corner3, corner1, boundsRight, centerX, centerY)) / diagonal
        minScale = minOf(minScale, dInY1, dInY2, dInX1, dInX2)
    }

    // Same test and candidates for the other diagonal, corner2 to corner4.
    if (!isPointInside(corner2, boundsLeft, boundsTop, boundsRight, boundsBottom) ||
        !isPointInside(corner4, boundsLeft, boundsTop, boundsRight, boundsBottom)) {
        val dInY3 = distance(centerX, centerY, intersectionX(corner4, corner2, boundsTop, centerX, centerY), boundsTop) / diagonal
        val dInY4 = distance(centerX, centerY, intersectionX(corner4, corner2, boundsBottom, centerX, centerY), boundsBottom) / diagonal
        val dInX3 = distance(centerX, centerY, boundsLeft, intersectionY(corner4, corner2, boundsLeft, centerX, centerY)) / diagonal
        val dInX4 = distance(centerX, centerY, boundsRight, intersectionY(corner4, corner2, boundsRight, centerX, centerY)) / diagonal
        minScale = minOf(minScale, dInY3, dInY4, dInX3, dInX4)
    }

    return minScale
}

/**
 * Mutates the receiver in place; the geometry helpers call it only on fresh PointFs from
 * rotatePoint, so no caller's point changes.
 */
internal fun PointF.addPoint(point: PointF) {
    x += point.x
    y += point.y
}

/**
 * Each entity is stored as a JSON string under "items"; itemsList reads the same key back.
 */
internal fun Bundle.putItems(list: List<LockItemEntity>) {
    putStringArray("items", list.map(JsonUtils::toJson).toTypedArray())
}

internal fun Bundle.putFolderName(briraLiaFolderName: String) {
    putString("briralia_folder_name", briraLiaFolderName)
}

/**
 * Maps value from the input range onto the output range, clamping the ratio to 0..1 so the result
 * stays between outStart and outEnd; a zero-width input range gives ratio 0, i.e. outStart.
 * Example: input 0..200, value 50, output 1..0 gives ratio 0.25 and result 0.75, while value 300
 * clamps to ratio 1 and returns 0.
 */
internal fun lerpClamped(inStart: Float, inEnd: Float, value: Float, outStart: Float, outEnd: Float): Float {
    val ratio = if (inEnd - inStart == 0f) 0.0f else ((value - inStart) / (inEnd - inStart))
    val clamped = ratio.coerceIn(0.0f, 1.0f)
    return lerp(outStart, outEnd, clamped)
}

internal fun Loggable.logDebugFrom(source: Any?, message: String) {
    logDebug(message)
}

internal fun Loggable.logVerbose(message: String) {
    Log.v("LStar:" + getLogTag(), message)
}

internal fun String.logWarning(message: String) {
    Log.w("LStar:$this", message)
}

/**
 * Maps each primitive Class, void included, to its wrapper class and returns every other class
 * unchanged, e.g. int becomes Integer.
 */
internal fun Class<*>.boxedType(): Class<*> =
    when (this) {
        Int::class.javaPrimitiveType -> Int::class.javaObjectType
        Float::class.javaPrimitiveType -> Float::class.javaObjectType
        Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
        Double::class.javaPrimitiveType -> Double::class.javaObjectType
        Long::class.javaPrimitiveType -> Long::class.javaObjectType
        Char::class.javaPrimitiveType -> Char::class.javaObjectType
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
        Short::class.javaPrimitiveType -> Short::class.javaObjectType
        Void.TYPE -> Void::class.java
        else -> this
    }

/**
 * Decodes an sRGB-encoded channel in 0..1 to linear light, with a straight segment at or below
 * 0.04045. Example: 0.5 gives (0.555 / 1.055)^2.4, about 0.214.
 */
internal fun Float.toLinear(): Float =
    if (this <= 0.04045f) {
        this / 12.92f
    } else {
        ((this + 0.055f) / 1.055f).pow(2.4f)
    }

/**
 * Inverse of toLinear; the exponent is 1/2.4 held as a float-precision literal, so 0.214 encodes
 * back to about 0.5.
 */
internal fun Float.toSrgb(): Float =
    if (this <= 0.0031308f) {
        this * 12.92f
    } else {
        (toDouble().pow(0.4166666567325592) * 1.055f - 0.055f).toFloat()
    }

/**
 * The id is stored as its toString text under "id".
 */
internal fun Bundle.putItemId(id: ItemID) {
    putString("id", id.toString())
}

internal fun Bundle.putProfile(profile: String) {
    putString("profile", profile)
}

/**
 * Builds a message rather than checking: a negative index gives the "must not be negative" text
 * before size is looked at, a negative size with a non-negative index throws, and every other case
 * gives the "greater than size" text. Example: (5, 3, "index") gives "index (5) must not be
 * greater than size (3)".
 */
internal fun checkIndex(index: Int, size: Int, desc: String): String {
    return when {
        index < 0 -> format("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException("negative size: $size")
        else -> format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}

/**
 * A failure carries a reason string, while successBundle carries only the flag; both are read back
 * through the result property.
 */
internal fun failureBundle(reason: String): Bundle =
    Bundle().apply {
        putBoolean("result", false)
        putString("reason", reason)
    }

internal fun successBundle(): Bundle =
    Bundle().apply {
        putBoolean("result", true)
    }

/**
 * Passes lineY, centerY, the inverse slope dx/dy of the line through p1 and p2, and centerX to
 * scaleAndOffset; minDistanceToBorder uses the result as the x where a diagonal crosses y = lineY.
 */
internal fun intersectionX(p1: PointF, p2: PointF, lineY: Float, centerX: Float, centerY: Float): Float =
    ComposeLayoutSetter.scaleAndOffset(
        lineY,
        centerY,
        (p1.x - p2.x) / (p1.y - p2.y),
        centerX
    )

/**
 * Mirror of intersectionX with the axes swapped: slope dy/dx and centerY as the offset, used as
 * the y where a diagonal crosses x = lineX.
 */
internal fun intersectionY(p1: PointF, p2: PointF, lineX: Float, centerX: Float, centerY: Float): Float =
    ComposeLayoutSetter.scaleAndOffset(
        lineX,
        centerX,
        (p1.y - p2.y) / (p1.x - p2.x),
        centerY
    )

/**
 * Fixed tag outside the LStar scheme; the message gets the same bracketed prefix as the warning in
 * getHiddenBundle.
 */
internal fun logWidgetHost(message: String) {
    Log.d("GWT:AppWidgetHostView", "[,appwidget-host-support-1.4.3] $message")
}

/**
 * Every debug alias in BriraLiaUtils ends here, directly or through logDebugFrom.
 */
internal fun Loggable.logDebug(message: String) {
    Log.d("LStar:" + getLogTag(), message)
}

/**
 * Euclidean distance, computed in double and narrowed to float.
 */
internal fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
    hypot((x1 - x2).toDouble(), (y1 - y2).toDouble()).toFloat()

/**
 * The "::eng" suffix sets these lines apart from plain debug output; a null message is logged as
 * the text "null".
 */
internal fun Loggable.logEng(message: String?) {
    Log.d("LStar:" + getLogTag() + "::eng", message.toString())
}

internal fun Loggable.logError(message: String) {
    Log.e("LStar:" + getLogTag(), message)
}

/**
 * A throwable with no message logs an empty line, and printStackTrace then writes the trace to
 * standard error.
 */
internal fun LogSource.logException(e: Throwable) {
    Log.e(getLogTag(), e.message ?: "")
    e.printStackTrace()
}

/**
 * Blends two ARGB colors in linear light: RGB channels are decoded with toLinear, interpolated
 * through scaleAndOffset with the start value as offset, and re-encoded with toSrgb, while alpha
 * is interpolated directly. Equal colors return at once, without the float round trip. fraction is
 * not clamped.
 */
internal fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
    if (startColor == endColor) return startColor

    // Masking with 255 after the shift removes sign extension, so an opaque color, a negative Int,
    // still reads alpha 255.
    val startA = (startColor shr 24 and 255).toFloat() / 255.0f
    val startR = ((startColor shr 16 and 255).toFloat() / 255.0f).toLinear()
    val startG = ((startColor shr 8 and 255).toFloat() / 255.0f).toLinear()
    val startB = ((startColor and 255).toFloat() / 255.0f).toLinear()

    val endR = ((endColor shr 16 and 255).toFloat() / 255.0f).toLinear()
    val endG = ((endColor shr 8 and 255).toFloat() / 255.0f).toLinear()
    val endB = ((endColor and 255).toFloat() / 255.0f).toLinear()
    val endA = (endColor shr 24 and 255).toFloat() / 255.0f

    val resultA = ComposeLayoutSetter.scaleAndOffset(endA, startA, fraction, startA)
    val resultR = ComposeLayoutSetter.scaleAndOffset(endR, startR, fraction, startR)
    val resultG = ComposeLayoutSetter.scaleAndOffset(endG, startG, fraction, startG)
    val resultB = ComposeLayoutSetter.scaleAndOffset(endB, startB, fraction, startB)

    val finalR = resultR.toSrgb() * 255.0f
    val finalG = resultG.toSrgb() * 255.0f
    val finalB = resultB.toSrgb() * 255.0f
    val finalA = 255.0f * resultA

    // Alpha 255 shifted left by 24 lands in the sign bit, giving the usual negative Int for opaque
    // colors.
    return (Math.round(finalA) shl 24) or (Math.round(finalR) shl 16) or (Math.round(finalG) shl 8) or Math.round(finalB)
}

/**
 * Replaces each %s in order with the next argument's text, null printing as "null", and copies any
 * other % sequence verbatim. Example: format("a %s b", 1, 2) gives "a 1 b [2]", and format("%s
 * %s", 1) gives "1 %s".
 */
internal fun format(template: String, vararg args: Any?): String {
    // Sixteen characters per argument only presizes the buffer; longer arguments just make it
    // grow.
    val bufferLength = args.size * 16 + template.length
    val sb = StringBuilder(bufferLength)
    var i = 0
    var lastIndex = 0
    while (i < args.size) {
        val tokenIndex = template.indexOf("%s", lastIndex)
        if (tokenIndex == -1) {
            break
        }
        sb.append(template, lastIndex, tokenIndex)
        sb.append(args[i])
        lastIndex = tokenIndex + 2
        i++
    }
    sb.append(template, lastIndex, template.length)
    // Arguments without a matching placeholder are appended in brackets
    if (i < args.size) {
        sb.append(" [")
        sb.append(args[i])
        for (inner in i + 1 until args.size) {
            sb.append(", ")
            sb.append(args[inner])
        }
        sb.append(']')
    }
    return sb.toString()
}

// Splits long messages so that each log line stays under the logcat size limit
internal fun Loggable.logChunked(msg: String) {
    // Chunks are at most 3900 characters: an 8000-character message logs 3900, 3900 and 200, and
    // an empty message logs nothing.
    var remaining = msg
    while (remaining.length > 0) {
        val length = minOf(remaining.length, 3900)
        val chunk = remaining.substring(0, length)
        logInfoFor(chunk)
        // Stops once a chunk used up the rest, so no empty substring is logged.
        if (length == remaining.length) break
        remaining = remaining.substring(length)
    }
}

/**
 * Reads an alpha fraction kept as a String tag under a fixed key and scales it to 0..255, e.g.
 * "0.5" gives 127.5; no tag, or a tag that is not a String, gives 255, and a String that is not a
 * number makes toFloat throw.
 */
internal fun View.getViewAlpha(): Float {
    val value = getTag(-0x14000000) as? String
    return (value?.toFloat() ?: 1.0f) * 255.0f
}

// Reads a hidden Bundle field of AppWidgetProviderInfo via reflection
internal fun AppWidgetProviderInfo.getHiddenBundle(fieldName: String): Bundle? {
    // getDeclaredField sees only fields declared on AppWidgetProviderInfo itself; a missing field,
    // denied access or a value that is not a Bundle all fail inside runCatching and end as null.
    val result = runCatching {
        val field = AppWidgetProviderInfo::class.java.getDeclaredField(fieldName)
        field.isAccessible = true
        field.get(this@getHiddenBundle) as Bundle?
    }
    if (result.isFailure) {
        Log.w("GWT:ProviderInfo", "[,appwidget-host-support-1.4.3] Field $fieldName does not exist")
    }
    return result.getOrNull()
}

/**
 * A null bundle or missing "items" key yields null, and entries for which fromJson returns null
 * are dropped, so the list can be shorter than the array.
 */
internal val Bundle?.itemsList: ArrayList<LockItemEntity>?
    get() = this?.getStringArray("items")?.mapNotNullTo(ArrayList<LockItemEntity>()) {
        JsonUtils.fromJson(it, LockItemEntity::class.java)
    }

/**
 * A missing "ids" key returns null; otherwise each string goes through parseItemId in order into a
 * list presized to the array length.
 */
internal val Bundle.idsList: ArrayList<ItemID>?
    get() {
        val stringArray = getStringArray("ids") ?: return null
        val list = ArrayList<ItemID>(stringArray.size)
        for (s in stringArray) {
            list.add(s.parseItemId())
        }
        return list
    }

/**
 * The hash code tells apart instances that share a tag, giving text like "Name@12345".
 */
internal fun Loggable.getLogTag(): String =
    "$tag@${hashCode()}"

/**
 * Returns a new left and top that move the scaled, unrotated rectangle back inside the bounds;
 * shifting the unscaled left and top moves the center by the same amount. Example: left 0, top 0,
 * 100x100, scale 1.2, bounds 0..200 give a scaled top-left of (-10, -10) and a result of (10, 10).
 */
internal fun clampRectOffset(
    left: Float, top: Float, width: Float, height: Float, scale: Float,
    boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
): PointF {
    val halfWidth = width / 2.0f
    val cx = left + halfWidth
    val halfHeight = height / 2.0f
    val cy = top + halfHeight
    val hw = halfWidth * scale
    val hh = halfHeight * scale
    val topLeft = PointF(cx - hw, cy - hh)
    val bottomRight = PointF(cx + hw, cy + hh)
    
    var offsetX = 0.0f
    var offsetY = 0.0f

    if (!isPointInside(topLeft, boundsLeft, boundsTop, boundsRight, boundsBottom)) {
        if (topLeft.x < boundsLeft) offsetX = boundsLeft - topLeft.x
        if (topLeft.y < boundsTop) offsetY = boundsTop - topLeft.y
    }
    // Runs after the top-left case, so when the scaled rectangle is wider or taller than the
    // bounds, the right or bottom shift replaces the left or top one on that axis.
    if (!isPointInside(bottomRight, boundsLeft, boundsTop, boundsRight, boundsBottom)) {
        if (bottomRight.x > boundsRight) offsetX = boundsRight - bottomRight.x
        if (bottomRight.y > boundsBottom) offsetY = boundsBottom - bottomRight.y
    }
    return PointF(left + offsetX, top + offsetY)
}

/**
 * Same clamping as clampRectOffset, but applied to the axis-aligned box around the four rotated
 * corners, and it returns the shifted left and top, not the box. Example: 100x100 at (0, 0), scale
 * 1, rotated 45 degrees, has a box spanning -20.71..120.71 on both axes, so bounds 0..200 give
 * (20.71, 20.71).
 */
internal fun boundingBoxOfRotated(
    left: Float, top: Float, width: Float, height: Float, scale: Float, rotation: Float,
    boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
): PointF {
    val radians = rotation * Math.PI / 180.0f
    val halfWidth = width / 2.0f
    val halfHeight = height / 2.0f
    val center = PointF(left + halfWidth, top + halfHeight)
    val hw = halfWidth * scale
    val hh = halfHeight * scale
    val cos = Math.cos(radians).toFloat()
    val sin = Math.sin(radians).toFloat()
    val corner1 = rotatePoint(-hw, -hh, sin, cos).also { it.addPoint(center) }
    val corner2 = rotatePoint(hw, -hh, sin, cos).also { it.addPoint(center) }
    val corner3 = rotatePoint(hw, hh, sin, cos).also { it.addPoint(center) }
    val corner4 = rotatePoint(-hw, hh, sin, cos).also { it.addPoint(center) }

    val minX = minOf(corner1.x, corner2.x, corner3.x, corner4.x)
    val minY = minOf(corner1.y, corner2.y, corner3.y, corner4.y)
    val topLeft = PointF(minX, minY)
    val maxX = maxOf(corner1.x, corner2.x, corner3.x, corner4.x)
    val maxY = maxOf(corner1.y, corner2.y, corner3.y, corner4.y)
    val bottomRight = PointF(maxX, maxY)

    var offsetX = 0.0f
    var offsetY = 0.0f

    if (!isPointInside(topLeft, boundsLeft, boundsTop, boundsRight, boundsBottom)) {
        if (topLeft.x < boundsLeft) offsetX = boundsLeft - topLeft.x
        if (topLeft.y < boundsTop) offsetY = boundsTop - topLeft.y
    }
    if (!isPointInside(bottomRight, boundsLeft, boundsTop, boundsRight, boundsBottom)) {
        if (bottomRight.x > boundsRight) offsetX = boundsRight - bottomRight.x
        if (bottomRight.y > boundsBottom) offsetY = boundsBottom - bottomRight.y
    }
    return PointF(left + offsetX, top + offsetY)
}

/** A widget size is written as flags, hex ("0x2") or decimal; unparsable text counts as 0. */
private fun String.toWidgetSize(): Int = CornerShapes.parseSize(this)

/**
 * The functions above under the names their callers use, as BriraLiaUtils.name(receiver, ...):
 * each takes the receiver as first parameter and forwards.
 */
object BriraLiaUtils {
    @JvmField val EMPTY_ARRAY: Array<out Any> = EMPTY_ARGS
    @JvmField val DEFAULT_EASING: EasingBezier = briralia.DEFAULT_EASING

    @JvmStatic fun logDebug(source: Loggable, message: String) = source.logDebug(message)
    @JvmStatic fun debug(source: Loggable, message: String) = source.logDebug(message)
    @JvmStatic fun log(source: Loggable, message: String) = source.logDebug(message)
    @JvmStatic fun logDebugFor(source: Loggable, message: String) = source.logDebug(message)
    // The message reads "<reason>, return <item>".
    @JvmStatic fun logSkipped(source: Loggable, item: Any?, reason: String) = source.logDebug("$reason, return $item")
    @JvmStatic fun logDebugFrom(source: Loggable, from: Any?, message: String) = source.logDebugFrom(from, message)
    @JvmStatic fun logFallback(source: Loggable, from: Any?, message: String) = source.logDebugFrom(from, message)
    @JvmStatic fun logInfoFor(source: Loggable, message: String) = source.logInfoFor(message)
    @JvmStatic fun info(source: Loggable, message: String) = source.logInfoFor(message)
    @JvmStatic fun i(source: Loggable, message: String) = source.logInfoFor(message)
    @JvmStatic fun logInfo(tag: String, message: String) = tag.logInfo(message)
    @JvmStatic fun verbose(source: Loggable, message: String) = source.logVerbose(message)
    // The Loggable warning aliases build the tag with getLogTag first; the String overloads use
    // the given tag as the suffix directly.
    @JvmStatic fun warn(source: Loggable, message: String) = source.getLogTag().logWarning(message)
    @JvmStatic fun w(source: Loggable, message: String) = source.getLogTag().logWarning(message)
    @JvmStatic fun warning(source: Loggable, message: String) = source.getLogTag().logWarning(message)
    /** Logs the name of the calling method. */
    @JvmStatic fun trace(source: Loggable) = source.logVerbose(Throwable().stackTrace.getOrNull(1)?.methodName.toString())
    @JvmStatic fun logWarning(tag: String, message: String) = tag.logWarning(message)
    @JvmStatic fun logWarning(source: Loggable, message: String) = source.getLogTag().logWarning(message)
    @JvmStatic fun logTaggedWarning(tag: String, message: String) = tag.logWarning(message)
    @JvmStatic fun error(source: Loggable, message: String) = source.logError(message)
    @JvmStatic fun logError(source: Loggable, message: String) = source.logError(message)
    @JvmStatic fun logErrorFor(source: Loggable, message: String) = source.logError(message)
    @JvmStatic fun logError(source: Loggable, e: Throwable) = source.logException(e)
    @JvmStatic fun logException(source: LogSource, e: Throwable) = source.logException(e)
    @JvmStatic fun tagOf(source: Loggable): String = source.getLogTag()
    @JvmStatic fun getLogTag(source: Loggable): String = source.getLogTag()
    @JvmStatic fun logWidgetHost(message: String) = briralia.logWidgetHost(message)

    // Geometry and interpolation forwarders take the same arguments as the top-level functions and
    // return their results unchanged.
    @JvmStatic fun lerp(start: Float, end: Float, fraction: Float): Float = briralia.lerp(start, end, fraction)
    @JvmStatic fun lerpClamped(inStart: Float, inEnd: Float, value: Float, outStart: Float, outEnd: Float): Float =
        briralia.lerpClamped(inStart, inEnd, value, outStart, outEnd)
    @JvmStatic fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int =
        briralia.interpolateColor(fraction, startColor, endColor)
    @JvmStatic fun isPointInBounds(point: PointF, boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float): Boolean =
        isPointInside(point, boundsLeft, boundsTop, boundsRight, boundsBottom)
    @JvmStatic fun isRotatedRectInside(
        left: Float, top: Float, width: Float, height: Float, scale: Float, rotation: Float,
        boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
    ): Boolean = briralia.isRotatedRectInside(left, top, width, height, scale, rotation, boundsLeft, boundsTop, boundsRight, boundsBottom)
    @JvmStatic fun minDistanceToBorder(
        left: Float, top: Float, width: Float, height: Float, scale: Float, rotation: Float,
        boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
    ): Float = briralia.minDistanceToBorder(left, top, width, height, scale, rotation, boundsLeft, boundsTop, boundsRight, boundsBottom)
    @JvmStatic fun clampRectOffset(
        left: Float, top: Float, width: Float, height: Float, scale: Float,
        boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
    ): PointF = briralia.clampRectOffset(left, top, width, height, scale, boundsLeft, boundsTop, boundsRight, boundsBottom)
    // Second name for clampRectOffset, with the same arguments and result.
    @JvmStatic fun clampPosition(
        left: Float, top: Float, width: Float, height: Float, scale: Float,
        boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
    ): PointF = briralia.clampRectOffset(left, top, width, height, scale, boundsLeft, boundsTop, boundsRight, boundsBottom)
    @JvmStatic fun boundingBoxOfRotated(
        left: Float, top: Float, width: Float, height: Float, scale: Float, rotation: Float,
        boundsLeft: Float, boundsTop: Float, boundsRight: Float, boundsBottom: Float
    ): PointF = briralia.boundingBoxOfRotated(left, top, width, height, scale, rotation, boundsLeft, boundsTop, boundsRight, boundsBottom)

    // Returns checkIndex's message text and so does not itself validate the index.
    @JvmStatic fun positionMessage(index: Int, size: Int, desc: String): String = checkIndex(index, size, desc)
    @JvmStatic fun format(template: String, vararg args: Any?): String = briralia.format(template, *args)
    // Sets the view's unkeyed tag, not the keyed tag that getViewAlpha reads.
    @JvmStatic fun setTag(view: View, tag: Any?) = view.setTag(tag)
    @JvmStatic fun getViewAlpha(view: View): Float = view.getViewAlpha()
    @JvmStatic fun getResourceUri(context: Context, resId: Int): Uri? = context.getResourceUri(resId)
    @JvmStatic fun hasWidgetSize(info: AppWidgetProviderInfo): Boolean = info.hasWidgetSize
    @JvmStatic fun getHiddenBundle(info: AppWidgetProviderInfo, fieldName: String): Bundle? = info.getHiddenBundle(fieldName)
    @JvmStatic fun getResult(bundle: Bundle): Boolean = bundle.result
    @JvmStatic fun getItemsList(bundle: Bundle?): ArrayList<LockItemEntity>? = bundle.itemsList
    @JvmStatic fun getIdsList(bundle: Bundle): ArrayList<ItemID>? = bundle.idsList
    @JvmStatic fun putItems(bundle: Bundle, list: List<LockItemEntity>) = bundle.putItems(list)
    @JvmStatic fun putProfile(bundle: Bundle, profile: String) = bundle.putProfile(profile)
    // Writes the same "profile" key as putProfile.
    @JvmStatic fun putProfileId(bundle: Bundle, profile: String) = bundle.putProfile(profile)
    @JvmStatic fun failureBundle(reason: String): Bundle = briralia.failureBundle(reason)
}
