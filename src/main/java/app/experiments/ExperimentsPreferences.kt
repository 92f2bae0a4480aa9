/*
 * Reads local overrides of feature flags and parameters from SharedPreferences, returning null
 * when the key is absent.
 */
package app.experiments

import android.content.SharedPreferences
import app.experiments.Feature2 as Feature
import app.experiments.Feature2.FeatureParamBase
import app.experiments.Feature2.FeatureParamBase.BooleanParam
import app.experiments.Feature2.FeatureParamBase.EnumParam
import app.experiments.Feature2.FeatureParamBase.IntParam
import app.experiments.Feature2.FeatureParamBase.StringParam
import app.experiments.FeatureParamProvider as StringToEnumMapping

internal class ExperimentsPreferences(val preferences: SharedPreferences) {

    fun readValue(feature: Feature, property: FeatureParamBase<*>): Any? {
        // The key joins the feature label and the parameter name with a dot; for example, label
        // checkout and name limit give checkout.limit.
        val key = "${feature.label}.${property.name}"
        // Because the key exists, the defaults below are not returned. A stored value of another
        // type makes the typed getter throw ClassCastException.
        return if (key in preferences) {
            when (property) {
                is BooleanParam -> preferences.getBoolean(key, property.value)
                is IntParam -> preferences.getInt(key, property.value)
                is StringParam -> preferences.getString(key, property.value)
                is EnumParam -> preferences.getString(key, (property.value as StringToEnumMapping).label)
                // The four kinds above are all there are.
                else -> throw NoWhenBranchMatchedException()
            }
        } else null
    }

    fun readFeatureFlag(feature: Feature): Boolean? {
        return if (feature.label in preferences) {
            preferences.getBoolean(feature.label, feature.isEnabledByDefault)
        } else null
    }
}
