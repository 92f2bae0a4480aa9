/*
 * Builds one of ten object kinds on demand, picking by the integer id fixed at construction and
 * feeding each constructor from exactly two injected providers. Each get() call reads both
 * providers and creates a new instance; whether the values it receives are shared depends on the
 * providers themselves. The type each provider must yield changes with the id, and only the casts
 * in get() check it. A wrong pairing of id and providers therefore surfaces as a
 * ClassCastException at get() time rather than at construction.
 */
package com.yandex.passport.internal.core.sync;

import android.content.Context;

import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequest;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequest;
import com.yandex.passport.internal.report.ReportSender;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.report.reporters.ChallengeReporter;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel2;
import com.yandex.passport.internal.usecase.RegisterPhonishUseCase;
import com.yandex.passport.sloth.command.performers.SocialAuthCommandPerformer;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.SlothEmitter;
import com.yandex.passport.sloth.SlothEventReporter;

/**
 * One instance serves one binding: the id picks the branch in get() and never changes afterwards.
 */
public final class ServiceFactory implements dagger.internal.Factory {
    /**
     * Branch selector: 0 to 8 pick the matching case, and any other value, including negatives,
     * falls through to the default branch.
     */
    public final int id;
    /**
     * Supplies the first constructor argument for the chosen branch, for example the Context for
     * id 0 or the DatabaseHelper for id 1.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Supplies the second constructor argument, for example the AccountSynchronizer for id 0 or
     * the Clock for id 1.
     */
    public final javax.inject.Provider secondProvider;

    /**
     * Parameter order differs from field order: both providers come first and the id comes last,
     * so callers must pass the selector as the third argument.
     */
    public ServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, int id) {
        this.id = id;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        // Within every branch the first provider is read before the second, so any side effects of
        // the providers happen in that order.
        switch (this.id) {
            case 0:
                // Example: with id 0 the first provider must yield a Context and the second an
                // AccountSynchronizer, and the result is a new SyncAdapter built from them.
                Context context = (Context) this.firstProvider.get();
                com.yandex.passport.internal.core.accounts.AccountSynchronizer accountSynchronizer = (com.yandex.passport.internal.core.accounts.AccountSynchronizer) this.secondProvider.get();
                return new SyncAdapter(context, accountSynchronizer);
            case 1:
                DatabaseHelper databaseHelper = (DatabaseHelper) this.firstProvider.get();
                com.yandex.passport.common.Clock clock = (com.yandex.passport.common.Clock) this.secondProvider.get();
                return new com.yandex.passport.internal.helper.AccountLastActionHelper(databaseHelper, clock);
            case 2:
                // Ids 2, 6 and 7 all expect CoroutineDispatchers from the first provider and
                // differ only in what the second provider must yield.
                com.yandex.passport.common.coroutine.CoroutineDispatchers coroutineDispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) this.firstProvider.get();
                com.yandex.passport.internal.database.diary.DiaryInsertDao diaryInsertDao = (com.yandex.passport.internal.database.diary.DiaryInsertDao) this.secondProvider.get();
                return new com.yandex.passport.internal.report.diary.DiaryEntityRecorder(coroutineDispatchers, diaryInsertDao);
            case 3:
                ReportSender reportSender = (ReportSender) this.firstProvider.get();
                com.yandex.passport.internal.features.ReporterFeatures reporterFeatures = (com.yandex.passport.internal.features.ReporterFeatures) this.secondProvider.get();
                return new ChallengeReporter(reportSender, reporterFeatures);
            case 4:
                com.yandex.passport.internal.ui.bouncer.model.AdditionalInfoSaver additionalInfoSaver = (com.yandex.passport.internal.ui.bouncer.model.AdditionalInfoSaver) this.firstProvider.get();
                BouncerReporter bouncerReporter = (BouncerReporter) this.secondProvider.get();
                return new BouncerModel2(additionalInfoSaver, bouncerReporter);
            case 5:
                com.yandex.passport.internal.sloth.SlothDependenciesProvider slothDependenciesProvider = (com.yandex.passport.internal.sloth.SlothDependenciesProvider) this.firstProvider.get();
                com.yandex.passport.internal.ui.bouncer.model.sloth.PrimarySlothPerformConfiguration primarySlothPerformConfiguration = (com.yandex.passport.internal.ui.bouncer.model.sloth.PrimarySlothPerformConfiguration) this.secondProvider.get();
                return new com.yandex.passport.internal.ui.bouncer.model.sloth.SlothConfiguration(slothDependenciesProvider, primarySlothPerformConfiguration);
            case 6:
                com.yandex.passport.common.coroutine.CoroutineDispatchers coroutineDispatchers2 = (com.yandex.passport.common.coroutine.CoroutineDispatchers) this.firstProvider.get();
                CountrySuggestionRequest countrySuggestionRequest = (CountrySuggestionRequest) this.secondProvider.get();
                return new com.yandex.passport.internal.usecase.CountrySuggestionUseCase(coroutineDispatchers2, countrySuggestionRequest);
            case 7:
                com.yandex.passport.common.coroutine.CoroutineDispatchers coroutineDispatchers3 = (com.yandex.passport.common.coroutine.CoroutineDispatchers) this.firstProvider.get();
                RegisterPhonishRequest registerPhonishRequest = (RegisterPhonishRequest) this.secondProvider.get();
                return new RegisterPhonishUseCase(coroutineDispatchers3, registerPhonishRequest);
            case 8:
                // Id 8 and the default branch both use a SlothEmitter, but in opposite slots: here
                // it comes from the first provider, there from the second. Reusing the same
                // provider pair for both bindings would fail one of the casts.
                SlothEmitter slothEmitter = (SlothEmitter) this.firstProvider.get();
                SlothParams params = (SlothParams) this.secondProvider.get();
                return new com.yandex.passport.sloth.command.performers.DeletedAccountAuthCommandPerformer(slothEmitter, params);
            // Reached for any id outside 0 to 8, so an unexpected id builds a
            // SocialAuthCommandPerformer instead of failing.
            default:
                SlothEventReporter slothEventReporter = (SlothEventReporter) this.firstProvider.get();
                SlothEmitter slothEmitter2 = (SlothEmitter) this.secondProvider.get();
                return new SocialAuthCommandPerformer(slothEventReporter, slothEmitter2);
        }
    }
}
