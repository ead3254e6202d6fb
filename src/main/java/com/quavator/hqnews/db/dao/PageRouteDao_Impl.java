/*
 * Implements PageRouteDao with Room's statement helpers on the given database. The insert and the
 * delete each run in their own transaction, using prepared statements built once in the
 * constructor and reused. The lookup maps the first matching cursor row onto a new PageRoute.
 */
package com.quavator.hqnews.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavator.hqnews.db.model.PageRoute;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageRouteDao_Impl implements PageRouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageRoute> __insertionAdapterOfPageRoute;

  private final SharedSQLiteStatement __preparedStmtOfDeletePageRoutes;

  public PageRouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageRoute = new EntityInsertionAdapter<PageRoute>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset mid of 0 into NULL, so SQLite assigns a new key; any other
        // mid replaces the row that has that key.
        return "INSERT OR REPLACE INTO `page_route` (`mid`,`id`,`name`,`sort`,`app_info_id`,`route_path`,`short_name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageRoute value) {
        // Bind indexes are 1-based and follow the column list above. String fields bind NULL when
        // absent; int fields always bind a number.
        stmt.bindLong(1, value.getMid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getSort());
        stmt.bindLong(5, value.getAppInfoId());
        if (value.getRoutePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoutePath());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShortName());
        }
      }
    };
    this.__preparedStmtOfDeletePageRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM page_route";
        return _query;
      }
    };
  }

  @Override
  public void insertPageRouteList(final List<PageRoute> pageRoutes) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failing row rolls back every row inserted before
    // it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageRoute.insert(pageRoutes);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful has run.
      __db.endTransaction();
    }
  }

  @Override
  public void deletePageRoutes() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally, so other
    // callers can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePageRoutes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePageRoutes.release(_stmt);
    }
  }

  @Override
  public PageRoute getPageRouteById(final String id) {
    final String _sql = "SELECT * FROM page_route WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; since id = NULL is never true in SQL, the lookup then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name and throw if the table lacks a column.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfAppInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_info_id");
      final int _cursorIndexOfRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "route_path");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final PageRoute _result;
      // LIMIT 1 with moveToFirst gives the first matching row; no match yields null rather than an
      // empty PageRoute.
      if (_cursor.moveToFirst()) {
        _result = new PageRoute();
        _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setAppInfoId(_cursor.getInt(_cursorIndexOfAppInfoId));
        _result.setRoutePath(_cursor.getString(_cursorIndexOfRoutePath));
        _result.setShortName(_cursor.getString(_cursorIndexOfShortName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even when reading a column fails.
      _cursor.close();
      _statement.release();
    }
  }
}
