/*
 * Keeps the activity's account login state in step with the passport client and with local
 * storage. The state starts as whatever storage holds, and a redirect URI can start a login or a
 * logout. init() subscribes to three result flows from the client in the activity's lifecycle
 * scope. Account results go through handleAuthResult into emitAndStore, which publishes the state,
 * saves it to prefs and updates the metrica user info. init() must run before login(), dispose()
 * or forceRegistration(), because they all use the lateinit client.
 */
package passport

import ads.crypto.CookieUrlProvider
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.ui.helpers.ViewFactory
import com.yandex.metrica.UserInfo
import com.yandex.metrica.YandexMetricaInternal
import com.yandex.passport.api.c_2
import com.yandex.passport.api.g_2
import com.yandex.passport.api.h1_2
import com.yandex.passport.api.i_2
import com.yandex.passport.api.k0_2
import com.yandex.passport.api.n_2
import com.yandex.passport.api.r_2
import com.yandex.passport.api.z0_2
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.yandex.games.libs.core.app.KoinActivity
import ru.yandex.games.libs.core.network.AuthTokenProvider
import upgrade.BucketCapacityCheck

class PassportManagerImpl(
    private val activity: KoinActivity,
    private val passportApi: c_2,
    private val storage: PassportStorage,
    internal val authFlow: WebLoginManager,
    @JvmField internal val logger: PassportAnalytics,
    internal val tokenProvider: AuthTokenProvider,
    cookieUrlProvider: CookieUrlProvider,
) : PassportManager {

    /**
     * Seeded from storage so state() has a value before init() finishes; afterwards it changes
     * only in emitAndStore.
     */
    private val loginState = MutableStateFlow(storage.getAccountState())
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * returns at once when there are none.
     */
    private val loginEvents = MutableSharedFlow<AccountState>()
    private val scope = activity.lifecycleScope
    @JvmField val environment = ViewFactory.createEnvironment(cookieUrlProvider)

    /**
     * Assigned only in init(); any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var passportClient: g_2

    /**
     * Values used here: 1 before anything starts, 2 once autologin or a login is started, and 3
     * after an autologin result. login() does nothing while the value is 2.
     */
    internal var initState: Int = 1

    override fun events() = authFlow.resultFlow

    override fun state(): StateFlow<AccountState> =
        loginState

    /**
     * Returns true only when the URI was consumed. A /passport path without a logout action or
     * mode falls through to false.
     */
    override fun handleRedirect(uri: Uri): Boolean {
        logger.trackEvent("passport check url", mapOf("url" to uri.toString()))
        // Uri.getQueryParameter throws on opaque URIs, so those are rejected before any query is
        // read.
        if (!uri.isHierarchical) {
            return false
        }
        when {
            uri.path == "/auth" -> {
                logger.trackEvent("passport handle auth url")
                login(LoginSource.URL)
                return true
            }
            uri.path == "/passport" -> {
                if (uri.getQueryParameter("action") == "logout" ||
                    uri.getQueryParameter("mode") == "logout"
                ) {
                    logger.trackEvent("passport handle logout action")
                    dispose()
                    return true
                }
            }
        }
        return false
    }

    /** Starts autologin procedure */
    override fun init() {
        passportClient = passportApi.b(activity, scope)
        // Reads storage directly rather than loginState.
        val state = storage.getAccountState()
        when {
            state is AccountState.LoggedIn -> {
                // A stored account is checked again with its uid. A failed result goes to
                // handleAuthResult and becomes LoggedOut, while a thrown exception is only logged
                // and leaves the state as it was.
                scope.launch {
                    try {
                        val result = passportApi.i(state.uid.buildUid())
                        handleAuthResult(result)
                    } catch (e: Exception) {
                        logger.logError("reassure login", e)
                    }
                }
            }
            // Set by dispose(); while it is true, autologin is skipped. This class only ever sets
            // it to true.
            storage.prefs.getBoolean("passport_logged_out_by_button", false) -> Unit
            else -> {
                logger.logLogin(LoginSource.AUTOLOGIN)
                // Blocks login() until an autologin result sets initState to 3.
                initState = 2
                passportClient.d(AutologinConfigurator(this))
            }
        }

        // All three subscriptions are made whichever branch ran above, and launchIn cancels them
        // with the activity's lifecycle scope.
        passportClient.f()
            .onEach { result ->
                PassportAnalytics.logEvent(logger, "autologin result ${if (result.isFailure) "fail" else "success"}")
                // A failure passes null to authFlow before the state is stored.
                authFlow.updateAccount(result.getOrNull()?.toLoggedIn())
                handleAuthResult(result)
                initState = 3
            }
            .catch(AutologinErrorHandler(this, null) as suspend FlowCollector<Result<i_2>>.(Throwable) -> Unit)
            .launchIn(scope)

        passportClient.b()
            .onEach(LoginResultCollector(this)::collect)
            .catch(LoginErrorHandler(this, null) as suspend FlowCollector<r_2>.(Throwable) -> Unit)
            .launchIn(scope)

        passportClient.e()
            .onEach(LogoutResultCollector(this)::collect)
            .catch(LogoutErrorHandler(this, null) as suspend FlowCollector<k0_2>.(Throwable) -> Unit)
            .launchIn(scope)
    }

    override fun login(source: LoginSource) {
        // The login is logged even when the request is then ignored.
        logger.logLogin(source)
        if (initState == 2) {
            return
        }
        initState = 2
        passportClient.c {
            // The filter is limited to this manager's environment, and the source name goes along
            // with the request.
            val filterBuilder = Filter.a_2()
            filterBuilder.b(environment)
            a(filterBuilder.c())
            b(source.toString())
        }
    }

    /**
     * Does nothing unless storage holds a logged-in account.
     */
    override fun forceRegistration() {
        val state = storage.getAccountState()
        if (state !is AccountState.LoggedIn) {
            return
        }
        scope.launch {
            passportApi.d().a(state.uid.buildUid(), n_2.a_2.ONE_DAY)
                .collect {
                    logger.trackEvent("upgrade status collected", mapOf("status" to it.toString()))
                    // The event is logged whenever an upgrade is needed, even if no intent came
                    // back.
                    if (BucketCapacityCheck.needsUpgrade(it)) {
                        val intent = passportApi.d().b(activity, h1_2(state.uid.buildUid()))
                        if (intent != null) {
                            activity.startActivity(intent)
                        }
                        logger.trackEvent("upgrade screen launched")
                    }
                }
        }
    }

    override fun logout() = dispose()

    override fun dispose() {
        logger.trackEvent("logout")
        // The flag is written before the state is checked, so autologin stays off even when no
        // account was stored.
        storage.prefs.edit { putBoolean("passport_logged_out_by_button", true) }
        val state = storage.getAccountState()
        if (state is AccountState.LoggedIn) {
            passportClient.a {
                a(state.uid.buildUid())
                v()
                b(activity.packageName)
                r()
                s()
            }
        } else {
            authFlow.logoutWebView()
            logger.trackEvent("can't logout")
        }
    }

    /**
     * Both a failure and a null account map to LoggedOut; the account, if any, is returned to the
     * caller.
     */
    private suspend fun handleAuthResult(result: Result<i_2>): i_2? {
        val account = result.getOrNull()
        val newState = account?.toLoggedIn() ?: AccountState.LoggedOut.INSTANCE
        emitAndStore(newState)
        return account
    }

    /**
     * Order of steps: the in-memory state, then the event, then the prefs, then the metrica user
     * info.
     */
    internal suspend fun emitAndStore(accountState: AccountState) {
        loginState.value = accountState
        loginEvents.emit(accountState)
        storage.prefs.edit {
            if (accountState is AccountState.LoggedIn) {
                storage.setUid(accountState.uid)
                storage.setAvatarUrl(accountState.avatarUrl)
                storage.setDisplayName(accountState.displayName)
            } else {
                storage.clearUid()
            }
        }
        // The metrica user id is the uid's string; a logged-out state sets an empty UserInfo.
        if (accountState is AccountState.LoggedIn) {
            val userInfo = UserInfo()
            userInfo.userId = accountState.uid.toString()
            YandexMetricaInternal.setUserInfo(userInfo)
        } else {
            YandexMetricaInternal.setUserInfo(UserInfo())
        }
    }

    private fun i_2.toLoggedIn(): AccountState.LoggedIn = com.google.android.play.core.review.d_2.l(this)

    /**
     * The stored uid is paired with the environment built from environment.integer.
     */
    private fun Long.buildUid(): z0_2 = Uid.from(Environment.from(environment.integer), this)
}
