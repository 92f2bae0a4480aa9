package app.passport

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import passport.AccountState
import passport.PassportManager
import app.passport.LoginState as PassportUiState

class PassportState(private val repository: PassportManager) {
  /** The account's manager, for the account sheet's logout. */
  val passport: PassportManager get() = repository

  /**
   * Any state other than LoggedIn, including unknown ones, maps to LoggedOut.
   */
  val state: LiveData<PassportUiState> = repository.state().map {
    when (it) {
      is AccountState.LoggedIn -> PassportUiState.LoggedIn(
          it.displayName,
          it.avatarUrl
      )

      else                     -> PassportUiState.LoggedOut.INSTANCE
    }
  }.asLiveData()

  /** The name the catalog's header (CatalogPassportUI) reads the state under. */
  val loggedIn: LiveData<PassportUiState>
    get() = state
}
