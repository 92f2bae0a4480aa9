package dependencies

import org.koin.core.module.Module

/** The app's plain dependencies: config, event bus, urls, cookies, platform, database, network. */
object PlainDependencyModules {
    /**
     * Java callers read this as a plain static field.
     */
    @JvmField
    val module: Module = app.di.modules2.AppModule.module
}
