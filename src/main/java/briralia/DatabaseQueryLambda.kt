package briralia

import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.ListItemKt
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import com.samsung.systemui.briralia.domain.entity.item.LockIconItem

import kotlin.time.InstantKt

/**
 * caseId picks the operation; any id above 28 runs the full lock_items read.
 */
class DatabaseQueryLambda(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> IndirectPointerInputEventSmoother.a(value as IndirectPointerInputChange)
            1 -> IndirectPointerInputEventSmoother.b(value as IndirectPointerInputChange)
            2 -> InstantKt.b(value as Char)
            3 -> InstantKt.e(value as Char)
            4 -> InstantKt.c(value as Char)
            5 -> InstantKt.a(value as Char)
            6 -> InstantKt.f(value as Char)
            7 -> InstantKt.d(value as Char)
            // Maps an item entity to its id.
            8 -> (value as LockItemEntity).id
            9 -> LazyGridIntervalContent.g(value as LazyGridItemSpanScope)
            10 -> LazyGridMeasureKt.c(value as Placeable.PlacementScope)
            11 -> LazyGridState.d(value as List<*>)
            12 -> LazyGridStateKt.d(value as Int)
            13 -> LazyGridStateKt.b(value as Int)
            14 -> LazyListMeasureKt.c(value as Placeable.PlacementScope)
            15 -> LazyListScope.a(value as Int)
            16 -> LazyListState.a(value as List<*>)
            17 -> LazyStaggeredGridMeasureKt.c(value as Placeable.PlacementScope)
            18 -> LazyStaggeredGridState.b(value as List<*>)
            19 -> LegacyTextFieldState.d(value as TextFieldValue)
            20 -> LegacyTextInputMethodRequest.c(value as List<*>)
            21 -> LegacyTextInputMethodRequest.b(value as ImeAction)
            22 -> ListItemKt.J(value as SemanticsPropertyReceiver)
            23 -> ListItemKt.p(value as SemanticsPropertyReceiver)
            24 -> ListItemKt.M(value as SemanticsPropertyReceiver)
            25 -> {
                // Nullable columns become null rather than throwing; an empty table yields an
                // empty list.
                val statement = (value as SQLiteConnection).prepare("SELECT `lock_editor_pref`.`_key` AS `_key`, `lock_editor_pref`.`value` AS `value` from lock_editor_pref")
                try {
                    val list = ArrayList<LockEditorPreferenceEntity>()
                    while (statement.step()) {
                        val key = if (statement.isNull(0)) null else statement.getText(0)
                        val dataValue = if (statement.isNull(1)) null else statement.getText(1)
                        list.add(LockEditorPreferenceEntity(key, dataValue))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            26 -> {
                (value as LockIconItem.Builder).setSecure(true)
                Unit
            }
            27 -> {
                val statement = (value as SQLiteConnection).prepare("SELECT COUNT(*) from lock_items")
                try {
                    // Returns null when there is no row or the count column is null.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            28 -> {
                val statement = (value as SQLiteConnection).prepare("DELETE from lock_items")
                try {
                    // One step runs the delete; no row count is returned.
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = (value as SQLiteConnection).prepare("SELECT `lock_items`.`_id` AS `_id`, `lock_items`.`profile` AS `profile`, `lock_items`.`display_type` AS `display_type`, `lock_items`.`orientation` AS `orientation`, `lock_items`.`aod` AS `aod`, `lock_items`.`data_version` AS `data_version`, `lock_items`.`type` AS `type`, `lock_items`.`json_data` AS `json_data` from lock_items")
                try {
                    val list = ArrayList<LockItemEntity>()
                    while (statement.step()) {
                        list.add(
                            LockItemEntity(
                                if (statement.isNull(0)) null else statement.getText(0),
                                if (statement.isNull(1)) null else statement.getText(1),
                                if (statement.isNull(2)) null else statement.getText(2),
                                if (statement.isNull(3)) null else statement.getText(3),
                                if (statement.isNull(4)) null else statement.getText(4),
                                statement.getLong(5).toInt(),
                                if (statement.isNull(6)) null else statement.getText(6),
                                if (statement.isNull(7)) null else statement.getText(7)
                            )
                        )
                    }
                    list
                } finally {
                    statement.close()
                }
            }
        }
    }
}
