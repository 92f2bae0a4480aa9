package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import rateus.RateUsListener

/** The rate-us trigger of one activity scope: it shows its popup over that activity. */
class RateUsListenerFactory : (Scope, ParametersHolder) -> RateUsListener {
    /**
     * Three lookups, typed by constructor position, from the scope that asks for the listener.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RateUsListener =
        RateUsListener(scope.get(), scope.get(), scope.get())
}
