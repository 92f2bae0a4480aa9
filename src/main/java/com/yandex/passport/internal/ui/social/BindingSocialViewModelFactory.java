/*
 * Builds view models that bind a social provider to an existing account, through the same factory
 * contract used for sign-in. The account to bind is kept in its own field and given to each
 * binding view model, while the base class receives null as its master account. Only the browser,
 * native and web-view social variants are supported. Every mail-related create method throws
 * IllegalStateException, so callers must not route mail configurations through this factory.
 */
package com.yandex.passport.internal.ui.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.social.authenticators.BrowserBindingSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.NativeBindingSocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.SocialViewModel;
import com.yandex.passport.internal.ui.social.authenticators.WebViewBindingSocialViewModel;

/**
 * Фабрика для создания ViewModel для привязки аккаунта через соц-сеть.
 * Позволяет указать как привязаться - через встроенный браузер или через системный браузер.
 */
public final class BindingSocialViewModelFactory extends BaseSocialViewModelFactory {

    /**
     * Reporter passed to every binding view model this factory creates.
     */
    @NonNull
    public final SocialAnalytics socialReporter;

    /**
     * Account that receives the social binding; the binding view models read its master token and
     * uid.
     */
    @NonNull
    public final MasterAccount accountToBind;

    public BindingSocialViewModelFactory(
            @NonNull LoginProperties properties,
            @NonNull SocialConfiguration configuration,
            @NonNull ClientChooser clientChooser,
            @NonNull SocialAnalytics socialReporter,
            @NonNull Context context,
            boolean autoStart,
            @NonNull MasterAccount accountToBind,
            @Nullable Bundle incomingIntentExtras) {
        // Null goes to the base as the master account because the account being bound is held in
        // accountToBind instead.
        super(properties, configuration, clientChooser, context, autoStart, null, incomingIntentExtras);
        this.socialReporter = socialReporter;
        this.accountToBind = accountToBind;
    }

    @NonNull
    @Override
    public final SocialViewModel createBrowserMailOAuthViewModel() {
        // Mail OAuth through the system browser has no binding counterpart, so the call fails
        // instead of returning a model.
        throw new IllegalStateException("Mailish accounts can't be used in social binding");
    }

    @NonNull
    @Override
    public final SocialViewModel createBrowserSocialViewModel() {
        return new BrowserBindingSocialViewModel(properties, configuration, clientChooser,
                socialReporter, accountToBind, incomingIntentExtras);
    }

    @NonNull
    @Override
    public final SocialViewModel createNativeMailOAuthViewModel(@NonNull Intent originalIntent) {
        throw new IllegalStateException("Mailish accounts can't be used in social binding");
    }

    @NonNull
    @Override
    public final SocialViewModel createNativeMailPasswordViewModel() {
        throw new IllegalStateException("Mailish accounts can't be used in social binding");
    }

    @NonNull
    @Override
    public final SocialViewModel createNativeSocialViewModel(@NonNull Intent originalIntent) {
        // The native variant also needs the intent that started the flow.
        return new NativeBindingSocialViewModel(originalIntent, properties, configuration,
                socialReporter, accountToBind, incomingIntentExtras);
    }

    @NonNull
    @Override
    public final SocialViewModel createWebViewMailOAuthViewModel() {
        throw new IllegalStateException("Mailish accounts can't be used in social binding");
    }

    @NonNull
    @Override
    public final SocialViewModel createWebViewSocialViewModel() {
        return new WebViewBindingSocialViewModel(properties, configuration,
                socialReporter, accountToBind, incomingIntentExtras);
    }
}
