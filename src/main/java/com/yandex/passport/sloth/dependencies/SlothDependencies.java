/*
 * Immutable bundle of the ten collaborators the sloth code needs. Each provider factory in this
 * package holds one bundle and reads one field from it according to its variant.
 */
package com.yandex.passport.sloth.dependencies;

import android.content.Context;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import z9.Intrinsics;

public final class SlothDependencies {
    public final UiLanguageProvider uiLanguageProvider;
    public final CoroutineDispatchers coroutineDispatchers;
    /**
     * AuthUrlProviderFactory returns this field for variant 0.
     */
    public final AccountFetcher authDelegate;
    public final UrlProvider urlProvider;
    /**
     * Typed as AccountLabelProvider. BaseUrlWebParamsFactory returns it for variant 0.
     */
    public final AccountLabelProvider baseUrlProvider;
    public final FeatureChecker featureChecker;
    /**
     * Not checked in the constructor, so it may be null.
     */
    public final SlothFlags flags;
    public final ReportDelegate reportDelegate;
    /**
     * Not checked in the constructor, so it may be null. ContextLanguageFactory throws
     * NullPointerException when it reads a null context for variant 0.
     */
    public final Context context;
    public final WebParamsProvider webParamsProvider;

    public SlothDependencies(Context context, CoroutineDispatchers coroutineDispatchers, AccountFetcher accountFetcher, UrlProvider urlProvider, AccountLabelProvider accountLabelProvider, FeatureChecker featureChecker, SlothFlags slothFlags, ReportDelegate reportDelegate, UiLanguageProvider uiLanguageProvider, WebParamsProvider webParamsProvider) {
        // Seven of the ten arguments are checked by name before any field is set. context,
        // featureChecker and slothFlags are not checked and are stored as given.
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(accountFetcher, "authDelegate");
        Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");
        // The check message uses the field name baseUrlProvider, not the parameter name.
        Intrinsics.checkNotNullParameter(accountLabelProvider, "baseUrlProvider");
        Intrinsics.checkNotNullParameter(reportDelegate, "reportDelegate");
        Intrinsics.checkNotNullParameter(uiLanguageProvider, "uiLanguageProvider");
        Intrinsics.checkNotNullParameter(webParamsProvider, "webParamsProvider");
        this.context = context;
        this.coroutineDispatchers = coroutineDispatchers;
        this.authDelegate = accountFetcher;
        this.urlProvider = urlProvider;
        this.baseUrlProvider = accountLabelProvider;
        this.featureChecker = featureChecker;
        this.flags = slothFlags;
        this.reportDelegate = reportDelegate;
        this.uiLanguageProvider = uiLanguageProvider;
        this.webParamsProvider = webParamsProvider;
    }
}
