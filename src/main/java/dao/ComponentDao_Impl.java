/*
 * Implements ComponentDao with SQL bound by hand against lock_star_components. Enum columns travel
 * as their names, booleans as 1 or 0, and the boundary and meta columns as JSON through
 * DatabaseTypeConverters. The two cursor queries return Room's open cursor unread, so their
 * callers own closing it. getComponents reads every row into a ComponentEntity and closes its own
 * cursor. The batch update and the delete by id each run in one transaction after Room's
 * blocking-call check, so a batch is committed whole or rolled back.
 */
package dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.samsung.systemui.briralia.data.component.entity.ComponentBoundary;
import com.samsung.systemui.briralia.data.component.entity.ComponentEntity;
import com.samsung.systemui.briralia.domain.entity.ComponentType;
import com.samsung.systemui.briralia.domain.entity.DisplayType;
import com.samsung.systemui.briralia.domain.entity.ScreenType;
import converters.DatabaseTypeConverters;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ComponentDao_Impl implements ComponentDao {
  // The database every query and transaction here runs on.
  private final RoomDatabase __db;

  // This adapter turns one entity into the UPDATE below and runs it for each entity in a list.
  private final EntityDeletionOrUpdateAdapter<ComponentEntity> __updateAdapterOfComponentEntity;

  // The boundary and meta columns are JSON text; the converters are made here, not provided.
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  public ComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built against the same database, so its statements join the transactions
    // opened in updateComponents.
    this.__updateAdapterOfComponentEntity = new EntityDeletionOrUpdateAdapter<ComponentEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement sets every column, _id included, and matches the row by _id. OR ABORT
        // undoes just this statement on a constraint conflict and raises an error.
        return "UPDATE OR ABORT `lock_star_components` SET `_id` = ?,`screen` = ?,`component` = ?,`display` = ?,`enable` = ?,`x` = ?,`y` = ?,`width` = ?,`height` = ?,`scale` = ?,`visibility` = ?,`alpha` = ?,`color` = ?,`isAdaptiveColor` = ?,`gravity` = ?,`boundary` = ?,`meta` = ?,`sharedMeta` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComponentEntity value) {
        // A null id binds NULL. With the same NULL in the WHERE clause, the comparison is never
        // true, so such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The enums are bound by name(), the same form the readers below turn back with valueOf.
        stmt.bindString(2, __ScreenType_enumToString(value.getScreen()));
        stmt.bindString(3, __ComponentType_enumToString(value.getComponent()));
        stmt.bindString(4, __DisplayType_enumToString(value.getDisplay()));
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = value.getEnable() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getX());
        stmt.bindLong(7, value.getY());
        stmt.bindLong(8, value.getWidth());
        stmt.bindLong(9, value.getHeight());
        // The float scale and alpha are bound as doubles and read back with getFloat.
        stmt.bindDouble(10, value.getScale());
        stmt.bindLong(11, value.getVisibility());
        stmt.bindDouble(12, value.getAlpha());
        stmt.bindLong(13, value.getColor());
        final int _tmp_1 = value.isAdaptiveColor() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getGravity());
        // The boundary is written as Gson JSON text, and toBoundary parses it back when rows are
        // read.
        stmt.bindString(16, __databaseTypeConverters.fromBoundary(value.getBoundary()));
        // The meta map is written as JSON. Any numbers in it come back as Double on reading.
        stmt.bindString(17, __databaseTypeConverters.fromMap(value.getMeta()));
        // sharedMeta is the one nullable text column, so a null is bound as NULL instead of a
        // string.
        if (value.getSharedMeta() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSharedMeta());
        }
        // The id is bound a second time for the WHERE _id = ? at the end of the statement.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getId());
        }
      }
    };
  }

  @Override
  public int updateComponents(final List<ComponentEntity> components) {
    // Room's guard: it throws IllegalStateException rather than run this blocking write inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE for each entity in list order and adds up the changed rows.
      // For example, three entities of which two exist give 2.
      _total += __updateAdapterOfComponentEntity.handleMultiple(components);
      // The batch is marked successful only after every entity has been written. An exception
      // skips this line, and endTransaction then rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cursor queryComponents(final ComponentType componentType) {
    final String _sql = "SELECT * FROM lock_star_components WHERE component = ?";
    // acquire takes a pooled query object sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __ComponentType_enumToString(componentType));
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public Cursor queryComponentsOnScreen(final ComponentType componentType,
      final ScreenType screenType, final DisplayType displayType) {
    final String _sql = "SELECT * FROM lock_star_components WHERE component = ? AND screen = ? AND display = ?";
    // Three arguments; the binds below follow the WHERE clause's component, screen, display order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __ComponentType_enumToString(componentType));
    _argIndex = 2;
    _statement.bindString(_argIndex, __ScreenType_enumToString(screenType));
    _argIndex = 3;
    _statement.bindString(_argIndex, __DisplayType_enumToString(displayType));
    // As in queryComponents, the cursor goes to the caller unread and open.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public List<ComponentEntity> getComponents(final ScreenType screenType) {
    final String _sql = "SELECT * FROM lock_star_components WHERE screen = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __ScreenType_enumToString(screenType));
    // Room's guard: it throws IllegalStateException rather than run this blocking read inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIsAdaptiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdaptiveColor");
      final int _cursorIndexOfGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity");
      final int _cursorIndexOfBoundary = CursorUtil.getColumnIndexOrThrow(_cursor, "boundary");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final int _cursorIndexOfSharedMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedMeta");
      // The list is sized from the row count, so it does not grow while the rows are added.
      final List<ComponentEntity> _result = new ArrayList<ComponentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ComponentEntity _item;
        final Long _tmpId;
        // _id is read as a nullable Long, so a NULL id gives a null, not 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // valueOf throws IllegalArgumentException for a stored name with no matching enum
        // constant, which ends the whole read.
        final ScreenType _tmpScreen = __ScreenType_stringToEnum(_cursor.getString(_cursorIndexOfScreen));
        final ComponentType _tmpComponent = __ComponentType_stringToEnum(_cursor.getString(_cursorIndexOfComponent));
        final DisplayType _tmpDisplay = __DisplayType_stringToEnum(_cursor.getString(_cursorIndexOfDisplay));
        // Any nonzero integer reads as true, the reverse of the 1 or 0 binding in the update.
        final boolean _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
        final int _tmpX = _cursor.getInt(_cursorIndexOfX);
        final int _tmpY = _cursor.getInt(_cursorIndexOfY);
        final int _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        final int _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        final float _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
        final int _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final boolean _tmpIsAdaptiveColor = _cursor.getInt(_cursorIndexOfIsAdaptiveColor) != 0;
        final int _tmpGravity = _cursor.getInt(_cursorIndexOfGravity);
        // Boundary and meta are parsed from JSON for each row, through the same converter the
        // update writes with.
        final ComponentBoundary _tmpBoundary = __databaseTypeConverters.toBoundary(_cursor.getString(_cursorIndexOfBoundary));
        final Map<String, Object> _tmpMeta = __databaseTypeConverters.toMap(_cursor.getString(_cursorIndexOfMeta));
        final String _tmpSharedMeta;
        // The NULL check keeps a missing sharedMeta as null, where getString might turn it into
        // another value.
        if (_cursor.isNull(_cursorIndexOfSharedMeta)) {
          _tmpSharedMeta = null;
        } else {
          _tmpSharedMeta = _cursor.getString(_cursorIndexOfSharedMeta);
        }
        // The arguments follow the column order used in the UPDATE, from _id through sharedMeta.
        _item = new ComponentEntity(_tmpId, _tmpScreen, _tmpComponent, _tmpDisplay, _tmpEnable, _tmpX, _tmpY, _tmpWidth, _tmpHeight, _tmpScale, _tmpVisibility, _tmpAlpha, _tmpColor, _tmpIsAdaptiveColor, _tmpGravity, _tmpBoundary, _tmpMeta, _tmpSharedMeta);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query goes back to Room's pool even when a row fails to
      // parse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteComponents(final long[] componentIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built to the size of the array. For example, ids [4, 9] give "IN (?,?)", with
    // 4 bound at 1 and 9 at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM lock_star_components WHERE _id IN (");
    // For an empty array the list is "IN ()", which SQLite reads as matching nothing, so 0 rows
    // are deleted.
    final int _inputSize = componentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : componentIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction, so a failure leaves every row in place.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // An empty list: the converter is made in this class, so none is supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Enums are stored by name, as Room stores an enum column with no converter of its own.
  private String __ScreenType_enumToString(final ScreenType _value) {
    return _value.name();
  }

  // The reverse of enumToString; a name with no matching constant throws IllegalArgumentException.
  private ScreenType __ScreenType_stringToEnum(final String _value) {
    return ScreenType.valueOf(_value);
  }

  private String __ComponentType_enumToString(final ComponentType _value) {
    return _value.name();
  }

  private ComponentType __ComponentType_stringToEnum(final String _value) {
    return ComponentType.valueOf(_value);
  }

  private String __DisplayType_enumToString(final DisplayType _value) {
    return _value.name();
  }

  private DisplayType __DisplayType_stringToEnum(final String _value) {
    return DisplayType.valueOf(_value);
  }
}
