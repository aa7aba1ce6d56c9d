/*
 * Deletes the clock images of one screen whose display has no clock component. It binds the enum
 * arguments by name into one DELETE statement and runs it in a transaction.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.samsung.systemui.briralia.domain.entity.ComponentType;
import com.samsung.systemui.briralia.domain.entity.ScreenType;
import java.lang.Class;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockImageDao_Impl implements ClockImageDao {
  // The database this DAO compiles and runs its statements against.
  private final RoomDatabase __db;

  public ClockImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int deleteClockImagesWithoutClock(final ScreenType screenType, final ComponentType clockType,
      final ComponentType aodClockType) {
    // Room's guard: it throws IllegalStateException rather than run this blocking write inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // screenType appears twice, once for clock_image and once for the subquery, hence four
    // placeholders.
    final String _sql = "DELETE FROM clock_image WHERE screen = ? AND display NOT IN (SELECT display FROM lock_star_components WHERE screen = ? AND component IN (?, ?))";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // The binds follow the placeholder order. For example, Main with the two clock types removes
    // Main's clock_image rows whose display has neither clock type on Main.
    _stmt.bindString(1, __ScreenType_enumToString(screenType));
    _stmt.bindString(2, __ScreenType_enumToString(screenType));
    _stmt.bindString(3, __ComponentType_enumToString(clockType));
    _stmt.bindString(4, __ComponentType_enumToString(aodClockType));
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      // This is the number of clock_image rows deleted; it is 0 when every display still has a
      // clock.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // An empty list: this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __ScreenType_enumToString(final ScreenType _value) {
    return _value.name();
  }

  private String __ComponentType_enumToString(final ComponentType _value) {
    return _value.name();
  }
}
