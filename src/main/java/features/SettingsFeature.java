package features;

import java.util.List;

import app.experiments.Feature2;
import app.experiments.FeatureResolver;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Feature under the "logging" key (the settings module binds it as its logging feature); off by
 * default, with no params. The server experiments and the debug panel can switch it.
 */
public final class SettingsFeature extends Feature2 {
    /**
     * A shared empty list, since the feature has no params.
     */
    public final EmptyList defaults = EmptyList.INSTANCE;

    public SettingsFeature(Function0<? extends FeatureResolver> featuresStorage) {
        // This key must match the one the experiments and the debug panel switch. Renaming it cuts
        // the feature off from them.
        super("logging", featuresStorage);
    }

    @Override
    public boolean isEnabledByDefault() {
        // Off until the resolver says otherwise.
        return false;
    }

    @Override
    public List<FeatureParamBase<?>> getParams() {
        return defaults;
    }
}
