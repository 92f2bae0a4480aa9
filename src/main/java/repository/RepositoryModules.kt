package repository

import app.koin.module.KoinModules
import org.koin.core.module.Module

/** The screen metrics reporters and their holders. */
object RepositoryModules {
    /**
     * This is the KoinModules.appModule object itself, not a copy.
     */
    @JvmField
    val repositoryModule: Module = KoinModules.appModule
}
