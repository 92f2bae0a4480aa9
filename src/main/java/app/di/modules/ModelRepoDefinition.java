/*
 * Factory lambda for the AdConfig singleton: it resolves five services from the calling scope by
 * class, with no qualifier or parameters, and passes them to the constructor. A missing definition
 * makes Scope.get throw, so AdConfig cannot be built until all five are declared in loaded
 * modules.
 */
package app.di.modules;

import ads.AdConfig;
import config.ConfigStore;
import app.experiments.ExperimentsManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.crypto.DeviceInfo;
import ads.crypto.ModelService;
import passport.PassportStorage;

public final class ModelRepoDefinition extends Lambda<AdConfig> implements Function2<Scope, ParametersHolder, AdConfig> {
    public ModelRepoDefinition() {
        super(2);
    }

    @Override
    public AdConfig invoke(Scope $this$single, ParametersHolder it) {
        // Lookups run in this order and a failure stops the later ones; the ParametersHolder is
        // never read.
        ConfigStore storage = $this$single.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
        ModelService api = $this$single.get(Reflection.getOrCreateKotlinClass(ModelService.class), null, null);
        ExperimentsManager experiments = $this$single.get(Reflection.getOrCreateKotlinClass(ExperimentsManager.class), null, null);
        DeviceInfo device = $this$single.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null);
        PassportStorage passportStorage = $this$single.get(Reflection.getOrCreateKotlinClass(PassportStorage.class), null, null);
        // The constructor argument order is storage, api, experiments, device, passportStorage.
        return new AdConfig(storage, api, experiments, device, passportStorage);
    }
}
