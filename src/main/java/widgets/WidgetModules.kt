package widgets

import org.koin.core.module.Module
import org.koin.dsl.module

/** The home-screen widget. */
object WidgetModules {
    @JvmField
    val widgetModule: Module = module {
    }
}
