package app.di

import app.web.KitDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The services one game screen uses, all from the activity scope (the activity is its source). */
class KitDependenciesFactory : (Scope, ParametersHolder) -> KitDependencies {
    /**
     * Fifteen lookups, each typed by its constructor position; parameters are not used. A type
     * missing from the scope fails the whole build.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): KitDependencies =
        KitDependencies(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        )
}
