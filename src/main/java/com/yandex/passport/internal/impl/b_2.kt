package com.yandex.passport.internal.impl

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import com.yandex.metrica.IReporterInternal
import com.yandex.passport.api.c_2
import com.yandex.passport.api.g_2
import com.yandex.passport.api.i_2
import com.yandex.passport.api.PassportTokenValue
import com.yandex.passport.api.n_2
import com.yandex.passport.api.z0_2
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.methods.requester.MethodRequestDispatcher
import com.yandex.passport.internal.properties.AuthorizationUrlProperties
import kotlinx.coroutines.CoroutineScope

/**
 * The library's API in the application's main process. Every call is carried out by the
 * library's own process: [requester] takes it there once [start] has bound it.
 *
 * A RuntimeException of a call, thrown or carried in the result, is reported to [reporter] before
 * the caller gets it.
 */
class b_2(
    private val context: Context,
    private val reporter: IReporterInternal,
) : c_2 {

    /**
     * Set only by start(). Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var requester: PassportMethodRequester
        private set

    private val intentFactory = PassportIntentFactoryImpl()

    /** The reporter automatic sign-in through Smart Lock reports its steps to. */
    val autoLoginContext: IReporterInternal
        get() = reporter

    /**
     * Binds the requester to the library's process on the first call, so that making the API
     * (at application start) does not reach that process yet.
     */
    @Synchronized
    fun start() {
        // Checked under the lock, so concurrent first calls create a single requester.
        if (!::requester.isInitialized) {
            requester = PassportMethodRequester(MethodRequestDispatcher(context))
        }
    }

    /** Makes the sessions of the library's screens; see [b]. */
    fun uiApiFactory(): (ActivityResultCaller, CoroutineScope) -> g_2 = ::b

    fun reportError(throwable: Throwable) {
        reporter.reportError("Passport API call failed", throwable)
    }

    /**
     * Each session gets its own contracts object and limited API, but shares intentFactory and
     * this instance.
     */
    override fun b(caller: ActivityResultCaller, scope: CoroutineScope): g_2 =
        KPassportUiApiImpl(
            PassportContractsImpl(intentFactory),
            intentFactory,
            caller,
            scope,
            KPassportLimitedApiImpl(this),
            this,
            context,
        )

    /**
     * Starts the requester itself, because the upgrade API uses it directly and not through call.
     */
    override fun d(): n_2 {
        start()
        return KPassportUpgradeApiImpl(requester)
    }

    /**
     * Only the token's value is handed back; the rest of the method's result is dropped.
     */
    override suspend fun getToken(uid: z0_2): Result<PassportTokenValue> = call {
        requester.execute(PassportMethod.GetTokenMethod(Uid.from(uid), null, null))
    }.map { PassportTokenValue(it.value) }

    override suspend fun dropToken(token: String): Result<Unit> = call {
        requester.execute(PassportMethod.DropTokenMethod(ClientToken(token, "")))
    }

    override suspend fun i(uid: z0_2): Result<i_2> = call {
        requester.execute(PassportMethod.GetAccountByUidMethod(Uid.from(uid)))
    }

    /**
     * The properties are built here, in the caller's process, so a builder that fails throws from
     * build() and is reported like any call failure.
     */
    override suspend fun l(block: com.yandex.passport.api.AuthorizationUrlProperties.Builder.() -> Unit): Result<String> = call {
        val properties = AuthorizationUrlProperties.Builder().apply(block).build()
        requester.execute(PassportMethod.GetAuthorizationUrlMethod(properties))
    }

    /**
     * Inline, so the suspend calls inside request run in the caller's coroutine.
     */
    private inline fun <T> call(request: () -> Result<T>): Result<T> {
        start()
        try {
            val result = request()
            val error = result.exceptionOrNull()
            // Only a RuntimeException is reported. Any other failure carried in the result reaches
            // the caller unreported.
            if (error is RuntimeException) {
                reportError(error)
            }
            return result
        } catch (t: RuntimeException) {
            reportError(t)
            // Rethrown unchanged after the report. Throwables that are not RuntimeExceptions pass
            // through without a report.
            throw t
        }
    }
}

/** The name the limited API's implementation uses for this class. */
typealias BaseApiImpl = b_2
