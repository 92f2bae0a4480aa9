/*
 * Contract for resolving a feature's flag and one of its parameter values.
 */
package app.experiments;

public interface FeatureResolver {
    FeatureValue resolveValue(Feature2 feature);
    ParamValue resolveParamValue(Feature2 feature, Feature2.FeatureParamBase<?> featureParamBase);
}
