/*
 * Starts the change-password flow for a web card. It reads the uid from the push-route url data,
 * runs SuspiciousAuthorizationUseCase with that uid and publishes the use case result as
 * WebCardAction.BeginChangePassword on WebCardStateHolder.itemFlow. The command data is Unit, so
 * all input comes from SlothParams.
 */
package com.yandex.passport.internal.sloth.performers.webcard

import b0.a_2
import com.yandex.passport.internal.usecase.SuspiciousAuthorizationUseCase
import com.yandex.passport.sloth.command.CommandSuccess
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUrlData
import mappers.toUid

class BeginChangePasswordFlowCommandPerformer(
    private val webCardEventSender: WebCardStateHolder,
    private val changePasswordUseCase: SuspiciousAuthorizationUseCase,
) : JsExternalCommandPerformer<Unit> {

    override suspend fun performCommand(params: SlothParams, data: Unit): a_2<CommandSuccess, ErrorCode> {
        val urlData = params.urlData
        if (urlData is SlothUrlData.WebUrlPushRoute) {
            // Only a web card (push) url triggers the use case and the event; any other url type
            // falls through silently and still returns success.
            val result = changePasswordUseCase.run(
                SuspiciousAuthorizationUseCase.SuspiciousAuthorizationParams(urlData.uid.toUid())
            )
            // The emit comes after run returns, so listeners get the finished result. If run
            // throws, the exception propagates, nothing is emitted and no success is returned.
            webCardEventSender.itemFlow.emit(WebCardAction.BeginChangePassword(result))
        }
        return a_2.a_3(EmptyResult)
    }
}
