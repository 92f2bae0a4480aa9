package app.passport

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import passport.AccountState
import passport.PassportManager

class PassportState(private val repository: PassportManager) {
  /** The account's manager, for the account sheet's logout. */
  val passport: PassportManager get() = repository

  /**
   * Any state other than LoggedIn, including unknown ones, maps to LoggedOut.
   */
  val state: LiveData<PassportUiState> = repository.state.map {
    when (it) {
      is AccountState.LoggedIn -> PassportUiState.LoggedIn(
          name = it.displayName,
          avatarUrl = it.avatarUrl
      )

      else                     -> PassportUiState.LoggedOut
    }
  }.asLiveData()
}
