package com.yandex.passport.internal.report

import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.UiState

/*
 * The params the bouncer's renderer reports each state with. Most are the shared param kinds
 * under the names the renderer uses.
 */

/** The screen state, the signed-in account, or the additional action response of a sign-in. */
class ValueParam private constructor(param: ReportParam) : ReportParam by param {
    constructor(state: UiState) : this(StateParam(state))
    constructor(account: MasterAccount?) : this(StateParam(account))
    constructor(additionalActionResponse: String?) : this(StateParam(additionalActionResponse))
}

/** The properties the bouncer was started with, or its parameters. */
class PropertiesParam private constructor(param: ReportParam) : ReportParam by param {
    constructor(properties: LoginProperties?) : this(AccountListBrandingParam(properties))
    constructor(parameters: BouncerState?) : this(AccountListBrandingParam(parameters))
}

/** A phone number (kind 5 of [ContextReportParam]). */
class PhoneNumberParam(phoneNumber: String?, kind: Int) : ReportParam by ContextReportParam(phoneNumber, kind)

/** The url a result leads to. */
class UrlParam(url: String) : ReportParam by ContextReportParam(url)

/** The state of the challenge the bouncer asked for (the int code of the state). */
class ChallengeParam(challengeState: Int) : ReportParam {
    private val value = challengeState.toString()

    override fun isSensitive(): Boolean = false

    override fun getName(): String = "challenge_state"

    override fun getValue(): String = value
}

/** How the bouncer run ended, or [BouncerResult.None] while it runs; no personal data. */
class BouncerResultParam(result: BouncerResult) : ReportParam {
    private val value = when (result) {
        BouncerResult.None, BouncerResult.Empty, BouncerResult.Cancelled, BouncerResult.Dismissed,
        BouncerResult.Forbidden, BouncerResult.Pending -> result.javaClass.simpleName
        is BouncerResult.Error -> "Error(${result.code}, ${result.message})"
        is BouncerResult.Redirect -> "Redirect(${CommonUrl.toDebugString(result.url)})"
        is BouncerResult.OpenUrl -> "OpenUrl(${CommonUrl.toDebugString(result.url.urlString)}, ${result.title})"
        else -> "${result.javaClass.simpleName}(...)"
    }

    override fun isSensitive(): Boolean = false

    override fun getName(): String = "result"

    override fun getValue(): String = value
}
