/*
 * Backs two bindings with one Factory whose module and provider are cast according to caseIndex.
 * For index 0, get() asks a resolved PassportDatabase for its diary upload DAO and rejects null.
 * For any other index, it checks the analytics tracker for null and constructs a reporter around
 * it. In both paths the module is only null-checked.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.internal.analytics.BackendReporterImpl;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.database.PassportDatabase;
import com.yandex.passport.internal.database.diary.DiaryQueryDao;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 returns the diary upload DAO from the database. Any other index wraps the analytics
 * tracker in a new BackendReporterImpl.
 */
public final class DiaryUploadDaoProvider implements Factory {
    public final int caseIndex;
    /**
     * DatabaseModule when caseIndex is 0 and NetworkModule otherwise; a wrong pairing fails with
     * ClassCastException when get() runs.
     */
    public final Object module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                DatabaseModule databaseModule = (DatabaseModule) this.module;
                PassportDatabase passportDatabase = (PassportDatabase) this.provider.get();
                Objects.requireNonNull(databaseModule);
                // The DAO comes from the database object resolved on this call, so whether
                // repeated calls share one DAO depends on that database.
                DiaryQueryDao diaryUploadDao = passportDatabase.getDiaryUploadDao();
                // A null DAO becomes a NullPointerException with this message rather than being
                // injected.
                Objects.requireNonNull(diaryUploadDao, "Cannot return null from a non-@Nullable @Provides method");
                return diaryUploadDao;
            default:
                NetworkModule networkModule = (NetworkModule) this.module;
                AnalyticsTrackerWrapper analyticsTrackerWrapper = (AnalyticsTrackerWrapper) this.provider.get();
                Objects.requireNonNull(networkModule);
                // A null tracker fails here, before any reporter is built.
                Intrinsics.checkNotNullParameter(analyticsTrackerWrapper, "appAnalyticsTracker");
                // A new reporter is created on every call, and all of them share the injected
                // tracker.
                return new BackendReporterImpl(analyticsTrackerWrapper);
        }
    }

    public DiaryUploadDaoProvider(Object module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }
}
