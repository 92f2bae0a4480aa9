/*
 * Resolves flags and params from ExperimentsPreferences first and falls back to the feature's own
 * defaults. A stored value is tagged with source 3, a default with 2.
 */
package app.experiments;

public final class PreferencesFeatureResolver implements FeatureResolver {
    public final ExperimentsPreferences repository;

    @Override
    public FeatureValue resolveValue(Feature2 feature) {

        // A null result means nothing is stored for this feature.
        final Boolean value = repository.readFeatureFlag(feature);

        boolean isFromRemote = value != null;
        // Unboxing is safe on this branch because isFromRemote is true only when value is
        // non-null.
        boolean resultValue = isFromRemote ? value : feature.isEnabledByDefault();
        int source = isFromRemote ? 3 : 2;
        FeatureValue resultValue2 = new FeatureValue(resultValue, source);
        return resultValue2;
    }

    @Override
    public ParamValue resolveParamValue(final Feature2 feature, Feature2.FeatureParamBase<?> param) {
        // Any non-null stored value wins as is, whatever the param's declared type.
        final Object value = repository.readValue(feature, param);

        if (value != null) {
            return new ParamValue(value, 3);
        }

        // With no stored value the default is reported. An EnumParam whose option has label "fast"
        // gives ParamValue("fast", 2); an IntParam of 5 gives ParamValue(5, 2).
        Object value2 = param.value;
        FeatureParamProvider provider = null;

        if (value2 instanceof FeatureParamProvider) {
            provider = (FeatureParamProvider) value2;
        }

        value2 = provider != null ? provider.getLabel() : null;

        // Enum options fall back to their own value when they have no label
        if (value2 == null) {
            value2 = param.value;
        }

        return new ParamValue(value2, 2);
    }

    public PreferencesFeatureResolver(ExperimentsPreferences experimentsPreferences) {
        repository = experimentsPreferences;
    }

}
