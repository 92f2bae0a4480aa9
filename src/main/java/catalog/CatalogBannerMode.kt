package catalog

import app.experiments.FeatureParamProvider

/** What the catalog puts between its rows of games; the key is the value the config gives. */
enum class CatalogBannerMode(val key: String) : FeatureParamProvider {
    BANNERS("banners"),
    NONE("none");

    /**
     * The label is the key, so changing a key changes the config value it matches.
     */
    override fun getLabel(): String = key
}
