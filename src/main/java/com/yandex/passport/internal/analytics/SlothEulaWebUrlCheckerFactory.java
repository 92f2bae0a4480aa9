/*
 * Reads a single provider and passes its value to a one-argument constructor chosen by id,
 * covering sixteen numbered cases plus a default. The outputs include the track-id reporter,
 * feature objects built from a flag repository, web command performers and Bouncer UI pieces. The
 * provider's value is cast to the type the chosen case expects, so pairing an id with the wrong
 * provider fails with ClassCastException on get. Two static helpers fix the id for the URL checker
 * and the orientation locker.
 */
package com.yandex.passport.internal.analytics;

import android.app.Activity;

import com.yandex.passport.api.limited.PassportLimitedApi;
import com.yandex.passport.common.coroutine.DefaultScopeFactory;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.authsdk.AuthSdkAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.features.SlothFeature;
import com.yandex.passport.internal.features.UnloggedChildrenFeature;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverridesStore;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.sloth.SlothBaseUrlProvider;
import com.yandex.passport.internal.sloth.WebAmEulaSupport;
import com.yandex.passport.internal.sloth.performers.ExperimentFlagsCommandPerformer;
import com.yandex.passport.internal.sloth.performers.GetOtpCommandPerformer;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventPerformer;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivityUi;
import com.yandex.passport.internal.ui.bouncer.model.middleware.Router;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutFullscreenUi;
import com.yandex.passport.internal.ui.common.web.WebUrlChecker;
import com.yandex.passport.internal.ui.sloth.OrientationLocker;
import com.yandex.passport.internal.ui.sloth.SlabProvider;
import com.yandex.passport.internal.ui.sloth.SlothSlabView;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothBinderHolder;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuSlothPerformBinder;
import com.yandex.passport.sloth.SlothEventReporter;
import com.yandex.passport.sloth.dependencies.ReportDelegate;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of several dependencies from a single provider; {@link #id} selects which one.
 */
public final class SlothEulaWebUrlCheckerFactory implements Factory {
    /**
     * 0 to 15 select a numbered case; any other value, negative ones included, builds a
     * SlothEventReporter.
     */
    public final int id;
    /**
     * Read again on every get call; the type its value must have depends on id.
     */
    public final Provider provider;

    public SlothEulaWebUrlCheckerFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    /**
     * Every case except 2 constructs a new object per call, so this factory never shares instances
     * between calls.
     */
    @Override
    public final Object get() {
        switch (id) {
            // Case 0 wraps the tracker in AuthByTrackReporter, which sends its reports through
            // that tracker's trackEvent.
            case 0:
                {
                    AnalyticsTrackerWrapper tracker = (AnalyticsTrackerWrapper) provider.get();
                    return new AuthByTrackReporter(tracker);
                }
            case 1:
                {
                    AccountsRetriever accountsRetriever = (AccountsRetriever) provider.get();
                    return new AuthSdkAccount(accountsRetriever);
                }
            // Case 2 builds nothing: the provider's DefaultScopeFactory is returned as it is, so
            // its identity and lifetime are whatever the provider gives.
            case 2:
                {
                    DefaultScopeFactory impl = (DefaultScopeFactory) provider.get();
                    return impl;
                }
            // Cases 3 and 4 both take a FlagRepository and differ only in the feature object they
            // build.
            case 3:
                {
                    FlagRepository flagRepository = (FlagRepository) provider.get();
                    return new SlothFeature(flagRepository);
                }
            case 4:
                {
                    FlagRepository flagRepository = (FlagRepository) provider.get();
                    return new UnloggedChildrenFeature(flagRepository);
                }
            case 5:
                {
                    BackendUrlProvider backendUrlProvider = (BackendUrlProvider) provider.get();
                    return new SlothBaseUrlProvider(backendUrlProvider);
                }
            case 6:
                {
                    PassportLimitedApi limitedApi = (PassportLimitedApi) provider.get();
                    return new GetOtpCommandPerformer(limitedApi);
                }
            case 7:
                {
                    ExperimentsOverridesStore overridesStore = (ExperimentsOverridesStore) provider.get();
                    return new ExperimentFlagsCommandPerformer(overridesStore);
                }
            // Case 8 needs the BouncerActivity itself, while case 10 accepts any Activity.
            case 8:
                {
                    BouncerActivity activity = (BouncerActivity) provider.get();
                    return new BouncerActivityUi(activity);
                }
            case 9:
                {
                    SelectedAccountRepository selectedAccountRepository = (SelectedAccountRepository) provider.get();
                    return new Router(selectedAccountRepository);
                }
            case 10:
                {
                    Activity activity = (Activity) provider.get();
                    return new RoundaboutFullscreenUi(activity);
                }
            case 11:
                {
                    WebAmEulaSupport eulaSupport = (WebAmEulaSupport) provider.get();
                    return new WebUrlChecker(eulaSupport);
                }
            case 12:
                {
                    OrientationController orientationController = (OrientationController) provider.get();
                    return new OrientationLocker(orientationController);
                }
            case 13:
                {
                    SlabProvider slabProvider = (SlabProvider) provider.get();
                    return new SlothSlabView(slabProvider);
                }
            case 14:
                {
                    UserMenuSlothPerformBinder performBinder = (UserMenuSlothPerformBinder) provider.get();
                    return new UserMenuSlothBinderHolder(performBinder);
                }
            // Case 15 yields the UserMenuSlothPerformBinder that case 14 consumes, so a factory
            // with id 15 can serve as the provider of a factory with id 14.
            case 15:
                {
                    UserMenuEventPerformer eventPerformer = (UserMenuEventPerformer) provider.get();
                    return new UserMenuSlothPerformBinder(eventPerformer);
                }
            // Reached by id 16 and by any value outside 0 to 15.
            default:
                {
                    ReportDelegate reportDelegate = (ReportDelegate) provider.get();
                    return new SlothEventReporter(reportDelegate);
                }
        }
    }

    /**
     * Id 11: the provider must yield a WebAmEulaSupport, and get builds a WebUrlChecker from it.
     */
    public static SlothEulaWebUrlCheckerFactory create(Provider provider) {
        return new SlothEulaWebUrlCheckerFactory(provider, 11);
    }

    /**
     * Id 12: the provider must yield an OrientationController, and get builds an OrientationLocker
     * from it.
     */
    public static SlothEulaWebUrlCheckerFactory createOrientationLocker(Provider provider) {
        return new SlothEulaWebUrlCheckerFactory(provider, 12);
    }
}
