package app.di

import com.yandex.genregames.AppStartStopTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The app's start/stop tracker, reporting into the navigation state holder. */
class AppStartStopTrackerFactory : (Scope, ParametersHolder) -> AppStartStopTracker {
    /**
     * The tracker's one dependency is resolved by its constructor parameter type; a missing
     * definition fails at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppStartStopTracker =
        AppStartStopTracker(scope.get())
}
