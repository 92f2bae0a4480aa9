/*
 * Returns an already-built implementation from a single provider, chosen by kind, after checking
 * that the matching module is present. Kind 0 returns a MasterTokenTombstoneManagerImpl under
 * NetworkModule, kind 1 a ClipboardHelper under ServiceModule, and other kinds a StringRepository
 * under UserMenuComponentArgs. No new object is made here, because the provider's value is
 * returned as is.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.internal.clipboard.ClipboardHelper;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManagerImpl;
import com.yandex.passport.internal.ui.sloth.StringRepository;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuComponentArgs;

import java.util.Objects;

public final class ImplFactory
implements dagger.internal.Factory {
    public final Object module;
    public final javax.inject.Provider source;
    // Selects which binding get() provides.
    public final int kind;

    /**
     * The runtime type of module must match kind, since get() casts it; a mismatch fails with
     * ClassCastException.
     */
    public ImplFactory(Object module, javax.inject.Provider source, int kind) {
        this.kind = kind;
        this.module = module;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                NetworkModule networkModule = (NetworkModule) this.module;
                MasterTokenTombstoneManagerImpl impl = (MasterTokenTombstoneManagerImpl) this.source.get();
                Objects.requireNonNull(networkModule);
                z9.k_2.h(impl, "impl");
                return impl;
            }
            case 1: {
                ServiceModule serviceModule = (ServiceModule) this.module;
                ClipboardHelper impl = (ClipboardHelper) this.source.get();
                Objects.requireNonNull(serviceModule);
                z9.k_2.h(impl, "impl");
                return impl;
            }
        }
        // Every kind other than 0 and 1 lands here.
        UserMenuComponentArgs menuModule = (UserMenuComponentArgs) this.module;
        StringRepository stringRepository = (StringRepository) this.source.get();
        Objects.requireNonNull(menuModule);
        z9.k_2.h(stringRepository, "stringRepositoryImpl");
        return stringRepository;
    }
}
