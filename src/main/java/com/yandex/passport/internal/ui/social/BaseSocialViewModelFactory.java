package com.yandex.passport.internal.ui.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.social.authenticators.SocialViewModel;

/**
 * Picks the way a social sign-in (or binding) runs for a provider and builds its view model: the
 * provider's own app when the caller has an intent for it, the system browser when the provider
 * requires it, and the built-in web view otherwise; mail accounts with a password use the native
 * form.
 */
public abstract class BaseSocialViewModelFactory {
    @NonNull
    public final LoginProperties properties;
    @NonNull
    public final SocialConfiguration configuration;
    @NonNull
    public final ClientChooser clientChooser;
    @NonNull
    public final Context context;
    public final boolean autoStart;
    @Nullable
    public final MasterAccount masterAccount;
    @Nullable
    public final Bundle incomingIntentExtras;

    public BaseSocialViewModelFactory(@NonNull LoginProperties properties, @NonNull SocialConfiguration configuration,
                                      @NonNull ClientChooser clientChooser, @NonNull Context context, boolean autoStart,
                                      @Nullable MasterAccount masterAccount, @Nullable Bundle incomingIntentExtras) {
        this.properties = properties;
        this.configuration = configuration;
        this.clientChooser = clientChooser;
        this.context = context;
        this.autoStart = autoStart;
        this.masterAccount = masterAccount;
        this.incomingIntentExtras = incomingIntentExtras;
    }

    @NonNull
    public abstract SocialViewModel createBrowserMailOAuthViewModel();

    @NonNull
    public abstract SocialViewModel createBrowserSocialViewModel();

    @NonNull
    public abstract SocialViewModel createNativeMailOAuthViewModel(@NonNull Intent originalIntent);

    @NonNull
    public abstract SocialViewModel createNativeMailPasswordViewModel();

    @NonNull
    public abstract SocialViewModel createNativeSocialViewModel(@NonNull Intent originalIntent);

    @NonNull
    public abstract SocialViewModel createWebViewMailOAuthViewModel();

    @NonNull
    public abstract SocialViewModel createWebViewSocialViewModel();

    @NonNull
    public final SocialViewModel create() {
        // With no provider app, the browser or the web view is used, as the configuration
        // requires.
        return create(null);
    }

    /**
     * [nativeIntent] opens the provider's app for the sign-in; null when the app isn't there.
     */
    @NonNull
    public final SocialViewModel create(@Nullable Intent nativeIntent) {
        switch (configuration.getType()) {
            case SOCIAL:
                // An intent for the provider's app takes precedence over the browser requirement.
                if (nativeIntent != null) {
                    return createNativeSocialViewModel(nativeIntent);
                }
                return configuration.getBrowserRequired() ? createBrowserSocialViewModel() : createWebViewSocialViewModel();
            case MAIL_OAUTH:
                if (nativeIntent != null) {
                    return createNativeMailOAuthViewModel(nativeIntent);
                }
                return configuration.getBrowserRequired() ? createBrowserMailOAuthViewModel() : createWebViewMailOAuthViewModel();
            // Any other type, mail with a password among them, gets the native password form, and
            // nativeIntent is ignored.
            default:
                return createNativeMailPasswordViewModel();
        }
    }
}
