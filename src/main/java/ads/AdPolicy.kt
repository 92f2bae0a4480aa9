package ads

import app.experiments.Feature2
import app.experiments.FeatureParamProvider
import app.experiments.FeatureResolver

class AdPolicy(
    resolverProvider: (() -> FeatureResolver?)?,
) : Feature2(
    key = "applovin_max",
    resolverProvider = resolverProvider
) {

    enum class FixMethod(private val key: String) : FeatureParamProvider {
        NONE("none"),
        SWITCH("switch"),
        RECYCLE_ON_DISMISSED("recycle_on_dismissed");

        /**
         * This label is the string compared with the resolved parameter value, so changing a key
         * changes which values match.
         */
        override val label: String = key
    }

    enum class RecycleTiming(private val key: String) : FeatureParamProvider {
        BEFORE_SHOWING("before_showing"),
        AFTER_SHOWING("after_showing");

        override val label: String = key
    }

    override val isEnabledByDefault: Boolean = true
    private val fixMethodSetting = FeatureParamBase.EnumParam(
        key = "fix_method",
        default = FixMethod.SWITCH,
        values = FixMethod.values()
    )
    private val recycleSetting = FeatureParamBase.EnumParam(
        key = "when_recycle",
        default = RecycleTiming.AFTER_SHOWING,
        values = RecycleTiming.values()
    )

    val fixMethod: FixMethod
        get() {
            val value = resolveParam(fixMethodSetting).name as String
            return FixMethod.values().find { it.label == value } ?: fixMethodSetting.value
        }

    val recycleTiming: RecycleTiming
        get() {
            val value = resolveParam(recycleSetting).name as String
            // A resolved value that matches no label falls back to recycleSetting.value.
            return RecycleTiming.values().find { it.label == value } ?: recycleSetting.value
        }

    override val params: List<FeatureParamBase<*>> = listOf(fixMethodSetting, recycleSetting)
}
