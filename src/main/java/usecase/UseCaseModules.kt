/*
 * Exposes the use-case module as the same Module object as app.di3.AppModules.appModule.
 */
package usecase

import org.koin.core.module.Module

/** The reporting timer. */
object UseCaseModules {
    @JvmField
    val useCaseModule: Module = app.di3.AppModules.appModule
}
