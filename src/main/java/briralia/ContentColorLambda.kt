/*
 * invoke stores the fraction and colors in a fresh instance and runs its body at once. The body
 * never suspends, so the color int comes back as the call's return value.
 */
package briralia

import com.samsung.android.sdk.lockeditor.plugin.entity.common.AdaptiveColors
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

// Picks the top, middle or bottom content color of the adaptive colors by the given
// fraction and maps it to a color int.
internal class ContentColorLambda(
    val colorValueUseCase: GetColorValue,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    var fraction: Float = 0f
    var colors: AdaptiveColors? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any Number is accepted and narrowed to Float.
        val floatValue = (p1 as Number).toFloat()
        val adaptiveColors = p2 as AdaptiveColors
        @Suppress("UNCHECKED_CAST")
        val continuation = p3 as Continuation<Any?>
        val lambda = ContentColorLambda(colorValueUseCase, continuation)
        lambda.fraction = floatValue
        lambda.colors = adaptiveColors
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val actualFraction = fraction
        // colors is only set by invoke, so calling invokeSuspend on an instance made another way
        // throws here.
        val adaptiveColors = colors!!
        result.getOrThrow()
        // The bands split at 0.375 and 0.625. For example, 0.2 picks top, 0.375 and 0.5 pick
        // middle, and 0.625 and above pick bottom. Values outside 0 to 1 fall into the nearest end
        // band.
        val segmentColor = when {
            actualFraction < 0.375f -> adaptiveColors.top
            actualFraction < 0.625f -> adaptiveColors.middle
            else -> adaptiveColors.bottom
        }
        return when (segmentColor) {
            AdaptiveColors.ContentColor.WHITE -> -0x1000000
            AdaptiveColors.ContentColor.BLACK -> -1
            AdaptiveColors.ContentColor.GRAY -> -0x777778
        }
    }
}
