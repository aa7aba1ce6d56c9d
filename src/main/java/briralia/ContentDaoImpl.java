/*
 * Implements the lock-item DAO over a Room database, and each DAO call runs its work through
 * DBUtil.performSuspending on a SQLite connection. Reads run read-only and outside a transaction,
 * while writes run writable and inside one. Most queries are delegated to separate Function1
 * objects, several chosen by an int tag. Upserts go through a Room EntityUpsertAdapter, and the
 * display-filtered ID query is written inline. Two static mappers turn enum arguments into the
 * exact strings stored in the table.
 */
package briralia;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.samsung.android.sdk.aodservice.entities.attrs.Display;
import com.samsung.android.sdk.aodservice.entities.signature.ItemID;
import com.samsung.systemui.briralia.data.db.LockContentDatabase;
import com.samsung.systemui.briralia.data.entity.LockItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContentDaoImpl implements ContentDao {
    public final RoomDatabase database;
    public final EntityUpsertAdapter upsertAdapter;

    public ContentDaoImpl(LockContentDatabase lockContentDatabase) {
        this.database = lockContentDatabase;
        // Room's upsert adapter first tries the insert adapter and falls back to the update
        // adapter for a row whose insert hits a uniqueness conflict.
        this.upsertAdapter = new EntityUpsertAdapter<>(new EntityMapper(1), new LockItemUpdateAdapter());
    }

    @Override // briralia.ContentDao
    public final Object getItems(Continuation<? super List<LockItemEntity>> continuation) {
        // The two booleans are isReadOnly and inTransaction, so true, false marks a plain read.
        return DBUtil.performSuspending(this.database, true, false, (Function1) new DatabaseQueryLambda(29), continuation);
    }

    @Override // briralia.ContentDao
    public final Object getItemsByScreenId(String screenId, Continuation<? super List<LockItemEntity>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (Function1) new StringArgLambda(screenId, 19), continuation);
    }

    @Override // briralia.ContentDao
    public final Object deleteAllItem(Continuation<? super Unit> continuation) {
        // Writes flip both flags to false, true, so the delete runs inside one transaction.
        return DBUtil.performSuspending(this.database, false, true, (Function1) new DatabaseQueryLambda(28), continuation);
    }

    @Override // briralia.ContentDao
    public final Object deleteAll(String profile, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new StringArgLambda(profile, 18), continuation);
    }

    @Override // briralia.ContentDao
    public final Object deleteItem(ItemID id, String profile, Continuation<? super Unit> continuation) {
        // The same LockItemQuery class serves deletion here with tag 1 and lookup in queryBy with
        // tag 0; the tag alone decides which runs.
        return DBUtil.performSuspending(this.database, false, true, (Function1) new LockItemQuery(this, id, profile, 1), continuation);
    }

    @Override // briralia.ContentDao
    public final Object queryBy(ItemID id, String profile, Continuation<? super LockItemEntity> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (Function1) new LockItemQuery(this, id, profile, 0), continuation);
    }

    @Override // briralia.ContentDao
    public final Object countItems(Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (Function1) new DatabaseQueryLambda(27), continuation);
    }

    @Override // briralia.ContentDao
    public final Object insertItems(List<LockItemEntity> items, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1<SQLiteConnection, Unit>) connection -> {
            // The whole list is upserted inside one transaction, so an exception from any row
            // rolls back all of them.
            this.upsertAdapter.upsert(connection, items);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override // briralia.ContentDao
    public final Object upsertItem(LockItemEntity item, Continuation<? super Unit> continuation) {
        // Wraps the single entity in a one-element list so it takes the same transaction and
        // upsert path as insertItems.
        return insertItems(Collections.singletonList(item), continuation);
    }

    @Override // briralia.ContentDao
    public final Object queryItemID(Continuation<? super List<ItemID>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (Function1) new BriraliaDispatchFunction1(this), continuation);
    }

    @Override // briralia.ContentDao
    public final Object queryItemID(String profile, Continuation<? super List<ItemID>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (Function1) new StringArgLambda(this, profile), continuation);
    }

    @Override // briralia.ContentDao
    public final Object queryItemID(String profile, Display display, Continuation<? super List<ItemID>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (Function1<SQLiteConnection, List<ItemID>>) connection -> {
            // Rows stored as Any match every requested display type, orientation or AOD value.
            SQLiteStatement statement = connection.prepare("SELECT _id from lock_items WHERE profile = ? AND (display_type IN (?, 'Any')) AND (orientation IN (?, 'Any')) AND (aod IN (?, 'Any'))");
            try {
                // Example: asking for DualDisplayMain with AodOnly also returns a row of the same
                // profile and orientation whose display_type is 'Any' and whose aod is 'AodOnly'.
                statement.bindText(1, profile);
                statement.bindText(2, displayTypeToString(display.getType()));
                // Orientation uses the enum constant's name() directly, so its stored text must
                // equal the constant name; type and AOD go through the mappers below.
                statement.bindText(3, display.getOrientation().name());
                statement.bindText(4, aodToString(display.getAodState()));
                List<ItemID> list = new ArrayList<>();
                while (statement.step()) {
                    // Each row's text _id is parsed back into an ItemID; rows come in whatever
                    // order SQLite returns, because the query has no ORDER BY.
                    list.add(ItemIdParserKt.parseItemId(statement.getText(0)));
                }
                return list;
            } finally {
                // Closing in finally releases the prepared statement even when binding or parsing
                // throws.
                statement.close();
            }
        }, continuation);
    }

    public static String aodToString(Display.AOD aod) {
        switch (aod) {
            case LockScreenOnly:
                return "LockScreenOnly";
            case AodOnly:
                return "AodOnly";
            case None:
                return "None";
            case Any:
                return "Any";
            // An AOD value outside the four mapped constants is rejected with
            // IllegalArgumentException, so no unknown string is bound.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + aod);
        }
    }

    public static String displayTypeToString(Display.Type type) {
        switch (type) {
            case Any:
                return "Any";
            case SingleDisplay:
                return "SingleDisplay";
            case DualDisplayMain:
                return "DualDisplayMain";
            case DualDisplaySub:
                return "DualDisplaySub";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }
}
