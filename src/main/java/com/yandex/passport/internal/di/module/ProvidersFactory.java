/*
 * Builds one of three objects, chosen by kind. Kind 0 turns two integer-keyed client maps into a
 * ClientChooser keyed by Environment. Kind 1 chooses between a smart-lock implementation that
 * takes the event reporter and SmartLockStub, based on a check of the application context. Any
 * other kind wraps two account helpers in an AccountsRetriever. module, first and second are cast
 * differently for each kind, so their runtime types must match the kind.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.ImmediateAccountsRetriever;
import com.yandex.passport.internal.helper.BootstrapHelper;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.sloth.smartlock.GoogleApiClientSmartLockInterface;
import com.yandex.passport.internal.sloth.smartlock.SmartLockStub;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ProvidersFactory
implements dagger.internal.Factory {
    public final Object module;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    // Selects which binding get() provides.
    public final int kind;

    /**
     * kind is not validated here, so pairing the right module and providers with each kind is up
     * to the caller.
     */
    public ProvidersFactory(Object module, javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                NetworkModule networkModule = (NetworkModule) this.module;
                Map backendClients = (Map) this.first.get();
                Map frontendClientMap = (Map) this.second.get();
                Objects.requireNonNull(networkModule);
                z9.k_2.h(backendClients, "backendClients");
                z9.k_2.h(frontendClientMap, "frontendClientMap");
                // ClientChooser receives newly created ArrayMaps keyed by Environment, not the
                // injected integer-keyed maps.
                Map<Environment, BackendClient> backendClientsByEnvironment = new ArrayMap<>();
                Map<Environment, FrontendClient> frontendClientsByEnvironment = new ArrayMap<>();
                // Each integer key is converted with Environment.from; if two keys map to the same
                // environment, the later entry in iteration order replaces the earlier one.
                for (Map.Entry entry : (Set<Map.Entry>) backendClients.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    BackendClient backendClient = (BackendClient) entry.getValue();
                    z9.k_2.e(key);
                    Environment environment = Environment.from(key);
                    z9.k_2.e(backendClient);
                    backendClientsByEnvironment.put(environment, backendClient);
                }
                // Frontend clients go through the same conversion but are kept in their own map,
                // separate from the backend clients.
                for (Map.Entry entry : (Set<Map.Entry>) frontendClientMap.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    FrontendClient frontendClient = (FrontendClient) entry.getValue();
                    z9.k_2.e(key);
                    Environment environment = Environment.from(key);
                    z9.k_2.e(frontendClient);
                    frontendClientsByEnvironment.put(environment, frontendClient);
                }
                return new ClientChooser(backendClientsByEnvironment, frontendClientsByEnvironment);
            }
            case 1: {
                NetworkModule networkModule = (NetworkModule) this.module;
                EventReporter2 eventReporter = (EventReporter2) this.first.get();
                Context applicationContext = (Context) this.second.get();
                Objects.requireNonNull(networkModule);
                z9.k_2.h(eventReporter, "eventReporter");
                z9.k_2.h(applicationContext, "applicationContext");
                // The branch depends only on the boolean returned for applicationContext; when it
                // is false, the event reporter is still resolved but SmartLockStub is returned
                // without it.
                if (com.google.android.play.core.review.d_2.S(applicationContext)) {
                    return new GoogleApiClientSmartLockInterface(eventReporter);
                } else {
                    return new SmartLockStub();
                }
            }
        }
        // Default for every kind other than 0 and 1.
        ServiceModule serviceModule = (ServiceModule) this.module;
        ImmediateAccountsRetriever immediateAccountsRetriever = (ImmediateAccountsRetriever) this.first.get();
        BootstrapHelper bootstrapHelper = (BootstrapHelper) this.second.get();
        Objects.requireNonNull(serviceModule);
        z9.k_2.h(immediateAccountsRetriever, "immediateAccountsRetriever");
        z9.k_2.h(bootstrapHelper, "bootstrapHelper");
        // The immediate retriever and the bootstrap helper are passed to AccountsRetriever in that
        // order.
        return new AccountsRetriever(immediateAccountsRetriever, bootstrapHelper);
    }
}
