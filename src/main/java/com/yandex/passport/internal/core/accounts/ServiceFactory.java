/*
 * Builds one of eleven dependencies for dagger, each from exactly two providers: the int type
 * given at construction picks the class in get(), the first provider supplies the constructor's
 * first argument and the second provider its second. Every get() call calls get() on both
 * providers again and constructs a new object, so the factory keeps no instance of its own. A type
 * outside 0 to 10 is accepted by the constructor but makes get() throw.
 */
package com.yandex.passport.internal.core.accounts;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.core.linkage.LinkedAccountFinder;
import com.yandex.passport.internal.database.diary.DiaryQueryDao;
import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportSender;
import com.yandex.passport.internal.report.diary.DiaryUploadDaoWrapper;
import com.yandex.passport.internal.report.reporters.MasterTokenReporter;
import com.yandex.passport.internal.sloth.SlothReporter;
import com.yandex.passport.internal.sloth.performers.webcard.BeginChangePasswordFlowCommandPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardStateHolder;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteBlockedMiddleware;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothDependencies;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothView;
import com.yandex.passport.internal.upgrader.StashStatusUpdater;
import com.yandex.passport.internal.usecase.DeleteAccountUseCase;
import com.yandex.passport.internal.usecase.SuspiciousAuthorizationUseCase;
import com.yandex.passport.sloth.SlothEmitter;
import com.yandex.passport.sloth.command.performers.RequestPhoneNumberHintCommandPerformer;

public final class ServiceFactory implements dagger.internal.Factory {
    /**
     * Fixed at construction; only values 0 through 10 lead get() to an object, and any other value
     * reaches the throwing default branch.
     */
    public final int type;
    /**
     * Yields the first constructor argument, and what it must return depends on type, e.g. a
     * Context for types 0, 6 and 10; a mismatch fails with ClassCastException inside get().
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Yields the second constructor argument, e.g. a PreferenceStorage for types 0 and 6, a Clock
     * for 1 and 9, ReporterFeatures for 3 and 4.
     */
    public final javax.inject.Provider secondProvider;

    @Override
    public final Object get() {
        int type = this.type;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        // The type picks which dependency is built from the two providers.
        switch (type) {
            case 0:
                // Java evaluates arguments left to right, so in every branch the first provider is
                // queried before the second.
                return new MasterTokenEncrypter((Context) first.get(), (PreferenceStorage) second.get());
            case 1:
                return new LinkedAccountFinder((AccountsRetriever) first.get(), (Clock) second.get());
            case 2:
                return new DiaryUploadDaoWrapper((DiaryQueryDao) first.get(), (CoroutineDispatchers) second.get());
            case 3:
                return new MasterTokenReporter((ReportSender) first.get(), (ReporterFeatures) second.get());
            case 4:
                return new SlothReporter((EventReporter) first.get(), (ReporterFeatures) second.get());
            case 5:
                return new BeginChangePasswordFlowCommandPerformer((WebCardStateHolder) first.get(), (SuspiciousAuthorizationUseCase) second.get());
            case 6:
                return new SmsRetrieverHelper((Context) first.get(), (PreferenceStorage) second.get());
            case 7:
                return new DeleteBlockedMiddleware((AccountsRetriever) first.get(), (DeleteAccountUseCase) second.get());
            case 8:
                return new WebCardSlothView((Activity) first.get(), (WebCardSlothDependencies) second.get());
            case 9:
                // The AccountsUpdater expected here is the class that AnnouncingFactory builds for
                // its type 4.
                return new StashStatusUpdater((AccountsUpdater) first.get(), (Clock) second.get());
            case 10:
                return new RequestPhoneNumberHintCommandPerformer((Context) first.get(), (SlothEmitter) second.get());
            // No other type is wired (the sloth url provider of the old default branch exists in no
            // file; SlothUrlBuilder builds the sloth pages from SlothDependencies).
            default:
                // For example type 11 gives the message "no dependency of type 11"; neither
                // provider is queried on this path.
                throw new IllegalArgumentException("no dependency of type " + type);
        }
    }

    /**
     * Providers come first and type last; the type is not checked here, so a bad value shows up
     * only on the first get().
     */
    public ServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
