/*
 * Answers every feature with enabled and every param with a bare Object, both with source 2, the
 * tag PreferencesFeatureResolver gives to default values.
 */
package app.experiments;

public final class AlwaysEnabledStorage implements FeatureResolver {

    @Override
    public FeatureValue resolveValue(Feature2 feature) {

        return (FeatureValue)(new FeatureValue(true, 2));
    }

    public ParamValue resolveParamValue(Feature2 feature, Feature2.FeatureParamBase<?> param) {
        return (ParamValue)(new ParamValue(new Object(), 2));
    }
}
