/*
 * An empty Koin module, exposed to Java as a static field.
 */
package images

import org.koin.core.module.Module
import org.koin.dsl.module

/** Image loading. */
object ImageModules {
    @JvmField
    val imageModule: Module = module {
    }
}
