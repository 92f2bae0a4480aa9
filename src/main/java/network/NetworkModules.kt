package network

import app.di.modules.FeatureModules
import org.koin.core.module.Module

/** The country and the config service that decides on tracking. */
object NetworkModules {
    /**
     * This is the FeatureModules.networkModule object itself, not a copy.
     */
    @JvmField
    val networkModule: Module = FeatureModules.networkModule
}
