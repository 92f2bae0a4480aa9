/*
 * Implements HistoryDao for HistoryEntity rows through Room. Inserts and the delete run as
 * suspending calls through CoroutinesRoom.execute, each inside its own transaction. The history
 * read returns a Flow that Room runs again whenever the HistoryEntity table changes. The insertion
 * adapter and the clear statement are created once per DAO from the same database and reused on
 * every call.
 */
package ru.yandex.games.libs.core.data.expandedhistory;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  /**
   * Shared compiled DELETE statement; every acquire must be matched by a release so the cached
   * statement is available for the next clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new HistoryEntityInsertionAdapter(__db);
    this.__preparedStmtOfClear = new HistoryClearStatement(__db);
  }

  @Override
  public Object addGames(final List<HistoryEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so it is returned to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<HistoryEntity>> getHistoryFlow(final int limit) {
    // SQLite treats a negative limit as no limit; a limit of 0 yields an empty list.
    final String _sql = "SELECT * FROM HistoryEntity LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The true flag makes each run of the query happen inside a transaction, which matches the
    // begin/end pair below. The table-name array tells Room which table's changes make the flow
    // emit a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"HistoryEntity"}, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPrefixUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixUrl");
            final int _cursorIndexOfMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mainColor");
            // The list is sized to the row count and filled in cursor order, one entity per row.
            // The three text columns stay null when the stored value is NULL.
            final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HistoryEntity _item;
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final long _tmpAppId;
              _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpPrefixUrl;
              if (_cursor.isNull(_cursorIndexOfPrefixUrl)) {
                _tmpPrefixUrl = null;
              } else {
                _tmpPrefixUrl = _cursor.getString(_cursorIndexOfPrefixUrl);
              }
              final String _tmpMainColor;
              if (_cursor.isNull(_cursorIndexOfMainColor)) {
                _tmpMainColor = null;
              } else {
                _tmpMainColor = _cursor.getString(_cursorIndexOfMainColor);
              }
              _item = new HistoryEntity(_tmpOrder,_tmpAppId,_tmpTitle,_tmpPrefixUrl,_tmpMainColor);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped; if
            // mapping throws, the transaction ends without that mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The DAO needs no type converters, since every column maps straight to an int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Delegates to the interface's default implementation.
  @Override
  public Object replaceHistory(final List<HistoryEntity> list, final Continuation<? super Unit> $completion) {
    return HistoryDao.DefaultImpls.replaceHistory(this, list, $completion);
  }
}
