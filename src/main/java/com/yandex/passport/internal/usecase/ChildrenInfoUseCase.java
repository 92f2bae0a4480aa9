/*
 * Reads the child accounts linked to a parent account from the local database and maps them to
 * AccountModel.ChildAccount entries. execute queries the children table only when the
 * unlogged-children feature is enabled and the caller's filter admits the CHILDISH login type. In
 * every other case it yields an empty list without touching the database. The work runs on the IO
 * dispatcher handed to the base use case.
 */
package com.yandex.passport.internal.usecase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yandex.passport.api.LoginType;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.database.ChildRecord;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.UnloggedChildrenFeature;
import com.yandex.passport.internal.ui.bouncer.model.AccountModel;

import java.util.ArrayList;

public final class ChildrenInfoUseCase extends domain.UseCase {

    public final DatabaseHelper databaseHelper;
    public final UnloggedChildrenFeature childrenInfoFeature;

    @Override
    public final Object execute(Object param, kotlin.coroutines.Continuation continuation) {
        ChildrenInfoParams params = (ChildrenInfoParams) param;
        Object children;

        UnloggedChildrenFeature feature = this.childrenInfoFeature;
        // Both conditions must hold: with the feature on but a filter whose account types lack
        // CHILDISH, no query runs and the result is an empty list.
        if (feature.isEnabled() && params.filter.getAccountTypes().contains(LoginType.CHILDISH)) {
            ArrayList records = new ArrayList<>();
            Cursor cursor = this.databaseHelper.getReadableDatabase()
                    .rawQuery("SELECT * FROM children WHERE parent_name  = ? AND is_deleted = ?", new String[]{params.parentName, "0"});
            try {
                // moveToFirst returns false on an empty result, leaving records empty. Otherwise
                // each row is read in cursor order until moveToNext steps past the last one.
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        records.add(ChildRecord.Companion.fromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                // On any failure the cursor and the throwable are passed to the same helper in a
                // finally block, and the original error is still rethrown to the caller.
                try {
                    throw e;
                } finally {
                    xe.b_2.s0(cursor, e);
                }
            }
            xe.b_2.s0(cursor, null);

            // Pre-sized from the record count; collectionSizeOrDefault falls back to 10 only for
            // non-collections, and records is an ArrayList, so its size is used.
            ArrayList accounts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(records, 10));
            for (ChildRecord record : (ArrayList<ChildRecord>) records) {
                Uid uid = Uid.Companion.from(record.uid);
                // Each row's uid string becomes a Uid. Every account carries parentName from the
                // params rather than a value read from the row.
                accounts.add(new AccountModel.ChildAccount(uid, params.parentName, record.isChild, record.hasPlus,
                        record.displayLogin, record.displayName, record.publicName, record.avatarUrl));
            }
            children = accounts;
        } else {
            children = kotlin.collections.EmptyList.INSTANCE;
        }
        return interop.KotlinResults.box(children);
    }

    public ChildrenInfoUseCase(CoroutineDispatchers dispatchers, DatabaseHelper databaseHelper, UnloggedChildrenFeature childrenInfoFeature) {
        super(dispatchers.getIo());
        z9.k_2.h(dispatchers, "coroutineDispatchers");
        z9.k_2.h(databaseHelper, "databaseHelper");
        z9.k_2.h(childrenInfoFeature, "childrenInfoFeature");
        this.databaseHelper = databaseHelper;
        this.childrenInfoFeature = childrenInfoFeature;
    }

    /**
     * Query parameters for execute. equals and hashCode both use parentName and filter, so two
     * params with the same name and equal filters count as equal.
     */
    public static final class ChildrenInfoParams {

        public final String parentName;
        public final Filter filter;

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Params(parentName=");
            builder.append(this.parentName);
            builder.append(", filter=");
            builder.append(this.filter);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChildrenInfoParams)) {
                return false;
            } else {
                ChildrenInfoParams params = (ChildrenInfoParams) other;
                if (!z9.k_2.c(this.parentName, params.parentName)) {
                    return false;
                } else {
                    return z9.k_2.c(this.filter, params.filter);
                }
            }
        }

        @Override
        public final int hashCode() {
            int parentNameHash = this.parentName.hashCode();
            return (parentNameHash * 31) + this.filter.hashCode();
        }

        public ChildrenInfoParams(String parentName, Filter filter) {
            super();
            z9.k_2.h(parentName, "parentName");
            z9.k_2.h(filter, "filter");
            this.parentName = parentName;
            this.filter = filter;
        }
    }
}
