/*
 * Dagger factory that assembles a SlothDependenciesProvider from ten injected providers. The
 * constructor only stores the providers and resolves nothing. Each get() call asks every provider
 * for an instance once and builds a new SlothDependenciesProvider from them. Whether a part is
 * shared between calls is therefore decided by its provider, not by this factory.
 */
package com.yandex.passport.internal.sloth;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.flags.FlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlothDependenciesFactory implements Factory {
    public final Provider<SlothAuthDelegateImpl> authDelegateProvider;
    public final Provider<SlothBaseUrlProvider> baseUrlProviderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<FlagRepository> flagRepositoryProvider;
    public final Provider<SlothReporter> reportDelegateProvider;
    public final Provider<SlothUrlProviderImpl> urlProviderProvider;
    public final Provider<UiLanguageProvider> uiLanguageProviderProvider;
    public final Provider<WebAmEulaSupport> webAmEulaSupportProvider;
    public final Provider<SlothWebParamsProviderImpl> webParamsProviderProvider;

    /**
     * Providers are stored without null checks, so a null provider only shows up as a
     * NullPointerException on the first get().
     */
    public SlothDependenciesFactory(Provider<Context> provider, Provider<CoroutineDispatchers> provider2, Provider<SlothAuthDelegateImpl> provider3, Provider<SlothUrlProviderImpl> provider4, Provider<SlothBaseUrlProvider> provider5, Provider<WebAmEulaSupport> provider6, Provider<FlagRepository> provider7, Provider<SlothReporter> provider8, Provider<UiLanguageProvider> provider9, Provider<SlothWebParamsProviderImpl> provider10) {
        this.contextProvider = provider;
        this.coroutineDispatchersProvider = provider2;
        this.authDelegateProvider = provider3;
        this.urlProviderProvider = provider4;
        this.baseUrlProviderProvider = provider5;
        this.webAmEulaSupportProvider = provider6;
        this.flagRepositoryProvider = provider7;
        this.reportDelegateProvider = provider8;
        this.uiLanguageProviderProvider = provider9;
        this.webParamsProviderProvider = provider10;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Instances are passed in the order of the SlothDependenciesProvider constructor's
        // parameters. If any provider returns null, that constructor's not-null checks reject it.
        return new SlothDependenciesProvider(this.contextProvider.get(), this.coroutineDispatchersProvider.get(), this.authDelegateProvider.get(), this.urlProviderProvider.get(), this.baseUrlProviderProvider.get(), this.webAmEulaSupportProvider.get(), this.flagRepositoryProvider.get(), this.reportDelegateProvider.get(), this.uiLanguageProviderProvider.get(), this.webParamsProviderProvider.get());
    }
}
