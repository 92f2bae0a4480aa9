/*
 * Stores and reads rows of the ConfigValue table through Room. insertAll writes a whole array in
 * one transaction on Room's coroutine executor. Any row that clashes with an existing key replaces
 * it. getConfigFlow emits the full table as a list, and Room runs the query again each time a
 * write invalidates the ConfigValue table. The insertion adapter is built once with the DAO and
 * reused for every insert.
 */
package ru.yandex.games.libs.core.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
 * Room DAO for ConfigValue rows, in the form Room's compiler gives ConfigDao.
 */
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  /**
   * This adapter is built once in the constructor and reused by every insertAll call.
   */
  private final EntityInsertionAdapter<ConfigValue> __insertionAdapterOfConfigValue;

  public ConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigValue = new EntityInsertionAdapter<ConfigValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite hands out the next autoincrement id.
        return "INSERT OR REPLACE INTO `ConfigValue` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      // Values are bound in the order of the column list: id, key, value.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ConfigValue entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getValue());
      }
    };
  }

  @Override
  public Object insertAll(final ConfigValue[] entity, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor; the caller suspends
    // until the insert ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction covers the whole array. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigValue.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ConfigValue>> getConfigFlow() {
    final String _sql = "SELECT * FROM ConfigValue";
    // This pooled query has no bound arguments. It is kept for the life of the flow and released
    // in the callable's finalize, because the flow may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs without a transaction. The table array tells Room what to observe,
    // so a write to ConfigValue re-emits the list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ConfigValue"}, new Callable<List<ConfigValue>>() {
      @Override
      @NonNull
      public List<ConfigValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is presized to the row count; an empty table gives an empty list, not null.
          final List<ConfigValue> _result = new ArrayList<ConfigValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConfigValue _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item = new ConfigValue(_tmpId, _tmpKey, _tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is read as a long or a string.
    return Collections.emptyList();
  }
}
