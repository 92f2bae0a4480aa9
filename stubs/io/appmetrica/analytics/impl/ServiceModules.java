// Stand-in for the AppMetrica SDK's service side of its modules (the maker's SDK, not taken from a registry): when the SDK is activated it
// creates the entry points of the modules in the tree, hands each the service's context and its block of the startup
// config, and tells their lifecycle observers that the app's client has connected.
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.egress.internal.EgressModuleEntryPoint;
import io.appmetrica.analytics.identitylight.internal.IdentityLightModuleEntryPoint;
import io.appmetrica.analytics.localsocket.internal.LocalSocketModuleEntryPoint;
import io.appmetrica.analytics.modulesapi.internal.ModuleEntryPoint;
import io.appmetrica.analytics.modulesapi.internal.ModuleLifecycleController;
import io.appmetrica.analytics.modulesapi.internal.ModuleLifecycleObserver;
import io.appmetrica.analytics.modulesapi.internal.ModulePreferences;
import io.appmetrica.analytics.modulesapi.internal.NetworkContext;
import io.appmetrica.analytics.modulesapi.internal.RemoteConfigExtensionConfiguration;
import io.appmetrica.analytics.modulesapi.internal.ServiceContext;
import io.appmetrica.analytics.networktasks.internal.IExecutionPolicy;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceModules implements ServiceContext, NetworkContext, ModuleLifecycleController {
    @NonNull
    private final Context context;
    /** The service keeps its modules for as long as it runs. */
    private final List<ModuleEntryPoint<?>> modules = new CopyOnWriteArrayList<>();
    private final List<ModuleLifecycleObserver> observers = new CopyOnWriteArrayList<>();

    public ServiceModules(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts each module with its block of the startup config. The stand-in has no startup server, so the
     * config each module's parser reads is empty and each starts on its defaults.
     */
    public void start() {
        JSONObject startup = new JSONObject();
        start(new IdentityLightModuleEntryPoint(), startup);
        start(new LocalSocketModuleEntryPoint(), startup);
        start(new EgressModuleEntryPoint(), startup);
        // The app that activates the SDK is the service's first client.
        for (ModuleLifecycleObserver observer : observers) {
            observer.onFirstClientConnected();
        }
    }

    private <T> void start(@NonNull ModuleEntryPoint<T> module, @NonNull JSONObject startup) {
        RemoteConfigExtensionConfiguration<T> configuration = module.getRemoteConfigExtensionConfiguration();
        T config = configuration == null ? null : configuration.getJsonParser().parseOrNull(startup);
        module.initServiceSide(this, () -> config);
        modules.add(module);
        Log.i("AppMetrica", "module " + module.getIdentifier() + " started");
    }

    @NonNull
    @Override
    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public NetworkContext getNetworkContext() {
        return this;
    }

    @NonNull
    @Override
    public ModuleLifecycleController getModuleLifecycleController() {
        return this;
    }

    @Override
    public void registerObserver(@NonNull ModuleLifecycleObserver observer) {
        observers.add(observer);
    }

    /** The service lets module requests run whenever they are made. */
    @NonNull
    @Override
    public IExecutionPolicy getExecutionPolicy() {
        return new IExecutionPolicy() {
        };
    }

    /** The platform's default user agent. */
    @NonNull
    @Override
    public String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    /** A module's storage is a preferences file of its own. */
    @NonNull
    @Override
    public ModulePreferences getModulePreferences(@NonNull String moduleIdentifier) {
        final SharedPreferences preferences =
                context.getSharedPreferences("appmetrica_module_" + moduleIdentifier, Context.MODE_PRIVATE);
        return new ModulePreferences() {
            @Nullable
            @Override
            public String getString(@NonNull String key) {
                return preferences.getString(key, null);
            }

            @Nullable
            @Override
            public String getString(@NonNull String key, @Nullable String fallback) {
                return preferences.getString(key, fallback);
            }

            @Override
            public void putString(@NonNull String key, @Nullable String value) {
                preferences.edit().putString(key, value).apply();
            }

            @Override
            public long getLong(@NonNull String key) {
                return preferences.getLong(key, 0L);
            }

            @Override
            public void putLong(@NonNull String key, long value) {
                preferences.edit().putLong(key, value).apply();
            }
        };
    }
}
