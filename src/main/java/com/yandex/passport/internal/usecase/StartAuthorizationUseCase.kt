package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.network.BackendParser
import com.yandex.passport.internal.network.response.AuthMethodType
import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import domain.UseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The first step of signing in from the identifier screen: the backend opens a track for the
 * identifier the user typed and answers whether such an account exists, how it may be signed in
 * to, or whether the identifier may be registered. The answer picks exactly one of the params'
 * callbacks; a failure of the request goes to onError as an error code, while the progress flag
 * is up for as long as the request runs.
 */
internal class StartAuthorizationUseCase(
    private val loginController: LoginController,
    private val flagRepository: FlagRepository,
    private val domikUi: DomikUi,
    private val fetchSuggestedLanguageUseCase: FetchSuggestedLanguageUseCase,
    coroutineDispatchers: CoroutineDispatchers,
) : UseCase<StartAuthorizationUseCase.StartAuthorizationParams, Unit>(coroutineDispatchers.io) {

    /**
     * Both getters expose this one flow. Overlapping runs on one instance share the flag, so the
     * first run to finish lowers it while another is still going.
     */
    private val progressFlow = MutableStateFlow(false)

    /** Whether the backend request of a run is under way. */
    val progress: StateFlow<Boolean> get() = progressFlow

    /** [progress] under the name the turbo screen reads. */
    val showProgressFlow: StateFlow<Boolean> get() = progressFlow

    override suspend fun run(params: StartAuthorizationParams): Result<Unit> {
        val track = params.track
        // Raised before the request and lowered in finally, so it drops on success, failure and
        // cancellation alike. Routing only starts once it is down.
        progressFlow.value = true
        val answer = try {
            startAuthorization(track, params.socialCode)
        } catch (e: Exception) {
            params.onError(track, domikUi.toEventError(e))
            // A failed request still returns success; the caller learns of it only through
            // onError.
            return Result.success(Unit)
        } finally {
            progressFlow.value = false
        }
        route(params, answer)
        return Result.success(Unit)
    }

    private fun startAuthorization(track: AuthTrack, socialCode: String?): StartAnswer {
        val client = loginController.getBackendClient(track.environment)
        val request = client.requestFactory.post("/1/bundle/mobile/start/").apply {
            addHeaderValue("login", track.requireIdentifier())
            addHeaderValue("client_id", client.clientCredentials.clientId)
            addHeaderValue("client_secret", client.clientCredentials.clientSecret)
            // social_code is sent only when the identifier came with one.
            if (socialCode != null) addHeaderValue("social_code", socialCode)
        }.build()
        // A body that isn't a JSON object throws JSONException, which run reports through onError.
        val json = client.execute(request) { JSONObject(BackendParser.readResponseBody(it)) }
        BackendParser.checkStatus(json)
        val methods = json.optJSONArray("auth_methods")?.let { array ->
            (0 until array.length()).mapNotNull { index ->
                val name = array.getString(index)
                // Names that match no AuthMethodType are dropped, and the backend's order is kept.
                // A missing array gives an empty list.
                AuthMethodType.values().firstOrNull { it.analyticsName == name }
            }
        }.orEmpty()
        return StartAnswer(
            trackId = json.getString("track_id"),
            canAuthorize = json.optBoolean("can_authorize", methods.isNotEmpty()),
            canRegister = json.optBoolean("can_register", false),
            canLiteRegister = json.optBoolean("can_lite_register", false),
            isPhone = json.optString("primary_alias_type") == "phone" || (track.login == null && track.phoneNumber != null),
            accountType = json.optInt("account_type", track.accountType),
            maskedLogin = json.optString("masked_login").ifEmpty { null },
            avatarUrl = json.optString("avatar_url").ifEmpty { null },
            magicLinkEmail = json.optString("magic_link_email").ifEmpty { null },
            authMethods = methods,
        )
    }

    private fun route(params: StartAuthorizationParams, answer: StartAnswer) {
        // The backend's values replace the track's, except that masked login and avatar stay from
        // the track when the answer has none.
        var track = params.track.copy(
            trackId = answer.trackId,
            accountType = answer.accountType,
            maskedLogin = answer.maskedLogin ?: params.track.maskedLogin,
            avatarUrl = answer.avatarUrl ?: params.track.avatarUrl,
            authMethods = answer.authMethods,
        )
        // Priority when sign-in is impossible: lite registration (not for phones), then phone
        // registration, then plain registration, then account.not_found. For example, canRegister
        // with isPhone goes to onPhoneConfirmationRequired and never to onCanRegister.
        if (!answer.canAuthorize) {
            when {
                answer.canLiteRegister && !answer.isPhone -> params.onCanLiteRegister(track)
                answer.canRegister && answer.isPhone -> params.onPhoneConfirmationRequired(toRegTrack(track))
                answer.canRegister -> params.onCanRegister(track)
                else -> params.onError(track, EventError("account.not_found"))
            }
            return
        }
        // SMS code and magic link are offered only as the flags (or the account's type) allow,
        // the same way the identifier screen filters them.
        val methods = answer.authMethods.filter { method ->
            when (method) {
                AuthMethodType.SMS_CODE ->
                    (flagRepository.get(Flags.turnAuthBySmsCodeOn) || track.accountType == 2) && track.isSmsCodeAllowed
                // The size counts the unfiltered list, so a magic link that is the backend's only
                // method is kept even with the flag off.
                AuthMethodType.MAGIC_LINK -> flagRepository.get(Flags.turnMagiclinkForAll) || answer.authMethods.size == 1
                else -> true
            }
        }
        // The track carries the filtered list, so the next screens see only the methods that were
        // offered.
        track = track.copy(authMethods = methods)
        val first = methods.firstOrNull()
        when {
            // Filtering can leave nothing even though canAuthorize was true; that case reports "no
            // auth methods".
            first == null -> params.onError(track, EventError("no auth methods"))
            // A password already on the track wins over the first method, but only if PASSWORD
            // survived the filter. For example, [MAGIC_LINK, PASSWORD] with a password present
            // goes to onShowPassword.
            AuthMethodType.PASSWORD in methods && track.password != null -> params.onShowPassword(track)
            first.isSocial -> params.onSocialAuth(track)
            // The magic link goes to the backend's email, or to the track's own email when the
            // backend names none.
            first == AuthMethodType.MAGIC_LINK -> params.onMagicLink(toLiteTrack(track, answer.magicLinkEmail))
            first == AuthMethodType.SMS_CODE -> params.onSmsRequired(track)
            else -> params.onPasswordRequired(track)
        }
    }

    /**
     * Carries over only the identity, country and mailing fields; every other field starts empty,
     * false or zero.
     */
    private fun toLiteTrack(track: AuthTrack, email: String?) = LiteTrack(
        track.properties, track.login, email ?: track.email, track.phoneNumber, track.uid,
        null, null, 0, null, false, 0, 0, track.countryCode, track.unsubscribeMailingStatus,
    )

    /**
     * Marks the registration as coming from an identifier with no account behind it.
     */
    private fun toRegTrack(track: AuthTrack) = RegTrack(
        track.properties, track.trackId, track.registrationLogin, track.maskedLogin, track.phoneNumber, null, null,
        null, track.avatarUrl, RegTrack.RegOrigin.REGISTRATION_ACCOUNT_NOT_FOUND, track.masterAccount,
        track.accountType, null, null, false, track.unsubscribeMailingStatus,
    )

    private class StartAnswer(
        val trackId: String,
        val canAuthorize: Boolean,
        val canRegister: Boolean,
        val canLiteRegister: Boolean,
        val isPhone: Boolean,
        val accountType: Int,
        val maskedLogin: String?,
        val avatarUrl: String?,
        val magicLinkEmail: String?,
        val authMethods: List<AuthMethodType>,
    )

    /**
     * The track to start from, the social code the identifier came with (if any), and where each
     * answer goes: [onShowPassword] signs in at once with the password already on the track,
     * [onPasswordRequired] asks for it.
     */
    class StartAuthorizationParams(
        val track: AuthTrack,
        val socialCode: String? = null,
        val onMagicLink: (LiteTrack) -> Unit,
        val onSmsRequired: (AuthTrack) -> Unit,
        val onShowPassword: (AuthTrack) -> Unit,
        val onPasswordRequired: (AuthTrack) -> Unit,
        val onPhoneConfirmationRequired: (RegTrack) -> Unit,
        val onCanRegister: (AuthTrack) -> Unit,
        val onCanLiteRegister: (AuthTrack) -> Unit,
        val onSocialAuth: (AuthTrack) -> Unit,
        val onError: (AuthTrack, EventError) -> Unit,
    ) {
        /**
         * The form the relogin screen calls positionally and the turbo screen by these names
         * (the turbo screen can't sign in at once by password, so its [showOtp] reports that).
         */
        constructor(
            track: AuthTrack,
            sendMagicLink: (LiteTrack) -> Unit,
            requestSms: (AuthTrack) -> Unit,
            showOtp: (AuthTrack) -> Unit,
            showPassword: (AuthTrack) -> Unit,
            routeByRegTrack: (RegTrack) -> Unit,
            onCanRegister: (AuthTrack) -> Unit,
            onCanLiteRegister: (AuthTrack) -> Unit,
            onSocialAuth: (AuthTrack) -> Unit,
            onError: (AuthTrack, EventError) -> Unit,
        ) : this(
            track, null, sendMagicLink, requestSms, showOtp, showPassword, routeByRegTrack,
            onCanRegister, onCanLiteRegister, onSocialAuth, onError,
        )
    }
}
