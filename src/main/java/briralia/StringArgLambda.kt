package briralia

import android.content.ComponentName
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.ImageKt
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.IconKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SliderKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.samsung.systemui.briralia.data.entity.LockEditorPreferenceEntity
import com.samsung.systemui.briralia.data.entity.LockItemEntity
import com.samsung.systemui.briralia.domain.entity.item.FingerPrintItem
import com.samsung.systemui.briralia.domain.entity.item.StickerItem
import com.samsung.systemui.briralia.domain.entity.item.TextViewItem

class StringArgLambda(val argument: String?, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * This constructor always selects kind 17, the profile id lookup.
     */
    constructor(@Suppress("UNUSED_PARAMETER") dao: ContentDaoImpl, argument: String?) : this(argument, 17)

    /**
     * kind selects the action; receiver is cast to the type that branch expects and a wrong type
     * throws ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.o(
            receiver as SupportSQLiteDatabase, argument
        )

        1 -> BasicTooltipKt.d(argument, receiver as SemanticsPropertyReceiver)
        2 -> androidx.compose.material3.internal.BasicTooltipKt.b(argument, receiver as SemanticsPropertyReceiver)
        3 -> BottomSheetDefaults.c(argument, receiver as SemanticsPropertyReceiver)
        4 -> CanvasKt.b(argument, receiver as SemanticsPropertyReceiver)
        5 -> DatePickerDefaults.b(argument, receiver as SemanticsPropertyReceiver)
        6 -> DatePickerKt.P(argument, receiver as SemanticsPropertyReceiver)
        7 -> DatePickerKt.x0(argument, receiver as SemanticsPropertyReceiver)
        8 -> DatePickerKt.h0(argument, receiver as SemanticsPropertyReceiver)
        9 -> DatePickerKt.f0(argument, receiver as SemanticsPropertyReceiver)
        10 -> DefaultBasicAlertDialogOverride.a(argument, receiver as SemanticsPropertyReceiver)
        11 -> {
            // FingerPrintItem.copyFingerPrintAs($jsonFileName=argument)
            val item = receiver as FingerPrintItem
            // Builds a copy whose builder only gets its json file name replaced, through kind 12.
            item.copyFingerPrintAs(StringArgLambda(argument, 12))
        }

        12 -> {
            (receiver as FingerPrintItem.Builder).setJsonFileName(argument)
            Unit
        }

        13 -> IconKt.a(argument, receiver as SemanticsPropertyReceiver)
        14 -> ImageKt.b(argument, receiver as SemanticsPropertyReceiver)
        // Returns the first row matching the key, or null when no row matches.
        15 -> {
            (receiver as SQLiteConnection).prepare("SELECT * from lock_editor_pref WHERE _key=? LIMIT 1").use { stmt ->
                if (argument == null) stmt.bindNull(1) else stmt.bindText(1, argument)
                val keyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_key")
                val valIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "value")
                if (stmt.step()) {
                    val key = if (stmt.isNull(keyIdx)) null else stmt.getText(keyIdx)
                    val value = if (stmt.isNull(valIdx)) null else stmt.getText(valIdx)
                    LockEditorPreferenceEntity(key, value)
                } else null
            }
        }

        16 -> {
            val sql = "DELETE from lock_editor_pref WHERE _key=?"
            (receiver as SQLiteConnection).prepare(sql).use { stmt ->
                if (argument == null) stmt.bindNull(1) else stmt.bindText(1, argument)
                stmt.step()
                Unit
            }
        }

        17 -> {
            val sql = "SELECT _id from lock_items WHERE profile = ?"
            (receiver as SQLiteConnection).prepare(sql).use { stmt ->
                stmt.bindText(1, argument!!)
                ArrayList<Any?>().apply {
                    while (stmt.step()) {
                        val id = if (stmt.isNull(0)) null else stmt.getText(0)
                        // A NULL _id in a matching row throws rather than being skipped.
                        add(parseItemId(id!!))
                    }
                }
            }
        }

        18 -> {
            val sql = "DELETE from lock_items WHERE profile = ?"
            (receiver as SQLiteConnection).prepare(sql).use { stmt ->
                if (argument == null) stmt.bindNull(1) else stmt.bindText(1, argument)
                stmt.step()
                Unit
            }
        }

        19 -> {
            val sql = "SELECT * from lock_items WHERE profile = ?"
            (receiver as SQLiteConnection).prepare(sql).use { stmt ->
                if (argument == null) stmt.bindNull(1) else stmt.bindText(1, argument)
                val idxId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id")
                val idxProfile = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profile")
                val idxDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "display_type")
                val idxOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "orientation")
                val idxAod = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "aod")
                val idxDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "data_version")
                val idxType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type")
                val idxJsonData = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "json_data")
                ArrayList<LockItemEntity>().apply {
                    while (stmt.step()) {
                        val id = if (stmt.isNull(idxId)) null else stmt.getText(idxId)
                        val profile = if (stmt.isNull(idxProfile)) null else stmt.getText(idxProfile)
                        val displayType =
                            if (stmt.isNull(idxDisplayType)) null else stmt.getText(idxDisplayType)
                        val orientation =
                            if (stmt.isNull(idxOrientation)) null else stmt.getText(idxOrientation)
                        val aod = if (stmt.isNull(idxAod)) null else stmt.getText(idxAod)
                        // Read without a null check, so a NULL data_version comes back as 0.
                        val dataVersion = stmt.getLong(idxDataVersion).toInt()
                        val type = if (stmt.isNull(idxType)) null else stmt.getText(idxType)
                        val jsonData =
                            if (stmt.isNull(idxJsonData)) null else stmt.getText(idxJsonData)
                        add(
                            LockItemEntity(
                                id, profile, displayType, orientation,
                                aod, dataVersion, type, jsonData
                            )
                        )
                    }
                }
            }
        }

        20 -> NavigationDrawerKt.B(argument, receiver as SemanticsPropertyReceiver)
        21 -> SheetDefaultsKt.n(argument, receiver as SemanticsPropertyReceiver)
        22 -> SliderKt.k(argument, receiver as SemanticsPropertyReceiver)
        23 -> SliderKt.d(argument, receiver as SemanticsPropertyReceiver)
        24 -> {
            // StickerItem.copyStickerAs($uri=argument)
            val item = receiver as StickerItem
            // Builds a copy whose builder only gets its uri replaced, through kind 25.
            item.copyStickerAs(StringArgLambda(argument, 25))
        }

        25 -> {
            (receiver as StickerItem.Builder).setUri(argument)
            Unit
        }

        26 -> TextFieldImplKt.d(argument, receiver as SemanticsPropertyReceiver)
        27 -> {
            // TextViewItem.copyTextViewAs($text=argument)
            val item = receiver as TextViewItem
            // Builds a copy whose builder only gets its text replaced, through kind 28.
            item.copyTextViewAs(StringArgLambda(argument, 28))
        }

        28 -> {
            (receiver as TextViewItem.Builder).setText(argument)
            Unit
        }

        else -> {
            // True only when providerClass parses as a component whose package equals argument;
            // unparsable names give false.
            val component = ComponentName.unflattenFromString((receiver as ProviderEntry).providerClass)
            val componentPkg = component?.packageName
            component != null && componentPkg != null && argument == componentPkg
        }
    }
}
