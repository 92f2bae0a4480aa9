/*
 * Serves as a Dagger factory that builds one of twelve classes, chosen by an integer id fixed when
 * the instance is made. get() takes one value from the single upstream provider, casts it to the
 * chosen constructor's parameter type, and returns a new object each time. Id 10 produces a
 * SlothEmitter, and the default branch consumes one. This lets an id-10 instance feed another
 * instance whose id falls to the default.
 */
package com.yandex.passport.internal.analytics;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.flags.experiments.ExperimentsExcluder;
import com.yandex.passport.internal.flags.experiments.ExperimentsFilter;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder;
import com.yandex.passport.internal.ui.bouncer.model.BouncerReportingModel;
import com.yandex.passport.internal.ui.bouncer.model.middleware.GetClientTokenMiddleware;
import com.yandex.passport.internal.ui.bouncer.roundabout.WhiteLabelLogoSlab;
import com.yandex.passport.internal.ui.common.web.WebViewLayout;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothPerformBinderHolder;
import com.yandex.passport.internal.usecase.BouncerAccountsUseCase;
import com.yandex.passport.internal.usecase.GetClientTokenByMasterTokenUseCase;
import com.yandex.passport.sloth.SlothEmitter;
import com.yandex.passport.sloth.SlothEventReporter;
import com.yandex.passport.sloth.command.performers.SamlSsoAuthCommandPerformer;

public final class SwitchingProvider2 implements dagger.internal.Factory {
    /**
     * Ids 0 to 10 each pick one class. Every other value, negatives included, builds
     * SamlSsoAuthCommandPerformer.
     */
    public final int providerId;
    /**
     * Untyped provider asked for a fresh value on each get(). Its value type must match what the
     * chosen id casts to.
     */
    public final javax.inject.Provider dependencyProvider;

    public SwitchingProvider2(javax.inject.Provider dependencyProvider, int providerId) {
        this.providerId = providerId;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Fixes the id at 7, so the result builds a WebViewLayout and the given provider must yield an
     * Activity.
     */
    public static SwitchingProvider2 create(javax.inject.Provider dependencyProvider) {
        return new SwitchingProvider2(dependencyProvider, 7);
    }

    // Builds the dependency selected by providerId; any unknown id falls through to the last one.
    @Override
    public final Object get() {
        // For example, providerId 5 casts the upstream value to GetClientTokenByMasterTokenUseCase
        // and returns a new GetClientTokenMiddleware. Ids 6 and 7 both need an Activity but build
        // different views.
        switch (this.providerId) {
            case 0:
                return new ActivityEventReporter((AnalyticsTrackerWrapper) this.dependencyProvider.get());
            case 1:
                return new CredentialsProvider((PassportProperties) this.dependencyProvider.get());
            case 2:
                return new ExperimentsFilter((ExperimentsExcluder) this.dependencyProvider.get());
            case 3:
                return new ExperimentsOverrides((Context) this.dependencyProvider.get());
            case 4:
                return new BouncerReportingModel((BouncerReporter) this.dependencyProvider.get());
            case 5:
                return new GetClientTokenMiddleware((GetClientTokenByMasterTokenUseCase) this.dependencyProvider.get());
            case 6:
                return new WhiteLabelLogoSlab((Activity) this.dependencyProvider.get());
            case 7:
                return new WebViewLayout((Activity) this.dependencyProvider.get());
            case 8:
                return new WebCardSlothPerformBinderHolder((WebCardSlothPerformBinder) this.dependencyProvider.get());
            case 9:
                return new BouncerAccountsUseCase((CoroutineDispatchers) this.dependencyProvider.get());
            case 10:
                // This output matches the input type of the default branch below.
                return new SlothEmitter((SlothEventReporter) this.dependencyProvider.get());
            default:
                // Reached for 11, 50 or -1 alike, and the cast then needs a SlothEmitter.
                return new SamlSsoAuthCommandPerformer((SlothEmitter) this.dependencyProvider.get());
        }
    }
}
