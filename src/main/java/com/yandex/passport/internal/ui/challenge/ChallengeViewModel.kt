/*
 * Keeps one ChallengeModel for the current caller Uid and returns its state flow to the UI. bind
 * reuses the held model when the uid matches. Otherwise it cancels the old model's scope, has the
 * subclass build a new model through createModel, stores it and launches processState in the new
 * model's own scope.
 */
package com.yandex.passport.internal.ui.challenge

import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.common.web.WebData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.Logger as L
import logging.LogLevel

internal abstract class ChallengeViewModel : ViewModel() {

    private var model: ChallengeModel? = null

    fun bind(uid: Uid): Flow<BindState> {
        // The field is copied into a local so the null checks below can smart-cast it.
        var model = model
        if (model == null || model.callerUid != uid) {
            if (model != null) {
                if (L.delegate.isEnabled()) L.log(LogLevel.DEBUG, null, "Uids not match: ${model.callerUid} != $uid")
                // Cancelling stops the old model's processState before its replacement starts, so
                // only one model is processed at a time.
                model.scope.cancel()
            }
            model = createModel(uid)
            if (L.delegate.isEnabled()) L.log(LogLevel.DEBUG, null, "New model created")
            this.model = model
            model.scope.launch { model.processState() }
        } else {
            if (L.delegate.isEnabled()) L.log(LogLevel.DEBUG, null, "Old model reused")
        }
        return model.stateEvents
    }

    abstract fun createModel(uid: Uid): ChallengeModel

    /**
     * Состояние для ui. Хранится в [ChallengeModel].
     */
    sealed interface BindState {
        object Empty : BindState

        data class WebState(val data: WebData<Boolean>): BindState

        data class ResultState(val result: Boolean): BindState
    }
}
