/*
 * Exposes the storage module as the same Module object as app.di.modules3.AppModules.appModule.
 */
package storage

import org.koin.core.module.Module

/** The consent preferences. */
object StorageModules {
    @JvmField
    val storageModule: Module = app.di.modules3.AppModules.appModule
}
