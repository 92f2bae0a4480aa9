/*
 * Declares the feature flag keyed "applovin_max", on by default, with two enum parameters: which
 * fix method to use and when to recycle. Each getter resolves its parameter through the Feature2
 * machinery and matches the resolved string against the enum labels. When nothing matches, it
 * falls back to the parameter's own value.
 */
package ads

import app.experiments.Feature2
import app.experiments.FeatureParamProvider
import app.experiments.FeatureResolver

class AdPolicy(
    resolverProvider: (() -> FeatureResolver?)?,
) : Feature2(
    "applovin_max",
    resolverProvider
) {

    enum class FixMethod(private val key: String) : FeatureParamProvider {
        NONE("none"),
        SWITCH("switch"),
        RECYCLE_ON_DISMISSED("recycle_on_dismissed");

        override fun getLabel(): String = key
    }

    enum class RecycleTiming(private val key: String) : FeatureParamProvider {
        BEFORE_SHOWING("before_showing"),
        AFTER_SHOWING("after_showing");

        override fun getLabel(): String = key
    }

    override fun isEnabledByDefault(): Boolean = true
    private val fixMethodSetting = FeatureParamBase.EnumParam(
        "fix_method",
        FixMethod.SWITCH,
        FixMethod.values()
    )
    private val recycleSetting = FeatureParamBase.EnumParam(
        "when_recycle",
        RecycleTiming.AFTER_SHOWING,
        RecycleTiming.values()
    )

    val fixMethod: FixMethod
        get() {
            val value = resolveParam(fixMethodSetting).value as String
            return FixMethod.values().find { it.label == value } ?: fixMethodSetting.value
        }

    val recycleTiming: RecycleTiming
        get() {
            val value = resolveParam(recycleSetting).value as String
            return RecycleTiming.values().find { it.label == value } ?: recycleSetting.value
        }

    override fun getParams(): List<FeatureParamBase<*>> = listOf(fixMethodSetting, recycleSetting)
}
