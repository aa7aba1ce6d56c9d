package briralia;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.samsung.android.sdk.aodservice.entities.attrs.Display;
import com.samsung.systemui.briralia.data.db.LockContentDatabase;
import com.samsung.systemui.briralia.data.entity.LockItemEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Builds its upsert adapter once at construction and reuses it.
 */
public final class ContentDaoImpl implements ContentDao {
    public final RoomDatabase database;
    public final EntityUpsertAdapter upsertAdapter;

    public ContentDaoImpl(LockContentDatabase lockContentDatabase) {
        this.database = lockContentDatabase;
        this.upsertAdapter = new EntityUpsertAdapter<>(new EntityMapper(1), new LockItemUpdateAdapter());
    }

    @Override // briralia.ContentDao
    public final Object getItems(Continuation<? super List<LockItemEntity>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (Function1) new DatabaseQueryLambda(29), continuation);
    }

    @Override // briralia.ContentDao
    public final Object getItemsByScreenId(String screenId, Continuation<? super List<LockItemEntity>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, (Function1) new StringArgLambda(screenId, 19), continuation);
    }

    @Override // briralia.ContentDao
    public final Object deleteAllItem(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new DatabaseQueryLambda(28), continuation);
    }

    @Override // briralia.ContentDao
    public final Object deleteAll(String profile, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new StringArgLambda(profile, 18), continuation);
    }

    /**
     * Maps each AOD value to the matching name; a value outside these four throws
     * IllegalArgumentException.
     */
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
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + aod);
        }
    }

    /**
     * Maps each display type to the matching name; a value outside these four throws
     * IllegalArgumentException.
     */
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
