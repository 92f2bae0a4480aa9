/*
 * Builds a v6.k_2 client when constructed. It keeps the given settings, experiments manager and
 * device info. It creates a coroutine scope from the default dispatcher plus the element from
 * f_2.a(). It then configures a builder with the games project name, the version code as text, a
 * callback holding this object, PRODUCTION, PHONE and the config store's user id.
 */
package app.reporting;

import app.experiments.ExperimentsManager;

import ads.crypto.DeviceInfo;
import ads.crypto.ModelService;

import k2.o_2;

import kotlinx.coroutines.CoroutineScopeKt;
import pc.f_2;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.ContextScope;

import config.ConfigStore;

public final class AdConfig {
    public final ModelService settings;
    public final ExperimentsManager sessionStore;
    public final DeviceInfo versionInfo;
    public final ContextScope scope;
    public final v6.k_2 metricaClient;

    public AdConfig(ConfigStore configStore,
                    ModelService settings,
                    ExperimentsManager sessionStore,
                    DeviceInfo versionInfo) {
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.versionInfo = versionInfo;
        scope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(f_2.a()));

        // The numeric version code goes in as text; for example, 123 becomes "123".
        String version = String.valueOf(versionInfo.versionCode);
        o_2 callback = new o_2(this, 18);
        // client for the "games" project, production environment, phone devices
        v6.k_2.a_2 builder = new v6.k_2.a_2("games", version, callback);
        builder.g = v6.b_2.PRODUCTION;
        builder.e = v6.d_2.PHONE;
        builder.c(configStore.getUserId());
        metricaClient = new v6.k_2(builder);
    }
}
