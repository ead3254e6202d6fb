/*
 * Implements RmtDatabase for schema version 1 with a single table, page_route. createOpenHelper
 * supplies the callbacks Room's open helper uses to create, drop, open and validate that schema.
 * createInvalidationTracker registers page_route for change tracking, clearAllTables empties the
 * table, and getPageRouteDao lazily builds one shared DAO.
 */
package com.quavator.hqnews.db;

import androidx.room.RoomOpenHelper;

import com.quavator.hqnews.db.dao.PageRouteDao;
import com.quavator.hqnews.db.dao.PageRouteDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

@SuppressWarnings("unchecked")
public final class RmtDatabase_Impl extends RmtDatabase {
  /**
   * Volatile so that the unlocked read in getPageRouteDao sees a fully built instance published by
   * another thread.
   */
  private volatile PageRouteDao _pageRouteDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first hash passed at the end must equal the one
    // written to room_master_table in createAllTables, or opening an existing file fails the
    // identity check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mid is an auto-increment primary key; sort and app_info_id are NOT NULL integers, and
        // the text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_route` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `sort` INTEGER NOT NULL, `app_info_id` INTEGER NOT NULL, `route_path` TEXT, `short_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier hash row, so recreating the tables leaves a
        // single identity record.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '778662fcf0c015a36b7d65e9ea679bdd')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only page_route is dropped; room_master_table stays in place for the helper to rewrite.
        _db.execSQL("DROP TABLE IF EXISTS `page_route`");
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Forwards creation to every callback registered on the builder, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The open database is stored and invalidation tracking started before user callbacks run,
        // so those callbacks see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected schema mirroring the CREATE statement: the third argument is the not-null flag
        // and the fourth is the primary-key position, 1 for mid and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsPageRoute = new HashMap<String, TableInfo.Column>(7);
        _columnsPageRoute.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1));
        _columnsPageRoute.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsPageRoute.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPageRoute.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsPageRoute.put("app_info_id", new TableInfo.Column("app_info_id", "INTEGER", true, 0));
        _columnsPageRoute.put("route_path", new TableInfo.Column("route_path", "TEXT", false, 0));
        _columnsPageRoute.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageRoute = new TableInfo("page_route", _columnsPageRoute, _foreignKeysPageRoute, _indicesPageRoute);
        final TableInfo _existingPageRoute = TableInfo.read(_db, "page_route");
        // Any difference after a migration, such as a missing column or changed nullability,
        // throws with both the expected and found schemas in the message.
        if (! _infoPageRoute.equals(_existingPageRoute)) {
          throw new IllegalStateException("Migration didn't properly handle page_route(com.quavator.hqnews.db.model.PageRoute).\n"
                  + " Expected:\n" + _infoPageRoute + "\n"
                  + " Found:\n" + _existingPageRoute);
        }
      }
    }, "778662fcf0c015a36b7d65e9ea679bdd", "55c38fd9f4f3275a9072679fa26d4007");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper, with the callback above attached to
    // it.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // page_route is the only table observed; there are no shadow tables and no views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "page_route");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting, checkpointing and vacuuming the file
    // can block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction. The WAL checkpoint and VACUUM run in finally, after
      // the transaction has ended, and VACUUM is skipped while an outer transaction is still open,
      // since SQLite cannot vacuum inside one.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `page_route`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PageRouteDao getPageRouteDao() {
    // Double-checked creation: the fast path returns the cached DAO, and the locked path builds it
    // at most once.
    if (_pageRouteDao != null) {
      return _pageRouteDao;
    } else {
      synchronized(this) {
        if(_pageRouteDao == null) {
          _pageRouteDao = new PageRouteDao_Impl(this);
        }
        return _pageRouteDao;
      }
    }
  }
}
