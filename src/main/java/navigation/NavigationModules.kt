package navigation

import appstart.LaunchTracker
import org.koin.core.module.Module
import org.koin.dsl.module

/** Navigation between the main activity's screens, and the launch they start with. */
object NavigationModules {
    @JvmField
    val navigationModule: Module = module {
        // Both are singletons, so every injection shares one helper and one tracker.
        single { NavigationHelper() }
        single { LaunchTracker() }
    }
}
