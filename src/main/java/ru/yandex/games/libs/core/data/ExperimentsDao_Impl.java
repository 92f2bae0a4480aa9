/*
 * Reads and writes the Feature and FeatureParam tables through Room, with each write in a
 * transaction on Room's coroutine executor. Inserts skip a row that clashes with an existing key.
 * Each update adapter rewrites one value column of FeatureParam rows matched by id, and
 * clearParamsServer blanks serverValue across the whole table. Feature reads take the feature ids
 * in one cursor pass and fill each feature's list with a featureId IN query. A second pass then
 * pairs each feature with its list. The flow variant repeats this whenever either table changes.
 */
package ru.yandex.games.libs.core.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the Feature and FeatureParam tables, in the form Room's compiler gives
 * ExperimentsDao. Features are read with their params, fetched in one IN query per batch of ids.
 */
public final class ExperimentsDao_Impl implements ExperimentsDao {
  private final RoomDatabase __db;

  /**
   * Adds a Feature: an id of 0 becomes NULL so SQLite assigns the next id, and a clashing row is
   * left untouched.
   */
  private final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  /**
   * Adds a FeatureParam the same way; defaultValue, serverValue and debugValue may be null.
   */
  private final EntityInsertionAdapter<FeatureParam> __insertionAdapterOfFeatureParam;

  /**
   * Rewrites only defaultValue of the FeatureParam row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ParamUpdateDefault> __updateAdapterOfParamUpdateDefaultAsFeatureParam;

  /**
   * Rewrites only serverValue by id, and null is allowed.
   */
  private final EntityDeletionOrUpdateAdapter<ParamUpdateServer> __updateAdapterOfParamUpdateServerAsFeatureParam;

  /**
   * This statement is compiled once and shared; clearParamsServer takes it with acquire and gives
   * it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearParamsServer;

  public ExperimentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Feature` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Feature entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
      }
    };
    this.__insertionAdapterOfFeatureParam = new EntityInsertionAdapter<FeatureParam>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `FeatureParam` (`id`,`featureId`,`name`,`type`,`defaultValue`,`serverValue`,`debugValue`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FeatureParam entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFeatureId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getType());
        // Each nullable value column is bound as SQL NULL when empty, so the row stores NULL
        // rather than a string.
        if (entity.getDefaultValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDefaultValue());
        }
        if (entity.getServerValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServerValue());
        }
        if (entity.getDebugValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDebugValue());
        }
      }
    };
    // Partial updates: only the columns of the update class are written, matched on id.
    this.__updateAdapterOfParamUpdateDefaultAsFeatureParam = new EntityDeletionOrUpdateAdapter<ParamUpdateDefault>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET id = ? writes back the same id the WHERE matches, so the row keeps its key. OR ABORT
        // undoes just this statement if it breaks a constraint.
        return "UPDATE OR ABORT `FeatureParam` SET `id` = ?,`defaultValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ParamUpdateDefault entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDefaultValue());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__updateAdapterOfParamUpdateServerAsFeatureParam = new EntityDeletionOrUpdateAdapter<ParamUpdateServer>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `FeatureParam` SET `id` = ?,`serverValue` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ParamUpdateServer entity) {
        statement.bindLong(1, entity.getId());
        // A null serverValue writes NULL into the column, which is the same state
        // clearParamsServer leaves.
        if (entity.getServerValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerValue());
        }
        // The third parameter feeds WHERE id and gets the same id as the first.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfClearParamsServer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every FeatureParam row loses its serverValue; defaultValue
        // and debugValue stay as they are.
        final String _query = "UPDATE FeatureParam SET serverValue = NULL";
        return _query;
      }
    };
  }

  @Override
  public Object insertFeature(final Feature feature, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the new row's id, or -1 when OR IGNORE skips a clashing row.
          final Long _result = __insertionAdapterOfFeature.insertAndReturnId(feature);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFeatureParam(final FeatureParam param, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFeatureParam.insertAndReturnId(param);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateParamsDefault(final List<ParamUpdateDefault> param, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per list item. An id with no row changes nothing,
          // and an empty list still commits an empty transaction.
          __updateAdapterOfParamUpdateDefaultAsFeatureParam.handleMultiple(param);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateParamsServer(final List<ParamUpdateServer> param, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfParamUpdateServerAsFeatureParam.handleMultiple(param);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearParamsServer(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it goes back even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearParamsServer.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearParamsServer.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<FeatureWithParams>> getAllFeaturesWithParamsFlow() {
    final String _sql = "SELECT * FROM Feature";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes both tables, so a write to features or to params reruns the read and emits a
    // fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"FeatureParam", "Feature"}, new Callable<List<FeatureWithParams>>() {
      @Override
      @NonNull
      public List<FeatureWithParams> call() throws Exception {
        // The Feature query and the params IN query run inside one transaction, so both see the
        // same state of the tables.
        __db.beginTransaction();
        try {
          final List<FeatureWithParams> _result = __readFeaturesWithParams(_statement, null);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query lives as long as the flow's callable, because each emission runs it
        // again.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllFeaturesWithParams(final Continuation<? super List<FeatureWithParams>> $completion) {
    final String _sql = "SELECT * FROM Feature";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When the calling coroutine is cancelled, Room cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FeatureWithParams>>() {
      @Override
      @NonNull
      public List<FeatureWithParams> call() throws Exception {
        __db.beginTransaction();
        try {
          try {
            final List<FeatureWithParams> _result = __readFeaturesWithParams(_statement, _cancellationSignal);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // This is a one-shot read, so the pooled query is released right after it runs, still
            // inside the transaction.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllParams(final Continuation<? super List<FeatureParam>> $completion) {
    final String _sql = "SELECT * FROM FeatureParam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: this is a single query over one table.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FeatureParam>>() {
      @Override
      @NonNull
      public List<FeatureParam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are found once by name and reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
          final int _cursorIndexOfServerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "serverValue");
          final int _cursorIndexOfDebugValue = CursorUtil.getColumnIndexOrThrow(_cursor, "debugValue");
          final List<FeatureParam> _result = new ArrayList<FeatureParam>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readFeatureParam(_cursor, _cursorIndexOfId, _cursorIndexOfFeatureId, _cursorIndexOfName, _cursorIndexOfType,
                _cursorIndexOfDefaultValue, _cursorIndexOfServerValue, _cursorIndexOfDebugValue));
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the pooled query are both freed even if reading a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is read as a long or a string.
    return Collections.emptyList();
  }

  /** Runs the Feature query and joins each row with its params; the caller holds the transaction. */
  private List<FeatureWithParams> __readFeaturesWithParams(final RoomSQLiteQuery _statement, final CancellationSignal _cancellationSignal) {
    // true lets Room copy the result into memory when needed, so the two passes below walk the
    // same rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, _cancellationSignal);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // This maps each feature id to its param list; the fetch below fills the lists in place.
      final LongSparseArray<ArrayList<FeatureParam>> _collectionParams = new LongSparseArray<ArrayList<FeatureParam>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // A repeated id keeps its first list, so both rows for that id share one list.
        if (!_collectionParams.containsKey(_tmpKey)) {
          _collectionParams.put(_tmpKey, new ArrayList<FeatureParam>());
        }
      }
      // The cursor moves back to before the first row, so the second pass starts at row 0.
      _cursor.moveToPosition(-1);
      // The lists must be filled before the second pass puts them into FeatureWithParams.
      __fetchRelationshipFeatureParamAsruYandexGamesLibsCoreDataFeatureParam(_collectionParams);
      final List<FeatureWithParams> _result = new ArrayList<FeatureWithParams>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeatureWithParams _item;
        final Feature _tmpFeature;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _tmpFeature = new Feature(_tmpId, _tmpName);
        final ArrayList<FeatureParam> _tmpParamsCollection;
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        // The list comes from the first pass for this id; a feature with no params gets an empty
        // list.
        _tmpParamsCollection = _collectionParams.get(_tmpKey_1);
        _item = new FeatureWithParams(_tmpFeature, _tmpParamsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one FeatureParam from the cursor's current row at the given column indexes. SQL NULL in
   * the three value columns becomes null; id, featureId, name and type are read directly.
   */
  private static FeatureParam __readFeatureParam(final Cursor _cursor, final int _cursorIndexOfId, final int _cursorIndexOfFeatureId,
      final int _cursorIndexOfName, final int _cursorIndexOfType, final int _cursorIndexOfDefaultValue,
      final int _cursorIndexOfServerValue, final int _cursorIndexOfDebugValue) {
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpFeatureId;
    _tmpFeatureId = _cursor.getLong(_cursorIndexOfFeatureId);
    final String _tmpName;
    _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpType;
    _tmpType = _cursor.getString(_cursorIndexOfType);
    final String _tmpDefaultValue;
    if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
      _tmpDefaultValue = null;
    } else {
      _tmpDefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
    }
    final String _tmpServerValue;
    if (_cursor.isNull(_cursorIndexOfServerValue)) {
      _tmpServerValue = null;
    } else {
      _tmpServerValue = _cursor.getString(_cursorIndexOfServerValue);
    }
    final String _tmpDebugValue;
    if (_cursor.isNull(_cursorIndexOfDebugValue)) {
      _tmpDebugValue = null;
    } else {
      _tmpDebugValue = _cursor.getString(_cursorIndexOfDebugValue);
    }
    return new FeatureParam(_tmpId, _tmpFeatureId, _tmpName, _tmpType, _tmpDefaultValue, _tmpServerValue, _tmpDebugValue);
  }

  /**
   * Fills each list in _map with the FeatureParam rows whose featureId equals its key. For
   * example, keys 3 and 7 give WHERE featureId IN (?,?), bound to 3 and then 7. Each returned row
   * is then appended to the list under its featureId.
   */
  private void __fetchRelationshipFeatureParamAsruYandexGamesLibsCoreDataFeatureParam(
      @NonNull final LongSparseArray<ArrayList<FeatureParam>> _map) {
    // With no feature ids, no query is run and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // More ids than SQLite takes as bound parameters are fetched in batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // This method is called again on chunks of at most MAX_BIND_PARAMETER_CNT keys, so each IN
      // query stays within SQLite's parameter limit.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipFeatureParamAsruYandexGamesLibsCoreDataFeatureParam(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`featureId`,`name`,`type`,`defaultValue`,`serverValue`,`debugValue` FROM `FeatureParam` WHERE `featureId` IN (");
    final int _inputSize = _map.size();
    // One ? placeholder is added per key, separated by commas.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list is bound, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite numbers bound parameters from 1, in the same order as the keys.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This query gets no cancellation signal, even when the outer read has one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "featureId");
      // Without a featureId column no row can be matched, so the lists stay empty; finally still
      // closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FeatureParam> _tmpRelation = _map.get(_tmpKey);
        // A row whose featureId is not one of the keys is skipped.
        if (_tmpRelation != null) {
          // The fixed indexes 0 to 6 follow the column order of the SELECT above, so no lookup by
          // name is needed.
          _tmpRelation.add(__readFeatureParam(_cursor, 0, 1, 2, 3, 4, 5, 6));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
