package briralia

import android.content.Context
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.ProgressSemanticsKt
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry
import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.room.RoomRawQuery
import androidx.savedstate.serialization.SavedStateConfig_androidKt
import androidx.sqlite.SQLiteStatement
import com.samsung.android.sdk.aodservice.entities.item.ClockItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import kotlin.jvm.functions.Function1

/**
 * Function object whose index chooses the operation. The value must have the type each branch
 * casts to, or a ClassCastException is thrown.
 */
class DispatchLambda2(
    val index: Int,
) : Function1<Any?, Any?> {
    /**
     * The SettingsRepository argument is ignored.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") context: SettingsRepository,
        index: Int,
    ) : this(index)

    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> PagerMeasureKt.a(value as Placeable.PlacementScope)
            1 -> {
                // True for null and for any value other than 0.
                val mode = value as Int?
                mode == null || mode != 0
            }
            2 -> {
                // True only for 1, and null gives false.
                val mode = value as Int?
                mode != null && mode == 1
            }
            3 -> {
                // Null or empty text returns an empty list straight from invoke and never reaches
                // the splitter.
                val text = value as String?
                StringSplitter().split(text?.ifEmpty { null } ?: return emptyList<Any>())
            }
            4 -> {
                // Maps 0 to Card, 1 to Icon and 2 to Dot. Null and any other value give null.
                val mode = value as Int?
                when {
                    mode == null || mode != 0 -> when {
                        mode == null || mode != 1 -> when {
                            mode == null || mode != 2 -> null
                            else -> NotificationItem.Type.Dot
                        }
                        else -> NotificationItem.Type.Icon
                    }
                    else -> NotificationItem.Type.Card
                }
            }
            5 -> {
                val mode = value as Int?
                mode != null && mode == 1
            }
            6 -> {
                // Unlike index 3, an empty string is still passed to the splitter.
                val text = value as String?
                if (text == null) emptyList<Any>() else StringSplitter().split(text)
            }
            7 -> {
                // True only for 0, and null gives false.
                val mode = value as Int?
                mode != null && mode == 0
            }
            8 -> ProcessTextApi23Impl.a(value as Context)
            9 -> ProgressIndicatorKt.s(value as KeyframesSpec.KeyframesSpecConfig<Any?>)
            10 -> ProgressIndicatorKt.f(value as KeyframesSpec.KeyframesSpecConfig<Any?>)
            11 -> ProgressIndicatorKt.c(value as KeyframesSpec.KeyframesSpecConfig<Any?>)
            12 -> ProgressIndicatorKt.D(value as KeyframesSpec.KeyframesSpecConfig<Any?>)
            13 -> ProgressIndicatorKt.B(value as KeyframesSpec.KeyframesSpecConfig<Any?>)
            14 -> ProgressIndicatorKt.A(value as KeyframesSpec.KeyframesSpecConfig<Any?>)
            15 -> ProgressSemanticsKt.b(value as SemanticsPropertyReceiver)
            16 -> PullToRefreshDefaults.n(value as ContentDrawScope)
            17 -> PullToRefreshStateImpl.b(value as Float)
            // Sets clock type 1 on the builder and returns Unit instead of the builder.
            18 -> {
                (value as ClockItem.Builder).setClockType(1)
                Unit
            }
            19 -> ReceiveContentDragAndDropNode_androidKt.a(value as DragAndDropEvent)
            // Indexes 20 and up pass the value on without a cast.
            20 -> RetainedValuesStoreRegistry.a(value)
            21 -> RoomRawQuery.a(value as SQLiteStatement)
            22 -> SavedStateConfig_androidKt.a(value as List<*>)
            23 -> SaverKt.b(value)
            24 -> SaversKt.x(value)
            25 -> SaversKt.k(value)
            26 -> SaversKt.G(value)
            27 -> SaversKt.j0(value)
            28 -> SaversKt.D(value)
            else -> SaversKt.B(value)
        }
    }
}
