/*
 * Performs one string-parameterised action picked by kind: running raw SQL, setting Compose
 * semantics, reading or deleting rows of lock_editor_pref and lock_items, copying item objects
 * through builders, or matching a component's package. The receiver is cast to the type its kind
 * expects, so a mismatched receiver throws ClassCastException. Kinds 11, 24 and 27 build a second
 * instance of kind 12, 25 or 28 and hand it to the item's copy method as the builder block that
 * writes argument.
 */
package briralia

import android.content.ComponentName
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.room.util.getColumnIndexOrThrow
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
     * Always yields kind 17, the id lookup for one profile; the dao value is not kept.
     */
    constructor(@Suppress("UNUSED_PARAMETER") dao: ContentDaoImpl, argument: String?) : this(argument, 17)

    /**
     * Kinds that force argument with !! throw NullPointerException when it is null; kinds 15, 16,
     * 18 and 19 instead bind SQL NULL, and since NULL never equals anything in SQL, those
     * statements then match no rows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? = when (kind) {
        // Executes argument as a single SQL statement, giving Unit.
        0 -> (receiver as SupportSQLiteDatabase).execSQL(argument!!)

        // 1 to 10, 13, 14, 20 to 23 and 26 are the library's semantics blocks that name a node by argument.
        1 -> (receiver as SemanticsPropertyReceiver).run { liveRegion = LiveRegionMode.Assertive; paneTitle = argument!! }
        2 -> (receiver as SemanticsPropertyReceiver).run { liveRegion = LiveRegionMode.Assertive; paneTitle = argument!! }
        3 -> { (receiver as SemanticsPropertyReceiver).contentDescription = argument!! }
        4 -> { (receiver as SemanticsPropertyReceiver).contentDescription = argument!! }
        // Polite waits for the user to pause before announcing, unlike the Assertive mode of kinds
        // 1 and 2.
        5 -> (receiver as SemanticsPropertyReceiver).run { liveRegion = LiveRegionMode.Polite; contentDescription = argument!! }
        6 -> { (receiver as SemanticsPropertyReceiver).paneTitle = argument!! }
        7 -> { (receiver as SemanticsPropertyReceiver).text = AnnotatedString(argument!!) }
        8 -> { (receiver as SemanticsPropertyReceiver).text = AnnotatedString(argument!!) }
        9 -> (receiver as SemanticsPropertyReceiver).run { liveRegion = LiveRegionMode.Polite; contentDescription = argument!! }
        10 -> { (receiver as SemanticsPropertyReceiver).paneTitle = argument!! }
        11 -> {
            // FingerPrintItem.copyFingerPrintAs($jsonFileName=argument)
            val item = receiver as FingerPrintItem
            // The unchecked cast holds at runtime because generic types are erased, so the kind-12
            // instance runs as the builder block.
            item.copyFingerPrintAs(StringArgLambda(argument, 12) as (FingerPrintItem.Builder) -> Unit)
        }

        12 -> {
            (receiver as FingerPrintItem.Builder).jsonFileName = argument
            // Returns Unit explicitly so this branch matches the Unit result a builder block must
            // have.
            Unit
        }

        13 -> (receiver as SemanticsPropertyReceiver).run { contentDescription = argument!!; role = Role.Image }
        14 -> (receiver as SemanticsPropertyReceiver).run { contentDescription = argument!!; role = Role.Image }
        // Returns the lock_editor_pref row whose _key equals argument, or null when step finds
        // none; LIMIT 1 stops after the first match.
        15 -> {
            (receiver as SQLiteConnection).prepare("SELECT * from lock_editor_pref WHERE _key=? LIMIT 1").use { stmt ->
                if (argument == null) stmt.bindNull(1) else stmt.bindText(1, argument)
                // Indexes are resolved by column name because SELECT * fixes no column order; a
                // missing column throws.
                val keyIdx = getColumnIndexOrThrow(stmt, "_key")
                val valIdx = getColumnIndexOrThrow(stmt, "value")
                if (stmt.step()) {
                    val key = if (stmt.isNull(keyIdx)) null else stmt.getText(keyIdx)
                    val value = if (stmt.isNull(valIdx)) null else stmt.getText(valIdx)
                    // A NULL key or value in the matching row throws NullPointerException here.
                    LockEditorPreferenceEntity(key!!, value!!)
                } else null
            }
        }

        // Deletes every lock_editor_pref row with this key; one step runs the statement, which
        // returns no rows.
        16 -> {
            val sql = "DELETE from lock_editor_pref WHERE _key=?"
            (receiver as SQLiteConnection).prepare(sql).use { stmt ->
                if (argument == null) stmt.bindNull(1) else stmt.bindText(1, argument)
                stmt.step()
                Unit
            }
        }

        // Returns the _id of every lock_items row for the profile, each passed through
        // parseItemId, in step order; no matches give an empty list.
        17 -> {
            val sql = "SELECT _id from lock_items WHERE profile = ?"
            (receiver as SQLiteConnection).prepare(sql).use { stmt ->
                stmt.bindText(1, argument!!)
                ArrayList<Any?>().apply {
                    while (stmt.step()) {
                        // Index 0 is _id, the only selected column; a NULL id throws at the !!
                        // below.
                        val id = if (stmt.isNull(0)) null else stmt.getText(0)
                        add(id!!.parseItemId())
                    }
                }
            }
        }

        // Removes all lock_items rows of the profile in one step, returning Unit.
        18 -> {
            val sql = "DELETE from lock_items WHERE profile = ?"
            (receiver as SQLiteConnection).prepare(sql).use { stmt ->
                if (argument == null) stmt.bindNull(1) else stmt.bindText(1, argument)
                stmt.step()
                Unit
            }
        }

        // Maps every lock_items row of the profile to a LockItemEntity, giving an empty list when
        // none match.
        19 -> {
            val sql = "SELECT * from lock_items WHERE profile = ?"
            (receiver as SQLiteConnection).prepare(sql).use { stmt ->
                if (argument == null) stmt.bindNull(1) else stmt.bindText(1, argument)
                val idxId = getColumnIndexOrThrow(stmt, "_id")
                val idxProfile = getColumnIndexOrThrow(stmt, "profile")
                val idxDisplayType = getColumnIndexOrThrow(stmt, "display_type")
                val idxOrientation = getColumnIndexOrThrow(stmt, "orientation")
                val idxAod = getColumnIndexOrThrow(stmt, "aod")
                val idxDataVersion = getColumnIndexOrThrow(stmt, "data_version")
                val idxType = getColumnIndexOrThrow(stmt, "type")
                val idxJsonData = getColumnIndexOrThrow(stmt, "json_data")
                ArrayList<LockItemEntity>().apply {
                    while (stmt.step()) {
                        val id = if (stmt.isNull(idxId)) null else stmt.getText(idxId)
                        val profile = if (stmt.isNull(idxProfile)) null else stmt.getText(idxProfile)
                        val displayType =
                            if (stmt.isNull(idxDisplayType)) null else stmt.getText(idxDisplayType)
                        val orientation =
                            if (stmt.isNull(idxOrientation)) null else stmt.getText(idxOrientation)
                        val aod = if (stmt.isNull(idxAod)) null else stmt.getText(idxAod)
                        // Narrowed with toInt, which keeps only the low 32 bits: a stored
                        // 4294967297 becomes 1.
                        val dataVersion = stmt.getLong(idxDataVersion).toInt()
                        val type = if (stmt.isNull(idxType)) null else stmt.getText(idxType)
                        val jsonData =
                            if (stmt.isNull(idxJsonData)) null else stmt.getText(idxJsonData)
                        // Any NULL text column other than data_version throws NullPointerException
                        // when the entity is built.
                        add(
                            LockItemEntity(
                                id!!, profile!!, displayType!!, orientation!!,
                                aod!!, dataVersion, type!!, jsonData!!
                            )
                        )
                    }
                }
            }
        }

        20 -> { (receiver as SemanticsPropertyReceiver).paneTitle = argument!! }
        21 -> { (receiver as SemanticsPropertyReceiver).paneTitle = argument!! }
        22 -> { (receiver as SemanticsPropertyReceiver).contentDescription = argument!! }
        23 -> { (receiver as SemanticsPropertyReceiver).contentDescription = argument!! }
        24 -> {
            // StickerItem.copyStickerAs($uri=argument)
            val item = receiver as StickerItem
            // Same pattern as kind 11: the kind-25 instance sets the copy's uri to argument.
            item.copyStickerAs(StringArgLambda(argument, 25) as (StickerItem.Builder) -> Unit)
        }

        25 -> {
            (receiver as StickerItem.Builder).uri = argument
            Unit
        }

        // Marks the node as being in an error state, with argument as the error description.
        26 -> (receiver as SemanticsPropertyReceiver).error(argument!!)
        27 -> {
            // TextViewItem.copyTextViewAs($text=argument)
            val item = receiver as TextViewItem
            // The kind-28 instance sets the copy's text to argument, which may be null.
            item.copyTextViewAs(StringArgLambda(argument, 28) as (TextViewItem.Builder) -> Unit)
        }

        28 -> {
            (receiver as TextViewItem.Builder).text = argument
            Unit
        }

        else -> {
            // Every kind not listed above, including negative ones, returns whether the receiver's
            // providerClass, parsed as a "package/class" component name, belongs to package
            // argument: "com.a/.B" with argument "com.a" gives true, while a string without a
            // slash or a null argument gives false.
            val component = ComponentName.unflattenFromString((receiver as ScreenItemInfo).providerClass)
            val componentPkg = component?.packageName
            component != null && componentPkg != null && argument == componentPkg
        }
    }
}
