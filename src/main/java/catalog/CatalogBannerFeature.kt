package catalog

import app.experiments.Feature2
import app.experiments.FeatureResolver

/**
 * Inline banners in the catalog: the mode (banners or none) and the number of full rows of games
 * between two banners.
 */
class CatalogBannerFeature(
    featuresStorage: () -> FeatureResolver
) : Feature2("catalog_banner", featuresStorage) {

    /**
     * Defaults to banners; the config's value is matched against each mode's key.
     */
    val mode = Feature2.FeatureParamBase.EnumParam("mode", CatalogBannerMode.BANNERS, CatalogBannerMode.values())

    /**
     * Two full rows of games between banners unless the config sets rows_interval.
     */
    val count = Feature2.FeatureParamBase.IntParam("rows_interval", 2)

    override fun isEnabledByDefault(): Boolean = true

    override fun getParams(): List<Feature2.FeatureParamBase<*>> = listOf(mode, count)
}
