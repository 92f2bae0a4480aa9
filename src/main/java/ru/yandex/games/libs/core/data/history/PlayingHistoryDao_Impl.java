/*
 * Room DAO for PlayingRecord rows. Arrays of records are upserted inside one transaction, and the
 * most recently entered games are read back as a Flow that Room runs again when the PlayingRecord
 * table changes.
 */
package ru.yandex.games.libs.core.data.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PlayingHistoryDao_Impl implements PlayingHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayingRecord> __insertionAdapterOfPlayingRecord;

  public PlayingHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayingRecord = new PlayingRecordInsertionAdapter(__db);
  }

  @Override
  public Object insert(final PlayingRecord[] records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayingRecord.insert(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PlayingRecord>> getLastPlayedGames(final int limit) {
    // Newest entry first: with limit 3 and stored times 10, 30, 20 and 40, the query returns the
    // records with 40, 30 and 20.
    final String _sql = "SELECT * FROM PlayingRecord ORDER BY lastEntryTimeUnix DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The false flag means the read runs without the transaction that the history DAO uses; the
    // table-name array ties re-emission to changes in PlayingRecord.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PlayingRecord"}, new Callable<List<PlayingRecord>>() {
      @Override
      public List<PlayingRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfLastEntryTimeUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEntryTimeUnix");
          final List<PlayingRecord> _result = new ArrayList<PlayingRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayingRecord _item;
            final String _tmpAppId;
            // appId is a nullable text column, so a NULL value becomes a record with a null id.
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final long _tmpLastEntryTimeUnix;
            _tmpLastEntryTimeUnix = _cursor.getLong(_cursorIndexOfLastEntryTimeUnix);
            _item = new PlayingRecord(_tmpAppId,_tmpLastEntryTimeUnix);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
