/*
 * A logout challenge ViewModel whose model comes from the process-global DI component, built with
 * the uid, the current behaviour and this ViewModel.
 */
package com.yandex.passport.internal.ui.challenge.logout

import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel

internal class LogoutViewModel : ChallengeViewModel() {
    /**
     * Read each time createModel runs, so changing it affects only models built afterwards.
     */
    var behaviour = LogoutBehaviour.DROP_CLIENT_TOKEN

    override fun createModel(uid: Uid): LogoutModel = getPassportProcessGlobalComponent()
        .createLogoutComponent()
        .uid(uid)
        .behaviour(behaviour)
        .viewModel(this)
        .build()
        .sessionProvider.get()
}
