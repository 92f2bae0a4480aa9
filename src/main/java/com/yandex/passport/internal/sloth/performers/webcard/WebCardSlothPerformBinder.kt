package com.yandex.passport.internal.sloth.performers.webcard

import com.yandex.passport.internal.sloth.performers.GetCustomEulaStringsCommandPerformer
import com.yandex.passport.internal.sloth.performers.GetPhoneRegionCodeCommandPerformer
import com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsCommandPerformer
import com.yandex.passport.internal.sloth.performers.ExperimentFlagsCommandPerformer
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.command.CommandRequest
import com.yandex.passport.sloth.dependencies.CommandBinder

internal class WebCardSlothPerformBinder(
    private val beginChangePasswordFlow: BeginChangePasswordFlowCommandPerformer,
    private val setPopupSizeCommand: SetPopupSizePerformer,
    private val getPhoneRegionCode: GetPhoneRegionCodeCommandPerformer,
    private val requestSavedExperiments: ExperimentFlagsCommandPerformer,
    private val getCustomEulaStrings: GetCustomEulaStringsCommandPerformer,
    private val requestLoginCredentials: RequestLoginCredentialsCommandPerformer,
) : CommandBinder {

    override fun <D> createBinder(request: CommandRequest): JsExternalCommandPerformer<D>? {
        // Each performer is bound to one command here; adding a new web card command requires a
        // branch, otherwise it reaches the else case.
        val value = when (request) {
            CommandRequest.REQUEST_LOGIN_CREDENTIALS -> requestLoginCredentials
            CommandRequest.BEGIN_CHANGE_PASSWORD_FLOW -> beginChangePasswordFlow
            CommandRequest.GET_PHONE_REGION_CODE -> getPhoneRegionCode
            CommandRequest.REQUEST_SAVED_EXPERIMENTS -> requestSavedExperiments
            CommandRequest.GET_CUSTOM_EULA_STRINGS -> getCustomEulaStrings
            CommandRequest.SET_POPUP_SIZE -> setPopupSizeCommand
            else -> null
        }
        // The cast is unchecked, so D is not verified against the performer's actual data type; a
        // mismatch surfaces only when the performer uses its data. For any command not listed,
        // value is null and null is returned: the command is not served here.
        return value as JsExternalCommandPerformer<D>?
    }
}
