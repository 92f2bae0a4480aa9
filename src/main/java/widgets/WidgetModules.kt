package widgets

import org.koin.core.module.Module
import org.koin.dsl.module
import widget.GameWidgetSuggest
import widget2.GameWidgetAnalytics
import widget2.GameWidgetRepository

/**
 * The home-screen widget: its analytics and its repository, which reads the games from the
 * playing history (bound as GameWidgetSuggest.HistorySource by the services module).
 */
object WidgetModules {
    @JvmField
    val widgetModule: Module = module {
        single { GameWidgetAnalytics(get()) }
        single { GameWidgetRepository(get<GameWidgetSuggest.HistorySource>()) }
    }
}
