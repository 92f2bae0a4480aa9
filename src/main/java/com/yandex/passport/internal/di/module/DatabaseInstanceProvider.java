/*
 * Supplies two database bindings chosen by caseIndex. Case 0 reads the DatabaseOptions held by a
 * resolved DatabaseHelper, and any other index builds a Room PassportDatabase from a Context. The
 * DatabaseModule is only null-checked, and the single provider must yield the type the chosen case
 * casts to.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import androidx.room.Room;

import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.DatabaseOptions;
import com.yandex.passport.internal.database.PassportDatabase;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseInstanceProvider implements Factory {
    public final int caseIndex;
    public final DatabaseModule module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                DatabaseModule databaseModule = this.module;
                DatabaseHelper databaseHelper = (DatabaseHelper) this.provider.get();
                Objects.requireNonNull(databaseModule);
                // The options are read from the helper's field, not created, so callers get
                // whatever the helper holds; a null there throws below instead of being injected.
                DatabaseOptions databaseOptions = databaseHelper.databaseOptions;
                Objects.requireNonNull(databaseOptions, "Cannot return null from a non-@Nullable @Provides method");
                return databaseOptions;
            default:
                DatabaseModule databaseModule2 = this.module;
                Context context = (Context) this.provider.get();
                Objects.requireNonNull(databaseModule2);
                // Each call runs the Room builder again and returns a new PassportDatabase named
                // passport-database. Nothing here caches it, so two calls give two database
                // objects for the same database name.
                PassportDatabase passportDatabase = (PassportDatabase) Room.databaseBuilder(context, PassportDatabase.class, "passport-database").build();
                Objects.requireNonNull(passportDatabase, "Cannot return null from a non-@Nullable @Provides method");
                return passportDatabase;
        }
    }

    public DatabaseInstanceProvider(DatabaseModule databaseModule, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = databaseModule;
        this.provider = provider;
    }
}
