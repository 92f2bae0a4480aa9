package catalog

import app.experiments.Feature2
import app.experiments.FeatureResolver

/** The "your games" section of the catalog: the games the user played last. */
class YourGameFeature(
    featuresStorage: () -> FeatureResolver
) : Feature2("your_games", featuresStorage) {

    /**
     * On unless the config turns it off, and it has no parameters.
     */
    override fun isEnabledByDefault(): Boolean = true

    override fun getParams(): List<Feature2.FeatureParamBase<*>> = emptyList()
}
