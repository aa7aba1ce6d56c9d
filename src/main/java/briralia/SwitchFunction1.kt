package briralia

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.entities.item.NotificationItem
import com.samsung.systemui.lockstar.domain.entity.item.WidgetItem

/**
 * Dispatches on kind, applying the captured value to the argument; kinds 6, 11 and 13 build a
 * follow-up instance for the matching builder kind.
 */
class SwitchFunction1(val value: Int, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
               AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(value, arg as SupportSQLiteDatabase)
            }
            1 -> {
               AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m(value, arg as SupportSQLiteDatabase)
            }
            2 -> {
               AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(value, arg as SupportSQLiteDatabase)
            }
            3 -> {
               DatePickerKt.c(value, arg as Int)
            }
            4 -> {
               DatePickerKt.s0(value, arg as Int)
            }
            5 -> {
                LazyStaggeredGridMeasureResultKt.a(value, arg as LazyStaggeredGridItemInfo)
            }
            6 -> {
                val item = arg as LockScreenItem
                // Only notification items get a new count; any other item is returned as is.
                if (item is NotificationItem) {
                    item.copyNotificationItemAs(SwitchFunction1(value,7))
                } else item
            }
            7 -> {
                (arg as NotificationItem.Builder).setNotiCount(value)
                Unit
            }

            // Kind 8 is a predicate matching a tile by its provider id.
            8 -> (arg as TileHolder).provider.id == value

            9 -> TimePickerKt.E(value, arg as SemanticsPropertyReceiver)
            10 -> TimePickerKt.B(value, arg as SemanticsPropertyReceiver)

            11 -> {
                (arg as LockScreenItem).copyAs(SwitchFunction1(value, 12))
            }
            12 -> {
                (arg as LockScreenItem.Builder).setAlpha(1.0f - (value / 100.0f))
                Unit
            }
            13 -> {
                (arg as WidgetItem).copyWidgetAs(SwitchFunction1(value, 14))
            }
            else -> {
                (arg as WidgetItem.Builder).setCornerRadius(value)
                Unit
            }
        }
    }
}
