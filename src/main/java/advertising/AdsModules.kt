package advertising

import org.koin.core.module.Module
import org.koin.dsl.module

/** The ads of the main activity. */
object AdsModules {
    @JvmField
    val adsModule: Module = module {
    }
}
