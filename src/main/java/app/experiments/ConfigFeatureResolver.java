package app.experiments;

/**
 * Resolves the features the server may switch: a debug-panel override first, then the value the
 * server experiments stored, then the feature's default (the order StateUpdate applies).
 */
public final class ConfigFeatureResolver implements FeatureResolver {
    public final StateUpdate resolver;

    public ConfigFeatureResolver(ExperimentsPreferences preferences, StorageHolder storageHolder) {
        // Each resolver owns one StateUpdate over the given preferences and storage; both methods
        // delegate unchanged.
        this.resolver = new StateUpdate(preferences, storageHolder);
    }

    @Override
    public FeatureValue resolveValue(Feature2 feature) {
        return resolver.resolveValue(feature);
    }

    @Override
    public ParamValue resolveParamValue(Feature2 feature, Feature2.FeatureParamBase<?> param) {
        // Parameter values go through the same StateUpdate as feature values.
        return resolver.resolveParamValue(feature, param);
    }
}
