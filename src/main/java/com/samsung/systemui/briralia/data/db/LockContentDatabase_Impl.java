/*
 * Room database implementation over two tables, lock_items and lock_editor_pref. It supplies the
 * open delegate, an invalidation tracker watching both tables, table clearing and two lazily
 * created DAOs. Each DAO getter uses double-checked locking on a volatile field, so one instance
 * is built per database object and reused afterwards. No type converters, auto-migration specs or
 * auto-migrations are declared.
 */
package com.samsung.systemui.briralia.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import briralia.ContentDao;
import briralia.ContentDaoImpl;
import briralia.LockContentOpenDelegate;
import briralia.SimpleDataStore;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LockContentDatabase_Impl extends LockContentDatabase {
  // Volatile so a DAO written inside the lock is seen by the unlocked fast-path read in its
  // getter.
  public volatile ContentDaoImpl _itemDao;

  public volatile SimpleDataStore _editorPrefDao;

  @Override
  public RoomOpenDelegateMarker createOpenDelegate() {
    // A new delegate per call, bound to this database so it can reach initInvalidationTracker.
    final RoomOpenDelegateMarker _openDelegate = new LockContentOpenDelegate(this);
    return _openDelegate;
  }

  /** Lets the open delegate reach RoomDatabase's protected tracker setup on every open. */
  public void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables and no views depend on the tracked tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lock_items","lock_editor_pref");
  }

  @Override
  public void clearAllTables() {
    // false tells Room the schema declares no foreign keys; both tables are emptied.
    performClear(false, "lock_items", "lock_editor_pref");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAO classes are registered with empty lists, meaning neither needs a type converter.
    _typeConvertersMap.put(ContentDao.class, Collections.emptyList());
    _typeConvertersMap.put(SimpleDataStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: no auto-migration specs are required.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: schema changes get no automatic migrations from this class.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ContentDao editorPreferenceDao() {
    // editorPreferenceDao returns the ContentDaoImpl held in _itemDao; lockItemDao returns the
    // SimpleDataStore held in _editorPrefDao.
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        // Second null check inside the lock: two threads that both saw null still build only one
        // instance.
        if(_itemDao == null) {
          _itemDao = new ContentDaoImpl(this);
        }
        return _itemDao;
      }
    }
  }

  @Override
  public SimpleDataStore lockItemDao() {
    if (_editorPrefDao != null) {
      return _editorPrefDao;
    } else {
      synchronized(this) {
        if(_editorPrefDao == null) {
          _editorPrefDao = new SimpleDataStore(this);
        }
        return _editorPrefDao;
      }
    }
  }
}
