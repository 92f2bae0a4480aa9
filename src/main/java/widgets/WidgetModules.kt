package widgets

import android.appwidget.AppWidgetManager
import app.widget.CountrySuggestionUseCase
import app.widget.WidgetPinner
import app.widget.WidgetSuggestionListener
import app.widget.WidgetSuggestionPolicy
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.yandex.games.libs.core.app.KoinActivity
import widget.GameWidgetSuggest
import widget2.GameWidgetAnalytics
import widget2.GameWidgetRepository

/**
 * The home-screen widget: its analytics and its repository, which reads the games from the
 * playing history (bound as GameWidgetSuggest.HistorySource by the services module); and per
 * activity the suggestion to pin it, shown when a game closes and its policy says so.
 */
object WidgetModules {
    @JvmField
    val widgetModule: Module = module {
        single { GameWidgetAnalytics(get()) }
        // The history source is looked up by its interface; without that binding in a loaded
        // module, resolution fails.
        single { GameWidgetRepository(get<GameWidgetSuggest.HistorySource>()) }
        // The policy gets the system AppWidgetManager for the app context.
        single<CountrySuggestionUseCase> { WidgetSuggestionPolicy(get(), get(), AppWidgetManager.getInstance(androidContext())) }
        // Pinner and listener are per KoinActivity scope: one of each per activity, dropped with
        // it.
        scope<KoinActivity> {
            scoped { WidgetPinner(get(), get(), get(), get()) }
            scoped { WidgetSuggestionListener(get(), get(), get()) }
        }
    }
}
