package com.yandex.passport.internal.ui.challenge

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.passport.api.AuthResult
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel.BindState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows a challenge screen's states while the activity is started: the challenge page when the
 * model asks for it, and [onResult] with the outcome once the model has one.
 */
internal fun AppCompatActivity.showChallenge(
    dependencies: ChallengeDependencies,
    states: Flow<BindState>,
    onResult: (Boolean) -> Unit,
) {
    // The root goes in before collecting, so the web slab has a view to fill when a WebState
    // arrives.
    setContentView(dependencies.ui.root)
    lifecycleScope.launch {
        // Collection stops when the activity drops below STARTED and starts over when it returns.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            states.collect { state ->
                when (state) {
                    // Nothing to show yet; whatever is on screen stays.
                    BindState.Empty -> Unit
                    is BindState.WebState -> {
                        val webSlab = dependencies.webSlab
                        webSlab.bind(state.data)
                        dependencies.ui.webSlab.setContent(webSlab)
                    }
                    is BindState.ResultState -> onResult(state.result)
                }
            }
        }
    }
}

/**
 * Ends the screen with [result], in the result codes that [AuthResult.AuthResultParser] reads
 * back. A success carries a (blank) result intent: the logout contract (RelogResultContract) takes
 * an OK without one for a refusal.
 */
internal fun Activity.finishWith(result: AuthResult) {
    when (result) {
        is AuthResult.SuccessResult -> setResult(Activity.RESULT_OK, Intent())
        is AuthResult.CancelledResult -> setResult(Activity.RESULT_CANCELED)
        is AuthResult.AccountNotFoundResult -> setResult(RESULT_ACCOUNT_NOT_FOUND)
        is AuthResult.FailedResult -> setResult(RESULT_FAILED, Intent().putExtra("exception", result.throwable))
    }
    // The result is set before finish(), because a result set after it does not reach the caller.
    finish()
}

/**
 * Result codes read back by AuthResult.AuthResultParser; the two sides must agree or results come
 * back misread.
 */
private const val RESULT_ACCOUNT_NOT_FOUND = 6
private const val RESULT_FAILED = 13
