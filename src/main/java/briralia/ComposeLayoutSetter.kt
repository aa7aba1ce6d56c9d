// Several helpers below call library functions that are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package briralia

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.internal.throwIllegalArgumentExceptionForNullCheck
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.noImpl

// Small shared helpers for Compose layout, drawing and string building.
object ComposeLayoutSetter {
    /**
     * Returns (hash of a + b) * c, the usual step for folding one more field into a running hash;
     * the arithmetic wraps on Int overflow.
     */
    fun combineFloatHash(a: Float, b: Int, c: Int): Int = (a.hashCode() + b) * c

    /**
     * Same folding as combineFloatHash, but a is treated as the packed bits of a Color, so the
     * hash is that of the Color value.
     */
    @JvmStatic fun combineColorHash(a: Long, b: Int, c: Int): Int = (Color(a.toULong()).hashCode() + b) * c

    /**
     * Returns (x - y) * z + w, e.g. (5 - 1) * 2 + 3 = 11.
     */
    @JvmStatic fun scaleAndOffset(x: Float, y: Float, z: Float, w: Float): Float = (x - y) * z + w

    /**
     * Returns (c - a * b) * d, e.g. a = 2, b = 3, c = 10, d = 0.5 gives (10 - 6) * 0.5 = 2.
     */
    fun scaleInverseDifference(a: Float, b: Float, c: Float, d: Float): Float = (c - a * b) * d

    /**
     * Same residual divided by d instead, e.g. (10 - 6) / 2 = 2; d = 0 gives Infinity or NaN under
     * float rules, with no exception.
     */
    fun divideResidual(a: Float, b: Float, c: Float, d: Float): Float = (c - a * b) / d

    /**
     * Returns m * b + x + z.
     */
    fun affineSum(m: Float, b: Float, x: Float, z: Float): Float = m * b + x + z

    /**
     * With divisor 2 this centres the placeable, e.g. width 100 and placeable width 60 give 20. A
     * wider placeable gives a negative offset, and divisor 0 throws ArithmeticException.
     */
    fun centerOffsetX(width: Int, divisor: Int, placeable: Placeable): Int = (width - placeable.width) / divisor

    fun centerOffsetY(height: Int, divisor: Int, placeable: Placeable): Int = (height - placeable.height) / divisor

    /**
     * Measures with the packed constraints, appends the result to out and returns index +
     * indexStep, so a caller's loop counter advances in the same call.
     */
    fun measureIntoList(measurable: Measurable, constraints: Long, out: ArrayList<Placeable>, index: Int, indexStep: Int): Int {
        out.add(measurable.measure(Constraints(constraints)))
        return index + indexStep
    }

    /**
     * Opens and at once closes a replace group under key, so the slot table gets an empty group,
     * then reads the transition's current state.
     */
    fun replaceGroupState(composer: Composer, key: Int, group: Transition<*>): kotlin.Any? {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return group.currentState
    }

    /**
     * minusIndex counts from the end: 1 removes the last element, and 0 or a value above size is
     * out of range.
     */
    fun removeFromEnd(
        vector: MutableVector<kotlin.Any?>,
        minusIndex: Int,
    ): kotlin.Any? = vector.removeAt((vector.size - minusIndex))

    fun concatWithFragment(
        prefix: String,
        value: Fragment,
        suffix: String,
    ): String = StringBuilder(prefix).append(value).append(suffix).toString()

    fun concatTwo(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

    fun concatThree(a: String, b: String, c: String): String = a + b + c

    /**
     * The returned exception is reached only if noImpl returns normally.
     */
    internal fun noImplThrow(): KotlinNothingValueException {
        noImpl()
        return KotlinNothingValueException()
    }

    internal fun throwNullArgument(name: String): KotlinNothingValueException {
        throwIllegalArgumentExceptionForNullCheck(name)
        return KotlinNothingValueException()
    }

    internal fun unsupportedOperation(): KotlinNothingValueException {
        unsupported()
        return KotlinNothingValueException()
    }

    /**
     * Throws when value or block is null, reporting divisor and maxIndex as the parameter names,
     * then returns a new builder holding prefix; value and block are not otherwise used.
     */
    fun appendWithFunction1(
        value: CharSequence?,
        divisor: String,
        block: Function1<Int, Unit>?,
        maxIndex: String,
        prefix: CharSequence,
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(value, divisor)
        Intrinsics.checkNotNullParameter(block, maxIndex)
        return StringBuilder().append(prefix)
    }

    fun appendWithFunction2(
        value: CharSequence?,
        divisor: String,
        block: Function2<Int, Int, Unit>?,
        maxIndex: String,
        prefix: CharSequence,
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(value, divisor)
        Intrinsics.checkNotNullParameter(block, maxIndex)
        return StringBuilder().append(prefix)
    }

    /**
     * Builds a property reference for the named property of type, with label and flags passed as
     * given, and hands it to Reflection to produce the KProperty1.
     */
    fun createProperty1(
        type: Class<*>,
        property: String,
        label: String,
        flags: Int,
    ): KProperty1<*, *> = Reflection.property1(PropertyReference1Impl(type, property, label, flags))

    fun invokeWithSum(
        value: Int,
        minIndex: Int,
        block: Function1<Int, Unit>,
    ) {
        // block gets value + minIndex, e.g. 4 and 1 pass 5.
        block.invoke((value + minIndex))
    }

    fun newBuilderWith(prefix: String): StringBuilder = StringBuilder().append(prefix)

    fun restoreCanvasAndSize(
        finallyStartMarker: Int,
        context: DrawContext,
        size: Long,
        finallyEndMarker: Int,
    ) {
        // Restores the canvas then resets the draw size, as in restoreAndResize, between finally
        // markers.
        InlineMarker.finallyStart(finallyStartMarker)
        context.canvas.restore()
        context.size = Size(size)
        InlineMarker.finallyEnd(finallyEndMarker)
    }

    fun throwComposeError(
        defaultSlotId: Int,
        keyValue: String,
    ) {
        // The message is keyValue followed by the slot id, e.g. "key " and 7 give "key 7".
        composeImmediateRuntimeError(StringBuilder(keyValue).append(defaultSlotId).toString())
    }

    fun appendSequences(
        value: CharSequence?,
        index: String,
        dstOffset: CharSequence?,
        maxIndex: String,
        srcOffset: CharSequence,
    ): StringBuilder {
        // Same null checks as appendWithFunction1, here on two sequences.
        Intrinsics.checkNotNullParameter(value, index)
        Intrinsics.checkNotNullParameter(dstOffset, maxIndex)
        return StringBuilder().append(srcOffset)
    }

    fun putTwoEntries(
        a: Int,
        map: HashMap<String, Int>,
        c: String,
        b: Int,
        d: String,
    ) {
        // If c equals d, the second put wins and the key maps to b.
        map.put(c, a)
        map.put(d, b)
    }

    fun appendIntWithSuffix(
        defaultSlotId: Int,
        keyValue: String,
        suffix: String,
    ): StringBuilder = StringBuilder(keyValue).append(defaultSlotId).append(suffix)

    fun appendColorString(
        title: Long,
        srcOffset: StringBuilder,
        dstOffset: String,
    ) {
        // Appends the Color's text form for the packed bits in title, then dstOffset, to the
        // caller's builder.
        srcOffset.append(Color(title.toULong()).toString())
        srcOffset.append(dstOffset)
    }

    fun restoreAndResize(
        context: DrawContext,
        size: Long,
    ) {
        // restore must pair with an earlier save on the same canvas; the size is then set back to
        // the stored packed Size.
        context.canvas.restore()
        context.size = Size(size)
    }

    internal fun setMeasurePolicyAndLocals(
        service: ComposeUiNode.Companion,
        root: Composer,
        measurePolicy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ) {
        // Updater.set applies the measure policy only while inserting or when it differs from the
        // remembered value; the locals use their own composer for the same check.
        Updater<ComposeUiNode>(root).set(measurePolicy, service.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, service.SetResolvedCompositionLocals)
    }
}
