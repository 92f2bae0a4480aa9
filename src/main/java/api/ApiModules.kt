package api

import org.koin.core.module.Module

/** The sign-in library's API as the app uses it. */
object ApiModules {
    /**
     * The same module object as AppModule.appModule, read when this object is first used.
     */
    @JvmField
    val apiModule: Module = app.di2.AppModule.appModule
}
