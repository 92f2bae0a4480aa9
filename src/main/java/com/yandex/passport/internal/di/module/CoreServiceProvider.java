/*
 * Backs three core bindings with one Factory whose module and provider are untyped, with caseIndex
 * deciding what both are cast to. get() resolves the provider and null-checks the module. It then
 * either passes the resolved value through, wraps a Context in a new DatabaseHelper, or configures
 * and builds an HTTP client.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.internal.common.CommonInfoProvider;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.properties.PassportProperties;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three bindings are selected by caseIndex: 0 passes the CommonInfoProvider through, 1 builds a
 * DatabaseHelper, and any other value builds an OkHttpClient from the properties' builder.
 */
public final class CoreServiceProvider implements Factory {
    public final int caseIndex;
    /**
     * Cast to PassportAppModule, DatabaseModule or NetworkModule depending on caseIndex, so a
     * mismatch throws ClassCastException inside get(); it is only null-checked, never called.
     */
    public final Object module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                PassportAppModule passportAppModule = (PassportAppModule) this.module;
                CommonInfoProvider commonInfoProvider = (CommonInfoProvider) this.provider.get();
                Objects.requireNonNull(passportAppModule);
                Intrinsics.checkNotNullParameter(commonInfoProvider, "impl");
                return commonInfoProvider;
            case 1:
                DatabaseModule databaseModule = (DatabaseModule) this.module;
                Context context = (Context) this.provider.get();
                Objects.requireNonNull(databaseModule);
                DatabaseHelper databaseHelper = new DatabaseHelper(context);
                return databaseHelper;
            default:
                NetworkModule networkModule = (NetworkModule) this.module;
                PassportProperties passportProperties = (PassportProperties) this.provider.get();
                Objects.requireNonNull(networkModule);
                Intrinsics.checkNotNullParameter(passportProperties, "properties");
                // This builder belongs to the properties object and is changed in place. Each call
                // sets the three timeouts on that shared builder before building, replacing any
                // timeouts set on it earlier.
                OkHttpClient.Builder builder = passportProperties.okHttpBuilder;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(30L, timeUnit);
                builder.readTimeout(30L, timeUnit);
                builder.writeTimeout(30L, timeUnit);
                // OkHttpClient.Builder.build() returns a new client object on every call, so
                // separate get() calls do not share one client instance.
                return builder.build();
        }
    }

    public CoreServiceProvider(Object module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }
}
