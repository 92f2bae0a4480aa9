/*
 * Backs three unrelated bindings in one Factory, with caseIndex choosing how to cast the module
 * and the provided value. Case 0 wraps a DatabaseHelper in a new DatabaseRepository. Case 1
 * returns the resolved BaseUrlDispatcherImpl unchanged. Any other index creates an
 * ExperimentsExcluder for the application's package name. Every path checks the module for null
 * before producing its result.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.DatabaseRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsExcluder;
import com.yandex.passport.internal.network.BaseUrlDispatcherImpl;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseRepositoryProvider implements Factory {
    public final int caseIndex;
    /**
     * Typed as Object because its real type, DatabaseModule, NetworkModule or ServiceModule,
     * depends on caseIndex.
     */
    public final Object module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                DatabaseModule databaseModule = (DatabaseModule) this.module;
                DatabaseHelper databaseHelper = (DatabaseHelper) this.provider.get();
                Objects.requireNonNull(databaseModule);
                DatabaseRepository databaseRepository = new DatabaseRepository(databaseHelper);
                return databaseRepository;
            case 1:
                NetworkModule networkModule = (NetworkModule) this.module;
                BaseUrlDispatcherImpl baseUrlDispatcherImpl = (BaseUrlDispatcherImpl) this.provider.get();
                Objects.requireNonNull(networkModule);
                Intrinsics.checkNotNullParameter(baseUrlDispatcherImpl, "impl");
                // Nothing is wrapped here; the implementation instance from the provider is itself
                // the result.
                return baseUrlDispatcherImpl;
            default:
                ServiceModule serviceModule = (ServiceModule) this.module;
                Context context = (Context) this.provider.get();
                Objects.requireNonNull(serviceModule);
                Intrinsics.checkNotNullParameter(context, "applicationContext");
                // The excluder is built from the package name read from the context, and a null
                // name throws before the excluder is constructed.
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "applicationContext.packageName");
                ExperimentsExcluder experimentsExcluder = new ExperimentsExcluder(packageName);
                return experimentsExcluder;
        }
    }

    public DatabaseRepositoryProvider(Object module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }
}
