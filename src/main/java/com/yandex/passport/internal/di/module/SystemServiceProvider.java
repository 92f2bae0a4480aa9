/*
 * Supplies either the clipboard system service or a new PermissionManager, with the case index
 * picking which. Both are built from a context fetched from the provider.
 */
package com.yandex.passport.internal.di.module;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.yandex.passport.common.permission.PermissionManager;

import java.util.Objects;

public final class SystemServiceProvider implements dagger.internal.Factory {

    public final ServiceModule module;
    public final javax.inject.Provider contextProvider;
    public final int caseIndex;

    public SystemServiceProvider(ServiceModule module, javax.inject.Provider contextProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0 :
                {
                    ServiceModule serviceModule = module;
                    Context context = (Context) contextProvider.get();
                    // The context is fetched before the module null check, so the provider runs
                    // even when the module is null.
                    Objects.requireNonNull(serviceModule);
                    z9.k_2.h(context, "context");

                    // ContextCompat.getSystemService returns null when the service cannot be
                    // obtained, and that result is returned as is.
                    return ContextCompat.getSystemService(context, ClipboardManager.class);
                }
            // Any case index other than 0 builds a PermissionManager, and a new one is created on
            // every call.
            default:
            {
                ServiceModule serviceModule = module;
                Context context = (Context) contextProvider.get();
                Objects.requireNonNull(serviceModule);
                z9.k_2.h(context, "context");

                return new PermissionManager(context);
            }
        }
    }
}
