/*
 * Implements PreferenceDao with one parameterised query. It hands back the open cursor unread,
 * with no transaction and no conversion.
 */
package dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferenceDao_Impl implements PreferenceDao {
  private final RoomDatabase __db;

  public PreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor queryPreference(final String preferenceKey) {
    final String _sql = "SELECT * FROM Preference WHERE pref_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound as text, so the SQL stays fixed whatever the key holds.
    _statement.bindString(_argIndex, preferenceKey);
    // The caller reads and closes this cursor; the pooled query is not returned to the pool here.
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
