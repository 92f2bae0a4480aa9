/*
 * Runs the delete-forever challenge. createModel checks whether the account is phonish, builds a
 * DeleteForeverModel through the DI component and keeps it. bind then exposes the model's effects
 * flow, and wish turns user intents into emitted results or model calls. bind and wish both read
 * the lateinit model, so createModel must run before either one.
 */
package com.yandex.passport.internal.ui.challenge.delete

import androidx.lifecycle.viewModelScope
import com.yandex.passport.api.AuthResult
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.ChallengeModel
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel
import com.yandex.passport.internal.ui.common.web.WebData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class DeleteForeverViewModel : ChallengeViewModel() {

    private val component: PassportProcessGlobalComponent =
        DiComponentProvider.getPassportProcessGlobalComponent()

    private lateinit var model: DeleteForeverModel

    fun bind(): Flow<Effect> = model.effects

    override fun createModel(uid: Uid): ChallengeModel {
        val isPhonish =
            component.accountsRetriever.accountsSnapshot().accountByUid(uid)?.isPhonish ?: true
        // The sessionProvider is cast to DeleteForeverModel, and the cast throws if it holds
        // another type.
        model = DiComponentProvider.getPassportProcessGlobalComponent().createDeleteForever()
            .uid(uid)
            .isChallengeNeeded(isPhonish)
            .viewModel(this)
            .build()
            .sessionProvider
            .get() as DeleteForeverModel
        return model
    }


    fun wish(wish: Wish) {
        // emit suspends, so each wish runs in viewModelScope and is cancelled once the view model
        // is cleared.
        viewModelScope.launch {
            when (wish) {
                Wish.Cancel -> model.effects.emit(Effect.Result(AuthResult.CancelledResult.INSTANCE))
                Wish.AccountNotFound -> model.effects.emit(Effect.Result(AuthResult.AccountNotFoundResult.INSTANCE))
                // Relogin and Retry go to the model instead of ending the flow with a result.
                Wish.Relogin -> model.relogin()
                Wish.Retry -> model.retry()
                is Wish.ReloginFailed -> model.effects.emit(Effect.Result(AuthResult.FailedResult(wish.th)))
            }
        }
    }

    sealed interface Wish {
        object Cancel : Wish
        object AccountNotFound : Wish
        object Relogin : Wish
        object Retry : Wish

        /**
         * The throwable is wrapped into AuthResult.FailedResult when emitted.
         */
        data class ReloginFailed(val th: Throwable) : Wish
    }

    sealed interface Effect {
        object Idle : Effect

        data class Relogin(val uid: Uid, val isPhonish: Boolean) : Effect

        data class Web(val data: WebData<Boolean>) : Effect

        data class Result(val result: AuthResult) : Effect
    }
}
