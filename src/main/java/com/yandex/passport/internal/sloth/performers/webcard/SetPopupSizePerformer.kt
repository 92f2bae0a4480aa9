/*
 * Relays a popup-size request from the web page to the web card. The mode, corner radius, margins
 * and height are copied unchanged into WebCardAction.SetPopupSize, which is emitted on
 * WebCardStateHolder.itemFlow.
 */
package com.yandex.passport.internal.sloth.performers.webcard

import b0.a_2
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.sloth.command.CommandSuccess
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.command.data.SetPopupSizeRequest
import com.yandex.passport.sloth.data.SlothParams

internal class SetPopupSizePerformer(
    private val webCardEventSender: WebCardStateHolder,
    private val flagRepository: FlagRepository,
) : JsExternalCommandPerformer<SetPopupSizeRequest> {

    override suspend fun performCommand(params: SlothParams, data: SetPopupSizeRequest): a_2<CommandSuccess, ErrorCode> {
        return sendPopupSize(data)
    }

    suspend fun sendPopupSize(data: SetPopupSizeRequest): a_2<CommandSuccess, ErrorCode> {
        // Animation is used only when requested and enabled by the flag
        val isAnimationEnabled = data.animate && flagRepository[Flags.POPUP_ANIMATION]
        // The request's animate value is replaced by isAnimationEnabled in the action. For
        // example, animate = true with POPUP_ANIMATION off emits false.
        webCardEventSender.itemFlow.emit(
            WebCardAction.SetPopupSize(
                data.mode,
                data.cornerRadius,
                data.horizontalMargins,
                data.verticalMargins,
                data.height,
                isAnimationEnabled,
            )
        )
        // Success is returned once emit returns, and nothing here reports an ErrorCode.
        return a_2.a_3(EmptyResult)
    }
}
