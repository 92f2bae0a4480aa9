/*
 * Builds the account-switching model for a uid by putting together a dependency component with
 * that uid and this view model, then taking the model from its sessionProvider.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent

import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel

internal class SetCurrentAccountViewModel : ChallengeViewModel() {

    override fun createModel(uid: Uid): SetCurrentAccountModel {
        return DiComponentProvider.getInstance()
            .createSetCurrentAccountComponent()
            .uid(uid)
            .viewModel(this)
            .build()
            .sessionProvider
            .get()
    }
}
