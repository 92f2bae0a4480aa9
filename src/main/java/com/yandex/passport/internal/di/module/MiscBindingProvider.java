/*
 * Serves three bindings in one Factory, with caseIndex choosing how to cast the module and the
 * single provider's value. Case 0 and the default return the resolved object unchanged after null
 * checks. Case 1 asks a PassportDatabase for its diary method DAO.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.internal.database.PassportDatabase;
import com.yandex.passport.internal.database.diary.DiaryInsertDao;
import com.yandex.passport.internal.report.MetricaEventReporter;
import com.yandex.passport.internal.ui.lang.ContextLocaleProvider;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class MiscBindingProvider implements Factory {
    public final int caseIndex;
    /**
     * PassportAppModule, DatabaseModule or ServiceModule depending on caseIndex; it is only
     * checked for null.
     */
    public final Object module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                PassportAppModule passportAppModule = (PassportAppModule) this.module;
                ContextLocaleProvider contextLocaleProvider = (ContextLocaleProvider) this.provider.get();
                Objects.requireNonNull(passportAppModule);
                Intrinsics.checkNotNullParameter(contextLocaleProvider, "impl");
                // Returned as is; the check guards only against a null implementation.
                return contextLocaleProvider;
            case 1:
                DatabaseModule databaseModule = (DatabaseModule) this.module;
                PassportDatabase passportDatabase = (PassportDatabase) this.provider.get();
                Objects.requireNonNull(databaseModule);
                // The DAO is fetched from the database resolved on this call, and a null DAO
                // throws with the message below instead of being injected.
                DiaryInsertDao diaryMethodDao = passportDatabase.getDiaryMethodDao();
                Objects.requireNonNull(diaryMethodDao, "Cannot return null from a non-@Nullable @Provides method");
                return diaryMethodDao;
            default:
                ServiceModule serviceModule = (ServiceModule) this.module;
                MetricaEventReporter metricaEventReporter = (MetricaEventReporter) this.provider.get();
                Objects.requireNonNull(serviceModule);
                Intrinsics.checkNotNullParameter(metricaEventReporter, "metricaReporter");
                // The resolved reporter is returned unchanged once the module and the reporter
                // pass their null checks.
                return metricaEventReporter;
        }
    }

    public MiscBindingProvider(Object module, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }
}
