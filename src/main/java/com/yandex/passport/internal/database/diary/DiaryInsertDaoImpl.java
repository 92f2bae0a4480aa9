/*
 * Implements the two diary inserts by passing each entity to its own insertion adapter inside a
 * database transaction and returning the generated row id. Each adapter holds the INSERT SQL and
 * binds the entity's fields to its placeholders in column order. Both adapters are created once
 * per DAO against the same database and reused for every call. Each insert must run outside a
 * suspending transaction, which is asserted before any transaction is opened.
 */
package com.yandex.passport.internal.database.diary;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DiaryInsertDaoImpl extends DiaryInsertDao {
    /**
     * Both insert methods use this database to assert, begin and end their transactions, and it is
     * also handed to each adapter.
     */
    public final RoomDatabase __db;
    public final ParameterInsertionAdapter parameterInsertionAdapter;
    public final MethodInsertionAdapter methodInsertionAdapter;

    public DiaryInsertDaoImpl(RoomDatabase __db) {
        super(__db);
        this.__db = __db;
        this.parameterInsertionAdapter = new ParameterInsertionAdapter(__db);
        this.methodInsertionAdapter = new MethodInsertionAdapter(__db);
    }

    @Override
    public long insertMethod(DiaryMethodEntity entity) {
        // Checked before beginTransaction, so a call made from inside a suspending transaction
        // throws before any work is done.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.methodInsertionAdapter.insertAndReturnId(entity);
            // Marked successful only after the insert returns; if the insert throws, this line is
            // skipped and endTransaction rolls the insert back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertParameter(DiaryParameterEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.parameterInsertionAdapter.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    public static final class ParameterInsertionAdapter extends EntityInsertionAdapter<DiaryParameterEntity> {
        public ParameterInsertionAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // nullif turns a bound id of 0 into NULL, so SQLite picks the key; for example, an
            // entity built by the public constructor has id 0 and gets the next row id. OR ABORT
            // makes a constraint conflict throw and undoes the statement.
            return "INSERT OR ABORT INTO `diary_parameter` (`id`,`name`,`methodName`,`value`,`issuedAt`,`uploadId`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DiaryParameterEntity value) {
            // Indexes 1 to 6 follow the column order of the query above; nullable strings and the
            // nullable uploadId are bound as NULL rather than passed to bindString or bindLong.
            stmt.bindLong(1, value.id);
            if (value.name == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.name);
            }
            if (value.methodName == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.methodName);
            }
            if (value.value == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.value);
            }
            stmt.bindLong(5, value.issuedAt);
            if (value.uploadId == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindLong(6, value.uploadId);
            }
        }
    }

    public static final class MethodInsertionAdapter extends EntityInsertionAdapter<DiaryMethodEntity> {
        public MethodInsertionAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            return "INSERT OR ABORT INTO `diary_method` (`id`,`name`,`isUiMethod`,`issuedAt`,`uploadId`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DiaryMethodEntity value) {
            stmt.bindLong(1, value.id);
            if (value.name == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.name);
            }
            // The boolean is stored as an integer: true becomes 1 and false becomes 0.
            stmt.bindLong(3, value.isUiMethod ? 1L : 0L);
            stmt.bindLong(4, value.issuedAt);
            if (value.uploadId == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, value.uploadId);
            }
        }
    }
}
