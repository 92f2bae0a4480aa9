/*
 * Turns a finish-item request from the web page into a UserMenuResult.FinishItem that carries its
 * item and params, then emits it on the shared UserMenuStateHolder.itemFlow.
 */
package com.yandex.passport.internal.sloth.performers.usermenu

import b0.a_2
import com.yandex.passport.sloth.command.CommandSuccess
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.command.data.FinishItemRequest
import com.yandex.passport.sloth.data.SlothParams

internal class UserMenuEventPerformer(
    private val eventSender: UserMenuStateHolder,
) : JsExternalCommandPerformer<FinishItemRequest> {

    override suspend fun performCommand(params: SlothParams, data: FinishItemRequest): a_2<CommandSuccess, ErrorCode> {
        return sendEvent(data)
    }

    suspend fun sendEvent(data: FinishItemRequest): a_2<CommandSuccess, ErrorCode> {
        // emit is suspending, so the result is returned only after emit returns, and no path here
        // produces an ErrorCode.
        eventSender.itemFlow.emit(UserMenuResult.FinishItem(data.item, data.params))
        return a_2.a_3(EmptyResult)
    }
}
