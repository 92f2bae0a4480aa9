/*
 * Lets an enum param value give a label, which PreferencesFeatureResolver reports as the default
 * in place of the enum itself.
 */
package app.experiments;

public interface FeatureParamProvider {

    String getLabel();
}
