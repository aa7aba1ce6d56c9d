package briralia

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt
import androidx.compose.foundation.text.BasicSecureTextFieldKt
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.ButtonGroupKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.SheetValue
import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.internal.ChildParentSemanticsKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import kotlin.Unit

/**
 * One Function1 that dispatches on caseIndex. The argument is cast to the type that case expects,
 * so a wrong argument fails with ClassCastException. Indices outside 0 to 28 reach the last
 * branch.
 */
class SelectorFunction1(
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * The marker only selects case 24; its value is never read.
     */
    constructor(marker: Marker) : this(24)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> BasicSecureTextFieldKt.b(p1 as SemanticsPropertyReceiver)
            1 -> BasicSecureTextField_androidKt.b(p1 as Context)
            2 -> BasicTextFieldKt.t(p1 as TextLayoutResult)
            3 -> BasicTextFieldKt.y(p1 as TextLayoutResult)
            4 -> BasicTextFieldKt.n(p1 as TextLayoutResult)
            5 -> BasicTextFieldKt.c(p1 as TextLayoutResult)
            6 -> BasicTextKt.d(p1 as Long)
            7 -> {
                p1 as CompositionLocalAccessorScope
                // Night mode check on the current configuration
                (with(p1) { LocalConfiguration.currentValue }.uiMode and 48) == 32
            }
            8 -> {
                p1 as ClientRequestWrapper
                // Setting the package limits resolution of this intent to the briralia app.
                val intent = Intent()
                intent.setPackage("com.samsung.systemui.briralia")
                intent.setAction("com.android.systemui.briralia.action.IGNORE_BATTERY_OPT")
                p1.launchActivity(intent, null)
                Unit
            }
            9 -> BorderKt.b(p1 as ContentDrawScope)
            10 -> BottomAppBarState.Companion.b(p1 as List<*>)
            11 -> BottomSheetScaffoldKt.e(p1 as SheetValue)
            12 -> BringIntoViewSpec_androidKt.a(p1 as CompositionLocalAccessorScope)
            13 -> ButtonGroupKt.i(p1 as Long)
            14 -> ButtonGroupKt.c(p1 as Long)
            15 -> ButtonKt.p(p1 as SemanticsPropertyReceiver)
            16 -> ButtonKt.j(p1 as SemanticsPropertyReceiver)
            17 -> CacheDrawScopeDragShadowCallback.a(p1 as ContentDrawScope)
            18 -> CarouselKt.e(p1 as SemanticsPropertyReceiver)
            19 -> CarouselKt.f(p1 as SemanticsPropertyReceiver)
            20 -> CarouselKt.b(p1 as Placeable.PlacementScope)
            21 -> CarouselPagerState.g(p1 as List<*>)
            22 -> CarouselState.a(p1 as List<*>)
            // Exact, case-sensitive comparison with "clock".
            23 -> (p1 as ItemID).type == "clock"
            24 -> {
                // Integer division then multiplication rounds the type down to a multiple of
                // 10000. For example 40123 becomes 40000 and matches, while 50999 becomes 50000
                // and does not.
                when (((p1 as ClockItem).clockType / 10000) * 10000) {
                    40000, 60000, 70000, 80000 -> true
                    else -> false
                }
            }

            // Copies the clock with its type forced to 1 by case 27.
            25 -> (p1 as ClockItem).copyClockAs(SelectorFunction1(27) as (ClockItem.Builder) -> Unit)
            26 -> (p1 as ClockItem).id.toString()
            27 -> {
                (p1 as ClockItem.Builder).setClockType(1)
                Unit
            }

            28 -> ChildParentSemanticsKt.a(p1 as SemanticsPropertyReceiver)
            else -> ChildSemanticsNode.b(p1 as TraversableNode)
        }
    }
}
