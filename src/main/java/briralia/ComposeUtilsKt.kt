/*
 * Small top-level helpers for Compose runtime, layout, text and reflection calls, plus string and
 * map builders. The throw wrappers call a throwing library function and are typed to return
 * KotlinNothingValueException, so a caller can use them where an expression is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ComposeUtilsKt")

package briralia

import android.content.Context
import android.graphics.Canvas
import android.util.TypedValue
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.throwNoSuchElementException
import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * The block runs before endNode, so whatever it emits is placed inside the node being closed. The
 * Boolean returned is only whether a trace is currently in progress.
 */
fun invokeAndEndNode(composer: Composer, i: Int, block: (Composer, Int) -> Unit): Boolean {
    block.invoke(composer, i)
    composer.endNode()
    return isTraceInProgress()
}

fun throwNoSuchElement(message: String): KotlinNothingValueException {
    throwNoSuchElementException(message)
    return KotlinNothingValueException()
}

fun invokeTraced(composer: Composer, i: Int, block: (Composer, Int) -> Unit): Boolean {
    block.invoke(composer, i)
    return isTraceInProgress()
}

fun composeRuntimeError(message: String): KotlinNothingValueException {
    androidx.compose.runtime.composeRuntimeError(message)
    return KotlinNothingValueException()
}

/**
 * Integer division truncates toward zero. For example, value 25, offset 5, step 10 and base 3 give
 * 3 + 20/10 = 5, while value 0 gives 3 + (-5)/10 = 3. A step of zero throws ArithmeticException.
 */
fun computeIndex(value: Int, offset: Int, step: Int, base: Int): Int {
    return base + ((value - offset) / step)
}

/**
 * Uses the range's last element, so 2..7 with end 3 gives 10. Int overflow wraps.
 */
fun endInclusivePlus(end: Int, range: IntRange): Int {
    return range.last + end
}

/**
 * The cached x value is cleared before the text length is returned, so the next caret move
 * recomputes it.
 */
fun resetAndLength(selection: BaseTextPreparedSelection<*>): Int {
    selection.state.resetCachedX()
    return selection.text.length
}

fun aggregateChildKinds(node: LayoutNode): Int {
    return node.nodes.head.aggregateChildKindSet
}

/**
 * Int arithmetic, so a large hash times scale wraps around silently.
 */
fun hashDirectionScaled(direction: DirectionDimension, offset: Int, scale: Int): Int {
    return (direction.hashCode() + offset) * scale
}

/**
 * The sum is computed on the signed Int form and wraps modulo 2^32, so UInt.MAX_VALUE plus 1 gives
 * 0u.
 */
fun plusUInt(value: UInt, delta: Int): UInt {
    return UInt(value.toInt() + delta)
}

/**
 * The value is written into contents, but the result is info.properties, which is a separate
 * object from contents unless the caller passes the same one.
 */
fun setBooleanProperty(value: Boolean, contents: ValueElementSequence, key: String, info: InspectorInfo): ValueElementSequence {
    contents.set(key, value)
    return info.properties
}

fun appendCharAndString(value1: Char, value2: String, builder: StringBuilder): String {
    builder.append(value1)
    return builder.toString()
}

/**
 * The output order is value2, value1, value3, so (7, "a", "b") gives "a7b".
 */
fun concatIntWithStrings(value1: Int, value2: String, value3: String): String {
    return StringBuilder(value2).append(value1).append(value3).toString()
}

fun concatIntChar(value1: String, value2: Int, value3: Char): String {
    return StringBuilder(value1).append(value2).append(value3).toString()
}

fun concat(value1: String, value2: Any?): String {
    return StringBuilder(value1).append(value2).toString()
}

fun concatThreeStrings(value1: String, value2: String, value3: String): String {
    return StringBuilder(value1).append(value2).append(value3).toString()
}

/**
 * These append helpers mutate the caller's builder, and the returned string includes any text the
 * builder already held.
 */
fun appendFloatChar(builder: StringBuilder, value1: Float, value2: Char): String {
    builder.append(value1)
    builder.append(value2)
    return builder.toString()
}

fun appendIntChar(builder: StringBuilder, value1: Int, value2: Char): String {
    builder.append(value1)
    builder.append(value2)
    return builder.toString()
}

fun appendBooleanChar(builder: StringBuilder, value1: Boolean, value2: Char): String {
    builder.append(value1)
    builder.append(value2)
    return builder.toString()
}

fun newBuilderWithStrings(value1: String, value2: String, value3: String): StringBuilder {
    return StringBuilder(value1).append(value2).append(value3)
}

/**
 * Any list already stored under key is replaced. The caller fills the returned empty list, which
 * is the same object now held in the map.
 */
fun putNewList(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

fun putNewListInMap(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

fun <T> iteratorChecked(collection: Iterable<T>, key: String, function: (T) -> Unit, message: String): Iterator<T> {
    return collection.iterator()
}

fun throwSQLiteException(code: Int, message: String): KotlinNothingValueException {
    androidx.sqlite.throwSQLiteException(code, message)
    return KotlinNothingValueException()
}

fun throwNullCheckIllegalState(message: String): KotlinNothingValueException {
    throwIllegalStateExceptionForNullCheck(message)
    return KotlinNothingValueException()
}

/**
 * Sets the composite key hash through the first composer and reconciles the deactivated-node
 * assertion through the second. It returns SetModifier for the caller to apply.
 */
fun setNodeUpdates(companion: ComposeUiNode.Companion, param1: Composer, param2: Int, param3: Composer): ComposeUiNode.(Modifier) -> Unit {
    Updater<ComposeUiNode>(param1).set(param2, companion.SetCompositeKeyHash)
    Updater<ComposeUiNode>(param3).reconcile(companion.ApplyOnDeactivatedNodeAssertion)
    return companion.SetModifier
}

/**
 * Wraps a mutable property reference built from the owner class, name, signature string and flags
 * in a reflective KMutableProperty1.
 */
fun mutablePropertyOf(clazz: Class<*>, ownerClass: String, property: String, mask: Int): KMutableProperty1<*, *> {
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(clazz, ownerClass, property, mask))
}

/**
 * Pops every canvas save above saveCount.
 */
fun restoreCanvasCount(value: Int, canvas: Canvas, saveCount: Int, minimumHeight: Int) {
    return canvas.restoreToCount(saveCount)
}

/**
 * The Dp text comes before key. For example, 4f and "x" append "4.0.dpx".
 */
fun appendDp(builder: StringBuilder, key: String, value: Float) {
    builder.append(Dp(value).toString())
    builder.append(key)
}
