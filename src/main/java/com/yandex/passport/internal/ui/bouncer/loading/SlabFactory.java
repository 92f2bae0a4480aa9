/*
 * Dagger factory whose get() builds one of three unrelated objects, chosen by variant. Variant 0
 * builds a WaitConnectionSlab from a LoadingSlabUi, a BouncerWishSource and a SlothNetworkStatus.
 * Variant 1 builds an AuthByCookieUseCase from dispatchers, a FetchAndSaveMasterAccountUseCase and
 * a GetMasterTokenByCookieRequest. Any other variant builds a SyncHelper from an application
 * Context and a Clock. The four-argument constructor stores three providers and a caller-chosen
 * variant; the three-argument one fixes variant 2 and keeps a ServiceModule in source.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.content.Context;

import com.yandex.passport.R;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.core.sync.SyncHelper;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCookieRequest;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;

import time.TimeUtils;

import java.util.Objects;

import z9.k_2;

public final class SlabFactory implements dagger.internal.Factory {
    // Selects which binding this provider supplies.
    public final int variant;
    /**
     * Holds a Provider when built by the four-argument constructor and a ServiceModule when built
     * by the three-argument one; get() casts it to match the branch taken.
     */
    public final Object source;
    public final javax.inject.Provider primaryProvider;
    public final javax.inject.Provider secondaryProvider;

    /**
     * source receives the third provider, matching variants 0 and 1, whose branches cast source to
     * Provider.
     */
    public SlabFactory(javax.inject.Provider primary, javax.inject.Provider secondary, javax.inject.Provider sourceProvider, int v) {
        this.variant = v;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.source = sourceProvider;
    }

    @Override
    public final Object get() {
        // No result is cached: each call asks the providers for values and constructs a new
        // object. Any variant other than 0 or 1 falls to default, which casts source to
        // ServiceModule and throws ClassCastException if source holds a Provider.
        return switch (variant) {
            case 0 -> new WaitConnectionSlab((LoadingSlabUi) primaryProvider.get(),
                    (BouncerWishSource) secondaryProvider.get(),
                    (SlothNetworkStatus) ((javax.inject.Provider) source).get());
            case 1 -> new AuthByCookieUseCase((CoroutineDispatchers) primaryProvider.get(),
                    (FetchAndSaveMasterAccountUseCase) secondaryProvider.get(),
                    (GetMasterTokenByCookieRequest) ((javax.inject.Provider) source).get());
            default -> {
                ServiceModule serviceModule = (ServiceModule) source;
                Context context = (Context) primaryProvider.get();
                Clock clock = (Clock) secondaryProvider.get();
                // A null module throws NullPointerException before anything else is read.
                Objects.requireNonNull(serviceModule);
                k_2.h(context, "applicationContext");
                k_2.h(clock, "clock");
                // The content authority for the sync adapter is read from a string resource of the
                // supplied context.
                String authority = context.getString(R.string.passport_sync_adapter_content_authority);
                k_2.g(authority, "applicationContext.getSt\u2026dapter_content_authority)");
                // The sync period is built from the arguments 24, 0, 0, 14; the units are set by
                // TimeUtils.timeOf (milliseconds).
                long period = TimeUtils.timeOf(24, 0, 0, 14);
                yield new SyncHelper(context, authority, period, clock);
            }
        };
    }

    public SlabFactory(ServiceModule serviceModule, javax.inject.Provider primary, javax.inject.Provider secondary) {
        // Fixed at 2 so get() always reaches its default branch.
        this.variant = 2;
        this.source = serviceModule;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
    }
}
