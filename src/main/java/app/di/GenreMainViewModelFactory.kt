package app.di

import com.yandex.genregames.GenreMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The main activity's view model, holding the game web view's state. */
class GenreMainViewModelFactory : (Scope, ParametersHolder) -> GenreMainViewModel {
    /**
     * The argument type comes from the constructor; a missing definition fails when the view model
     * is made.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GenreMainViewModel =
        GenreMainViewModel(scope.get())
}
