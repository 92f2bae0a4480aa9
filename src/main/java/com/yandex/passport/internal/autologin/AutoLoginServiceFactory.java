/*
 * Builds one of five unrelated objects from three injected providers, the choice fixed by an
 * integer kind given at construction. get reads kind, pulls a value from each provider in order,
 * casts each value to the type the chosen constructor expects and calls that constructor. Kinds 0
 * to 3 yield the autologin helper, the track authorization helper, the SSO slab and the fallback
 * slab; every other value yields the web-view dependencies. Each call to get asks all three
 * providers again and constructs a new object, so nothing is cached here.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.tokens.ClientTokenProvider;
import com.yandex.passport.internal.helper.AuthorizationInTrackHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.sso.SsoAccountProvider;
import com.yandex.passport.internal.sso.SsoSlab;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackSlab;
import com.yandex.passport.sloth.ui.ReportingWishConsumer;
import com.yandex.passport.sloth.ui.SlothUiController;
import com.yandex.passport.sloth.ui.WishDispatcher;
import com.yandex.passport.sloth.ui.webview.WebViewDependencies;

public final class AutoLoginServiceFactory implements dagger.internal.Factory {
    /**
     * Must match the order and types of the three providers. For kind 2, for example, dependency1
     * must supply a Context, dependency2 an EventReporter2 and dependency3 an SsoAccountProvider,
     * or the casts in get throw ClassCastException.
     */
    public final int kind;
    public final javax.inject.Provider dependency1;
    public final javax.inject.Provider dependency2;
    public final javax.inject.Provider dependency3;

    /**
     * The kind comes last although get reads it first; the three providers are stored in argument
     * order as dependency1 to dependency3.
     */
    public AutoLoginServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int i2) {

        this.kind=i2;
        this.dependency1=provider;
        this.dependency2=provider2;
        this.dependency3=provider3;
    }





    @Override
    public final Object get(){
        // Every branch assigns a new object, so get never returns this initial null.
        Object ret=null;

        switch (this.kind){
            case 0:
                ClientTokenProvider clientTokenProvider=(ClientTokenProvider) dependency1.get();
                PreferenceStorage preferenceStorage=(PreferenceStorage) dependency2.get();
                PassportProperties passportProperties=(PassportProperties) dependency3.get();
                ret=new AutoLoginHelper(clientTokenProvider,preferenceStorage,passportProperties);
                break;
            case 1:
                Context context=(Context) dependency1.get();
                ClientChooser clientChooser=(ClientChooser) dependency2.get();
                AccountsRetriever accountsRetriever=(AccountsRetriever) dependency3.get();
                ret=new AuthorizationInTrackHelper(context,clientChooser,accountsRetriever);
                break;
            case 2:
                Context context2=(Context) dependency1.get();
                EventReporter2 eventReporter2=(EventReporter2) dependency2.get();
                SsoAccountProvider ssoAccountProvider=(SsoAccountProvider) dependency3.get();
                ret=new SsoSlab(context2,eventReporter2,ssoAccountProvider);
                break;
            case 3:
                BouncerActivity bouncerActivity=(BouncerActivity) dependency1.get();
                BouncerWishSource bouncerWishSource=(BouncerWishSource) dependency2.get();
                BouncerReporter bouncerReporter=(BouncerReporter) dependency3.get();
                ret=new FallbackSlab(bouncerActivity,bouncerWishSource,bouncerReporter);
                break;
            // Covers every kind outside 0 to 3, negative values included.
            default:
                SlothUiController slothUiController=(SlothUiController) dependency1.get();
                ReportingWishConsumer reportingWishConsumer=(ReportingWishConsumer) dependency2.get();
                WishDispatcher wishDispatcher=(WishDispatcher) dependency3.get();
                ret=new WebViewDependencies(slothUiController,reportingWishConsumer,wishDispatcher);
                break;
        }

        return ret;
    }
}
