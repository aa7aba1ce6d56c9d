/*
 * One Function4 class whose kind picks what runs with the stored receiver and four untyped
 * arguments. Kinds 0, 1 and 2 cast everything and forward it to a static library call. Kind 4 and
 * any unlisted kind do the same through the else branch. Kind 3 runs a Compose lambda body that
 * draws a switch track with flag bookkeeping. Each branch casts its arguments, so a wrong type
 * throws ClassCastException.
 */
package briralia

import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.compose.foundation.gestures.TransformableStateKt
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

/**
 * receiver is stored as Any and cast per branch, so one instance works with a single kind's
 * receiver type.
 */
class SwitchFunction4(receiver: Any, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    val receiver = receiver
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        return when (kind) {
            0 -> {
                AndroidParagraphIntrinsics.a(
                    receiver as AndroidParagraphIntrinsics,
                    arg1 as FontFamily,
                    arg2 as FontWeight,
                    arg3 as FontStyle,
                    arg4 as FontSynthesis
                )
            }
            1 -> {
                FrameworkSQLiteDatabase.h(
                    receiver as SupportSQLiteQuery,
                    arg1 as SQLiteDatabase,
                    arg2 as SQLiteCursorDriver,
                    arg3 as String,
                    arg4 as SQLiteQuery
                )
            }
            2 -> {
                SelectionManager.c(
                    receiver as SelectionManager,
                    arg1 as Boolean?,
                    arg2 as LayoutCoordinates,
                    arg3 as Offset,
                    arg4 as SelectionAdjustment
                )
            }
            3 -> {
                val gk = receiver as SeslSwitchColors
                val tk = arg1 as SeslSwitchScope
                val float = arg2 as Float
                val c = arg3 as Composer
                val i = arg4 as Int
                var i2 = i
                // If the caller left tk's bits (mask 6) at zero, Composer.changed decides: 4 marks
                // it changed and 2 unchanged. Bits that are already set are kept.
                if (i and 6 == 0) {
                    i2 = i or if (c.changed(tk)) 4 else 2
                }
                var i3 = i2
                // The same rule for float in bits 4 and 5 (mask 48), with 32 for changed and 16
                // for unchanged.
                if (i and 48 == 0) {
                    i3 = i2 or (if (c.changed(float)) 32 else 16)
                }
                // The first argument is false only when i3 and 147 equals 146, meaning bits 1, 4
                // and 7 are set and bit 0 is clear. Example: i = 0 with nothing changed gives i3 =
                // 18, and 18 and 147 = 18, so the body runs. With i = 128 it gives i3 = 146, so
                // the call goes to the else branch.
                if (c.shouldExecute(i3 and 147 != 146, i3 and 1)) {
                    if (isTraceInProgress()) {
                        // Trace events are recorded only while a composition trace is running.
                        traceEventStart(
                            -328299822, i3, -1,
                            "com.samsung.sesl.compose.component.SeslSwitch.<anonymous> (Switch.kt:115)"
                        )
                    }
                    // The flags move i3's bits 4 to 6 into bits 1 to 3 and bits 1 to 3 into bits
                    // 13 to 15. For i3 = 146 this gives 2 or 8192 = 8194.
                    tk.drawTrack(
                        float, gk, null, c,
                        i3 shr 3 and 14 or (i3 shl 12 and 57344)
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the group's previously composed content in place instead of
                    // calling drawTrack again.
                    c.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                TransformableStateKt.c(
                    receiver as State<*>,
                    arg1 as Offset,
                    arg2 as Float,
                    arg3 as Offset,
                    arg4 as Float
                )
            }
        }
    }
}
