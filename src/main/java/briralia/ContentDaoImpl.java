package briralia;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import com.samsung.android.sdk.aodservice.entities.attrs.Display;
import com.samsung.systemui.briralia.data.db.LockContentDatabase;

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
