/*
 * Builds the view model for one way of signing in with a social provider or a mail account: the
 * system browser, an in-app web view, a native provider app, or a mail password form. The
 * constructor gathers the track, the analytics reporter, the login controller, two authorization
 * use cases and an accounts retriever. Each create method hands a chosen subset of them to one
 * view model, together with the base class's properties, configuration, client chooser and intent
 * extras. Every created view model receives masterAccount != null as its last flag, so passing a
 * master account puts all of them into the same mode.
 */
package com.yandex.passport.internal.ui.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.social.authenticators.BrowserAuthMailOAuthViewModel;
import com.yandex.passport.internal.ui.social.authenticators.BrowserAuthSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.NativeAuthSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.NativeMailOAuthSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.NativeMailPasswordViewModel;
import com.yandex.passport.internal.ui.social.authenticators.SocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.WebViewAuthMailOAuthViewModel;
import com.yandex.passport.internal.ui.social.authenticators.WebViewAuthSocialViewModel;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;

/**
 * Фабрика для создания ViewModel для авторизации через соц-сеть.
 * Позволяет указать как авторизоваться - через встроенный браузер или через системный браузер.
 */
public final class AuthSocialViewModelFactory extends BaseSocialViewModelFactory {

    /**
     * Sign-in track whose properties seed the base class; the web-view social view model receives
     * the whole track rather than just the properties.
     */
    @NonNull
    public final BaseTrack track;

    @NonNull
    public final SocialAnalytics socialReporter;

    /**
     * Passed only to the system-browser social view model.
     */
    @NonNull
    public final AuthorizeByCodeUseCase browserAuthUseCase;

    /**
     * Passed only to the web-view social view model.
     */
    @NonNull
    public final AuthByCookieUseCase webViewAuthUseCase;

    /**
     * Given to both mail OAuth view models and to the native social one, while the browser and
     * web-view social models use their use cases instead.
     */
    @NonNull
    public final LoginController loginController;

    /**
     * Only the mail password view model uses it.
     */
    @NonNull
    public final AccountsRetriever accountsRetriever;

    /**
     * Optional extra parameters forwarded unchanged to the browser and web-view social view
     * models; a null value is passed on as is.
     */
    @Nullable
    public final String socialParams;

    public AuthSocialViewModelFactory(
            @NonNull BaseTrack track,
            @NonNull SocialConfiguration configuration,
            @NonNull ClientChooser clientChooser,
            @NonNull SocialAnalytics socialReporter,
            @NonNull Context context,
            @NonNull LoginController loginController,
            @NonNull AuthByCookieUseCase webViewAuthUseCase,
            @NonNull AuthorizeByCodeUseCase browserAuthUseCase,
            boolean autoStart,
            @Nullable MasterAccount masterAccount,
            @Nullable Bundle incomingIntentExtras,
            @Nullable String socialParams) {
        // The base class stores the track's login properties, so the properties used by the create
        // methods below come from the track; masterAccount may be null here.
        super(track.getProperties(), configuration, clientChooser, context, autoStart, masterAccount, incomingIntentExtras);
        this.track = track;
        this.loginController = loginController;
        this.webViewAuthUseCase = webViewAuthUseCase;
        this.browserAuthUseCase = browserAuthUseCase;
        this.socialReporter = socialReporter;
        // Taken from the global DI component rather than from a parameter, so that component must
        // be reachable when the factory is constructed.
        this.accountsRetriever = DiComponentProvider.getComponent().getAccountsRetriever();
        this.socialParams = socialParams;
    }

    @NonNull
    @Override
    public final SocialViewModel createBrowserMailOAuthViewModel() {
        return new BrowserAuthMailOAuthViewModel(properties, configuration, loginController, clientChooser,
                socialReporter, incomingIntentExtras, masterAccount != null);
    }

    @NonNull
    @Override
    public final SocialViewModel createBrowserSocialViewModel() {
        return new BrowserAuthSocialViewModel(properties, configuration, browserAuthUseCase,
                clientChooser, socialReporter, incomingIntentExtras, masterAccount != null, socialParams);
    }

    @NonNull
    @Override
    public final SocialViewModel createNativeMailOAuthViewModel(@NonNull Intent originalIntent) {
        return new NativeMailOAuthSocialViewModel(originalIntent, properties, configuration,
                loginController, socialReporter, incomingIntentExtras, masterAccount != null);
    }

    @NonNull
    @Override
    public final SocialViewModel createNativeMailPasswordViewModel() {
        // Besides the flag, this model also receives the master account itself, which may be null.
        return new NativeMailPasswordViewModel(properties, configuration, accountsRetriever,
                masterAccount, socialReporter, incomingIntentExtras, masterAccount != null);
    }

    @NonNull
    @Override
    public final SocialViewModel createNativeSocialViewModel(@NonNull Intent originalIntent) {
        return new NativeAuthSocialViewModel(originalIntent, properties, configuration, loginController,
                socialReporter, incomingIntentExtras, masterAccount != null);
    }

    @NonNull
    @Override
    public final SocialViewModel createWebViewMailOAuthViewModel() {
        return new WebViewAuthMailOAuthViewModel(properties, configuration, loginController,
                socialReporter, incomingIntentExtras, masterAccount != null);
    }

    @NonNull
    @Override
    public final SocialViewModel createWebViewSocialViewModel() {
        // Unlike the other create methods, this one passes the track instead of the base
        // properties.
        return new WebViewAuthSocialViewModel(track, configuration,
                webViewAuthUseCase, socialReporter, incomingIntentExtras, masterAccount != null, socialParams);
    }
}
