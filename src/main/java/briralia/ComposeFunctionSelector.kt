/*
 * Implements a one-argument function whose behaviour is fixed by the integer tag given at
 * construction, so one class can serve as many different callbacks. Each call casts the argument
 * to the type its tag expects, hands it to one function or method, and returns that result.
 */
package briralia

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.j
import androidx.compose.animation.core.q
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.l
import androidx.compose.material3.WavyProgressIndicatorDefaults
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.material3.b
import androidx.compose.material3.d
import androidx.compose.material3.q
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.tooling.a
import androidx.compose.ui.tooling.b
import androidx.compose.ui.tooling.c
import androidx.compose.ui.tooling.d
import androidx.compose.ui.tooling.e
import androidx.window.layout.WindowMetricsCalculator

import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem

/**
 * The tag is read on every call and never changes, so an instance always performs the same action;
 * it holds no other state.
 */
class ComposeFunctionSelector(val tag: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // Every branch casts to a non-null type, so a null argument or an argument of the wrong
        // type fails the cast before anything is called.
        return when (tag) {
            0 -> q(input as AnimationVector4D)
            1 -> j(input as AnimationVector1D)
            2 -> c(input as ViewInfo)
            3 -> d(input as ViewInfo)
            4 -> b(input as ViewInfo)
            5 -> e(input as ViewInfo)
            6 -> a(input as ViewInfo)
            // Tag 7 copies the item through copyAs, passing an ItemCopier that holds the same item
            // with mode 3, and returns what copyAs returns.
            7 -> {
                val item = input as LockScreenItem
                item.copyAs(ItemCopier(item, 3))
            }

            8 -> WavyProgressIndicatorDefaults.a(input as Float)
            9 -> q(input as SemanticsPropertyReceiver)
            10 -> d(input as Float)
            11 -> `WideNavigationRailKt$WideNavigationRailLayout$1$2`.b(input as Placeable.PlacementScope)
            12 -> b(input as SemanticsPropertyReceiver)

            // Tag 13 runs hidePanel only for its effect and returns Unit, so the function still
            // yields a value.
            13 -> {
                (input as ContentShadowType).hidePanel()
                Unit
            }

            // Tags 14 to 25 all take a WindowInsetsHolder and differ only in the function they
            // call.
            14 -> j(input as WindowInsetsHolder)
            15 -> i(input as WindowInsetsHolder)
            16 -> a(input as WindowInsetsHolder)
            17 -> k(input as WindowInsetsHolder)
            18 -> e(input as WindowInsetsHolder)
            19 -> f(input as WindowInsetsHolder)
            20 -> g(input as WindowInsetsHolder)
            21 -> d(input as WindowInsetsHolder)
            22 -> b(input as WindowInsetsHolder)
            23 -> h(input as WindowInsetsHolder)
            24 -> c(input as WindowInsetsHolder)
            25 -> l(input as WindowInsetsHolder)
            // Tag 26 and the default branch both take a WindowMetricsCalculator; any other tag,
            // such as 27 or -1, reaches the default branch instead of failing.
            26 -> WindowMetricsCalculator.Companion.b(input as WindowMetricsCalculator)
            else -> WindowMetricsCalculator.Companion.a(input as WindowMetricsCalculator)
        }
    }
}
