/*
 * Serves as a Dagger factory that builds one of thirteen classes, chosen by an integer id fixed
 * when the instance is made. Each instance holds one upstream provider. get() takes one value from
 * it, casts that value to the type the chosen constructor needs, and returns a new object built
 * around it. The provider's value type and the id must match. A mismatch shows up only as a
 * ClassCastException when get() runs, not at construction.
 */
package com.yandex.passport.internal.analytics;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.yandex.passport.internal.clipboard.ClipboardHelper;
import com.yandex.passport.internal.features.MegaUserInfoFeature;
import com.yandex.passport.internal.features.NewLoginUiFeature;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsParser;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.RequestCreator2;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.ExperimentReporter;
import com.yandex.passport.internal.sloth.performers.AppSignatureCommandPerformer;
import com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer;
import com.yandex.passport.internal.sloth.smartlock.SmartLockContract;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundLoadingSlab;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheetView;
import com.yandex.passport.sloth.SlothEmitter;
import com.yandex.passport.sloth.SlothEventReporter;
import com.yandex.passport.sloth.command.performers.StorePhoneNumberCommandPerformer;
import com.yandex.passport.sloth.command.performers.SendMetricsCommandPerformer;

public final class MiscSwitchingProvider implements dagger.internal.Factory {
    /**
     * Chooses the branch in get(). Ids 0 to 11 each pick one class. Every other value, negatives
     * included, builds SendMetricsCommandPerformer.
     */
    public final int providerId;
    /**
     * Untyped provider whose value is the only constructor argument. get() asks it for a value on
     * every call, so each call builds a new object and nothing is cached here.
     */
    public final javax.inject.Provider dependencyProvider;

    /**
     * Takes the provider first and the id second. Neither is checked, so a wrong id or provider
     * fails only later, inside get().
     */
    public MiscSwitchingProvider(javax.inject.Provider dependencyProvider, int providerId) {
        this.providerId = providerId;
        this.dependencyProvider = dependencyProvider;
    }

    // Builds the dependency selected by providerId; any unknown id falls through to the last one.
    @Override
    public final Object get() {
        // For example, providerId 4 casts the upstream value to ExperimentReporter and returns a
        // new ExperimentsParser. Ids 9 and 10 both need an Activity from the provider but build
        // different views, and ids 2 and 3 both need a FlagRepository.
        switch (this.providerId) {
            case 0:
                return new SocialAnalytics((AnalyticsTrackerWrapper) this.dependencyProvider.get());
            case 1:
                return new ClipboardHelper((ClipboardManager) this.dependencyProvider.get());
            case 2:
                return new NewLoginUiFeature((FlagRepository) this.dependencyProvider.get());
            case 3:
                return new MegaUserInfoFeature((FlagRepository) this.dependencyProvider.get());
            case 4:
                return new ExperimentsParser((ExperimentReporter) this.dependencyProvider.get());
            case 5:
                return new LocaleHelper((PassportProperties) this.dependencyProvider.get());
            case 6:
                return new RequestCreator2((BackendUrlProvider) this.dependencyProvider.get());
            case 7:
                return new AppSignatureCommandPerformer((Context) this.dependencyProvider.get());
            case 8:
                return new RequestLoginCredentialsCommandPerformer((SmartLockContract) this.dependencyProvider.get());
            case 9:
                return new BackgroundLoadingSlab((Activity) this.dependencyProvider.get());
            case 10:
                return new RoundaboutBottomSheetView((Activity) this.dependencyProvider.get());
            case 11:
                return new StorePhoneNumberCommandPerformer((SlothEmitter) this.dependencyProvider.get());
            default:
                // Ids 12, 100 and -1 all land here, and the cast then needs a SlothEventReporter
                // from the provider.
                return new SendMetricsCommandPerformer((SlothEventReporter) this.dependencyProvider.get());
        }
    }
}
