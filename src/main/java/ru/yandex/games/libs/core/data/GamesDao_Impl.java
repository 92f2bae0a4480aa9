/*
 * Stores and reads game rows in a Room-managed SQLite table. Both inserts overwrite any row they
 * conflict with, clear deletes every row, and getAllGamesFlow emits the whole table again after
 * each change to it. Every write runs inside its own database transaction through
 * CoroutinesRoom.execute, so callers suspend while it runs. The insert adapter and the shared
 * delete statement are built once in the constructor and reused by every call.
 */
package ru.yandex.games.libs.core.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

/**
 * Room DAO for GameEntity rows, in the form Room's compiler gives GamesDao.
 */
public final class GamesDao_Impl implements GamesDao {
  /**
   * The database that every query and transaction runs on; createFlow also uses it to learn when
   * the GameEntity table changes.
   */
  private final RoomDatabase __db;

  /**
   * Built once and shared by insertGame and insertGames; it binds a GameEntity into the INSERT OR
   * REPLACE below.
   */
  private final EntityInsertionAdapter<GameEntity> __insertionAdapterOfGameEntity;

  /**
   * Holds the compiled DELETE so that repeated clear calls can reuse it between acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public GamesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameEntity = new EntityInsertionAdapter<GameEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eight placeholders follow this column order, which bind's indexes 1 to 8 must match.
        // OR REPLACE makes an insert whose key conflicts replace the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `GameEntity` (`appId`,`title`,`userCounts`,`rating`,`coverPrefixUrl`,`coverMainColor`,`iconPrefixUrl`,`iconMainColor`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GameEntity entity) {
        // Indexes are 1-based and follow the column list in createQuery; reordering one without
        // the other stores values in the wrong columns.
        statement.bindLong(1, entity.getAppId());
        statement.bindString(2, entity.getTitle());
        statement.bindLong(3, entity.getUserCounts());
        statement.bindDouble(4, entity.getRating());
        statement.bindString(5, entity.getCoverPrefixUrl());
        statement.bindString(6, entity.getCoverMainColor());
        statement.bindString(7, entity.getIconPrefixUrl());
        statement.bindString(8, entity.getIconMainColor());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GameEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insertGame(final GameEntity gameEntity, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction context rather than on the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGameEntity.insertAndReturnId(gameEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGames(final List<GameEntity> gameEntities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so either every row is written or none is; an
          // empty list writes nothing.
          __insertionAdapterOfGameEntity.insert(gameEntities);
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
      @NonNull
      public Unit call() throws Exception {
        // The statement comes from the shared holder, and the outer finally hands it back even
        // when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows that executeUpdateDelete returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GameEntity>> getAllGamesFlow() {
    final String _sql = "SELECT * FROM GameEntity";
    // The query has no arguments and is acquired once per flow, not once per run of the callable;
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable and emits a fresh list each time the GameEntity table is
    // invalidated, for example after insertGames or clear.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"GameEntity"}, new Callable<List<GameEntity>>() {
      @Override
      @NonNull
      public List<GameEntity> call() throws Exception {
        // Reading inside a transaction gives the cursor one consistent view of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up once per query, not once per row; getColumnIndexOrThrow
            // throws if a column is absent from the result.
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "userCounts");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfCoverPrefixUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPrefixUrl");
            final int _cursorIndexOfCoverMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "coverMainColor");
            final int _cursorIndexOfIconPrefixUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPrefixUrl");
            final int _cursorIndexOfIconMainColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconMainColor");
            // The list is sized to the row count, and an empty table yields an empty list.
            final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GameEntity _item;
              final long _tmpAppId;
              _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final long _tmpUserCounts;
              _tmpUserCounts = _cursor.getLong(_cursorIndexOfUserCounts);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              final String _tmpCoverPrefixUrl;
              _tmpCoverPrefixUrl = _cursor.getString(_cursorIndexOfCoverPrefixUrl);
              final String _tmpCoverMainColor;
              _tmpCoverMainColor = _cursor.getString(_cursorIndexOfCoverMainColor);
              final String _tmpIconPrefixUrl;
              _tmpIconPrefixUrl = _cursor.getString(_cursorIndexOfIconPrefixUrl);
              final String _tmpIconMainColor;
              _tmpIconMainColor = _cursor.getString(_cursorIndexOfIconMainColor);
              // The arguments go in the table's column order, from appId to iconMainColor.
              _item = new GameEntity(_tmpAppId, _tmpTitle, _tmpUserCounts, _tmpRating, _tmpCoverPrefixUrl, _tmpCoverMainColor, _tmpIconPrefixUrl, _tmpIconMainColor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The flow can run the callable many times, so the query is released only when the
        // callable object itself is finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // There are no type converters because every column maps to a long, a double or a String.
    return Collections.emptyList();
  }
}
