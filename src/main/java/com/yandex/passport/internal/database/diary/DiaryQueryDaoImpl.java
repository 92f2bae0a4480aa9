/*
 * Implements the diary query DAO by binding SQL against the Room database. Writes (the upload
 * insert, the two uploadId updates and the two deletes) run inside a transaction that is marked
 * successful only after the statement completes and is ended in finally. The update and delete
 * statements come from per-DAO SharedSQLiteStatement holders, acquired before and released after
 * each use. Reads acquire a pooled RoomSQLiteQuery, bind its arguments and map the cursor to
 * results, then close the cursor and release the query in finally. Every method asserts it is not
 * running inside a suspending transaction.
 */
package com.yandex.passport.internal.database.diary;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yandex.passport.internal.report.diary.MethodStats;
import com.yandex.passport.internal.report.diary.ParameterStats;

import java.util.ArrayList;
import java.util.List;

public final class DiaryQueryDaoImpl extends DiaryQueryDao {
    public final RoomDatabase __db;
    public final UploadInsertionAdapter uploadInsertionAdapter;
    /**
     * Each holder supplies a reusable compiled statement through acquire and takes it back through
     * release.
     */
    public final UpdateMethodUploadIdStatement updateMethodUploadIdStatement;
    public final UpdateParameterUploadIdStatement updateParameterUploadIdStatement;
    public final DeleteMethodsStatement deleteMethodsStatement;
    public final DeleteParametersStatement deleteParametersStatement;

    public DiaryQueryDaoImpl(RoomDatabase __db) {
        super(__db);
        this.__db = __db;
        this.uploadInsertionAdapter = new UploadInsertionAdapter(__db);
        this.updateMethodUploadIdStatement = new UpdateMethodUploadIdStatement(__db);
        this.updateParameterUploadIdStatement = new UpdateParameterUploadIdStatement(__db);
        this.deleteMethodsStatement = new DeleteMethodsStatement(__db);
        this.deleteParametersStatement = new DeleteParametersStatement(__db);
    }

    @Override
    public long insertUpload(DiaryUploadEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The upload's generated id comes back from here; DiaryUploadEntity(uploadedAt) has id
            // 0, which the adapter's nullif turns into NULL so SQLite assigns the key.
            long _result = this.uploadInsertionAdapter.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void assignMethodsToUpload(long startTs, long endTs, long uploadId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateMethodUploadIdStatement.acquire();
        // Binding order follows the placeholders in the SQL (uploadId, then startTs, then endTs),
        // not the method's parameter order; swapping them would tag the wrong window.
        _stmt.bindLong(1, uploadId);
        _stmt.bindLong(2, startTs);
        // Both bounds are inclusive: with startTs 100 and endTs 200, unassigned rows issued at 100
        // through 200 get this uploadId, while rows that already carry an uploadId keep theirs.
        _stmt.bindLong(3, endTs);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction so the shared statement goes back to its holder even
            // if the update threw.
            this.updateMethodUploadIdStatement.release(_stmt);
        }
    }

    @Override
    public void assignParametersToUpload(long startTs, long endTs, long uploadId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateParameterUploadIdStatement.acquire();
        // The placeholder order is the same as in the method update: uploadId first, then the two
        // window bounds.
        _stmt.bindLong(1, uploadId);
        _stmt.bindLong(2, startTs);
        _stmt.bindLong(3, endTs);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.updateParameterUploadIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteMethodsOlderThan(long olderThan) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteMethodsStatement.acquire();
        // The cutoff is inclusive, and only rows that already carry an uploadId are removed; with
        // olderThan 500, a tagged row issued at 500 is deleted but an untagged one issued at 100
        // stays.
        _stmt.bindLong(1, olderThan);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteMethodsStatement.release(_stmt);
        }
    }

    @Override
    public void deleteParametersOlderThan(long olderThan) {
        this.__db.assertNotSuspendingTransaction();
        // The same rule as the method delete, applied to parameter rows.
        SupportSQLiteStatement _stmt = this.deleteParametersStatement.acquire();
        _stmt.bindLong(1, olderThan);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.deleteParametersStatement.release(_stmt);
        }
    }

    @Override
    public DiaryUploadEntity getUploadById(long id) {
        // The query has one placeholder, so the pooled query is acquired with an argument count of
        // 1.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from diary_upload WHERE id = ?", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        DiaryUploadEntity _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column lookups throw if the result lacks id or uploadedAt, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int uploadedAtIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedAt");
            // When no row matches the id, _result stays null, and that null is what the method
            // returns.
            if (_cursor.moveToFirst()) {
                long idValue = _cursor.getLong(idIndex);
                long uploadedAtValue = _cursor.getLong(uploadedAtIndex);
                _result = new DiaryUploadEntity(idValue, uploadedAtValue);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getMinIssuedAt() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT min(issuedAt) FROM diary_method", 0);
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // min over an empty table still yields one row whose value is NULL, so this check
                // is what turns an empty diary_method table into a null result.
                if (!_cursor.isNull(0)) {
                    _result = _cursor.getLong(0);
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getMaxUploadedAt() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT max(uploadedAt) FROM diary_upload", 0);
        this.__db.assertNotSuspendingTransaction();
        Long _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // Same NULL handling as getMinIssuedAt: when there are no uploads yet, the result
                // is null.
                if (!_cursor.isNull(0)) {
                    _result = _cursor.getLong(0);
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MethodStats> getMethodCounts(long startTs, long endTs) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name, COUNT(name) as count FROM diary_method WHERE uploadId is null AND issuedAt >= ? AND issuedAt <= ? GROUP BY name", 2);
        _statement.bindLong(1, startTs);
        _statement.bindLong(2, endTs);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Sized to the number of grouped rows the cursor reports.
            List<MethodStats> _result = new ArrayList<MethodStats>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column positions follow the SELECT list: name is at 0 and count at 1.
                String _tmpName = _cursor.isNull(0) ? null : _cursor.getString(0);
                int _tmpCount = _cursor.getInt(1);
                MethodStats _item = new MethodStats(_tmpName, _tmpCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ParameterStats> getParameterCounts(long startTs, long endTs) {
        // Rows are grouped by name alone, giving one result per distinct parameter name in the
        // window.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name, methodName, value, COUNT(*) as count FROM diary_parameter WHERE uploadId is null AND issuedAt >= ? AND issuedAt <= ? GROUP BY name", 2);
        _statement.bindLong(1, startTs);
        _statement.bindLong(2, endTs);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            List<ParameterStats> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpName = _cursor.isNull(0) ? null : _cursor.getString(0);
                String _tmpMethodName = _cursor.isNull(1) ? null : _cursor.getString(1);
                String _tmpValue = _cursor.isNull(2) ? null : _cursor.getString(2);
                // count is column 3, after name, methodName and value.
                int _tmpCount = _cursor.getInt(3);
                ParameterStats _item = new ParameterStats(_tmpName, _tmpMethodName, _tmpValue, _tmpCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static final class UploadInsertionAdapter extends EntityInsertionAdapter<DiaryUploadEntity> {
        public UploadInsertionAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // As in the diary inserts, nullif maps an id of 0 to NULL so SQLite generates the
            // upload's key.
            return "INSERT OR ABORT INTO `diary_upload` (`id`,`uploadedAt`) VALUES (nullif(?, 0),?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DiaryUploadEntity value) {
            stmt.bindLong(1, value.id);
            stmt.bindLong(2, value.uploadedAt);
        }
    }

    public static final class UpdateMethodUploadIdStatement extends SharedSQLiteStatement {
        public UpdateMethodUploadIdStatement(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public String createQuery() {
            return "UPDATE diary_method set uploadId = ? WHERE uploadId is null AND issuedAt >= ? AND issuedAt <= ?";
        }
    }

    public static final class UpdateParameterUploadIdStatement extends SharedSQLiteStatement {
        public UpdateParameterUploadIdStatement(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public String createQuery() {
            return "UPDATE diary_parameter set uploadId = ? WHERE uploadId is null AND issuedAt >= ? AND issuedAt <= ?";
        }
    }

    public static final class DeleteMethodsStatement extends SharedSQLiteStatement {
        public DeleteMethodsStatement(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM diary_method WHERE uploadId is not null AND issuedAt <= ?";
        }
    }

    public static final class DeleteParametersStatement extends SharedSQLiteStatement {
        public DeleteParametersStatement(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM diary_parameter WHERE uploadId is not null AND issuedAt <= ?";
        }
    }
}
