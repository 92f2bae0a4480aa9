package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import widget3.MyGamesWidgetIntents

/** The widget's intents, reporting through the widget analytics how the app was opened. */
class SessionTrackerFactory : (Scope, ParametersHolder) -> MyGamesWidgetIntents {
    /**
     * Resolves the intents' one dependency from the scope on each call; nothing is cached here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyGamesWidgetIntents =
        MyGamesWidgetIntents(scope.get())
}
