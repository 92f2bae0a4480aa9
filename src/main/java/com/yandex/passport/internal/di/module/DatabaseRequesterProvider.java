/*
 * Chooses by caseIndex between two bindings, casting the untyped module and the single provider's
 * value to suit the case. get() resolves the provider first and then null-checks the module. It
 * then builds a new object on every call, so this class never shares results between calls.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.network.requester.ImageLoadingClient;

import java.util.Objects;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 builds an AccountDatabaseHelper from a Context. Any other index wraps the given OkHttpClient in
 * an ImageLoadingClient.
 */
public final class DatabaseRequesterProvider implements Factory {
    public final int caseIndex;
    /**
     * DatabaseModule for case 0 and NetworkModule otherwise; it is only null-checked.
     */
    public final Object module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                DatabaseModule databaseModule = (DatabaseModule) this.module;
                Context context = (Context) this.provider.get();
                Objects.requireNonNull(databaseModule);
                // A new helper is created on each call around the provided context.
                AccountDatabaseHelper accountDatabaseHelper = new AccountDatabaseHelper(context);
                return accountDatabaseHelper;
            default:
                NetworkModule networkModule = (NetworkModule) this.module;
                OkHttpClient okHttpClient = (OkHttpClient) this.provider.get();
                Objects.requireNonNull(networkModule);
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                // The resolved client is passed in unchanged, and no settings are applied to it
                // here.
                ImageLoadingClient imageLoadingClient = new ImageLoadingClient(okHttpClient);
                return imageLoadingClient;
        }
    }

    public DatabaseRequesterProvider(Object module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }
}
