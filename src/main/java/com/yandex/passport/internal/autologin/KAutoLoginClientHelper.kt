/*
 * Attempts automatic sign-in through PassportLimitedApi, falling back to a credential stored in
 * Google Smart Lock only when the direct attempt reports that no matching accounts exist.
 * tryAutoLogin times the whole call and reports failures. tryAutoLoginImpl makes the direct
 * attempt. trySmartlockAutologin moves to the IO dispatcher, runs the availability checks, then
 * runs a blocking sequence: connect a GoogleApiClient, request a credential, disconnect, authorize
 * with that credential, and repeat the direct auto login. The blocking steps wait up to five
 * seconds on CountDownLatch instances handed to Google API callbacks, and check for thread
 * interruption between steps.
 */
package com.yandex.passport.internal.autologin

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.yandex.metrica.IReporterInternal
import com.yandex.passport.api.AccountChooser
import com.yandex.passport.api.AccountInfo
import com.yandex.passport.api.limited.PassportLimitedApi
import com.yandex.passport.api.exception.LoginIntentException
import com.yandex.passport.api.exception.PassportException
import com.yandex.passport.api.exception.PassportNetworkException
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.entities.AcceptedOrDeclinedMethod as AuthorizedAccount
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogLevel2
import logging.Logger

/**
 * Keeps no mutable state between calls: each call builds its own client, latches and reference, so
 * calls never share a Google API connection.
 */
class KAutoLoginClientHelper(
  private val limitedApi: PassportLimitedApi,
  private val reporter: IReporterInternal
) {

  /**
   * Returns the reason Smart Lock cannot be used, or null when both checks pass;
   * trySmartlockAutologin wraps a non-null value in Result.failure instead of throwing it.
   */
  suspend fun checkAutoLoginAvailability(context: Context): Exception? {
      // A failed lookup counts as "no accounts found"
      if (limitedApi.isAutoLoginFromSmartlockDisabled().getOrDefault(true)) {
          return PassportException("Accounts for auto login with provided filter not found")
      }
      // Any false result from this check stops the Smart Lock path with the play-services message.
      if (!com.google.android.play.core.review.d_2.S(context)) {
          return PassportException("Google play services not available")
      }
      return null
  }

    /**
     * Builds UserCredentials from the credential id, password and picture URI under the filter's
     * environment, then authorizes. A null password throws before any request is made, and every
     * authorization failure becomes a LoginIntentException carrying an AutoLoginRetryActivity
     * intent.
     */
    @Throws(LoginIntentException::class, PassportException::class)
    private suspend fun authorizeByCredentials(
      context: Context,
      credential: Credential,
      properties: AutoLoginProperties
  ): AccountInfo? {
        val password = credential.password ?: throw PassportException("Password empty in smartlock")
        val userCredentials = UserCredentials(
          properties.filter.environment,
          credential.id,
          password,
          credential.profilePictureUri?.toString()
        )
        try {
            return limitedApi.authorizeByUserCredentials(userCredentials).getOrThrow()
        } catch (e: PassportNetworkException) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.DEBUG, null, "Network problem", e)
            }
            val intent = AutoLoginRetryActivity.createIntent(context, userCredentials, true)
            throw LoginIntentException(intent)
        } catch (e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.DEBUG, null, "Other problem", e)
            }
            val intent = AutoLoginRetryActivity.createIntent(context, userCredentials, false)
            throw LoginIntentException(intent)
        }
    }

    /**
     * Reads isInterrupted without clearing the flag, and disconnects the client before throwing so
     * the connection is not left open.
     */
    private fun throwIfInterrupted(googleClient: GoogleApiClient) {
        if (Thread.currentThread().isInterrupted) {
            googleClient.disconnect()
            throw PassportException("Thread interrupted")
        }
    }

    /**
     * Returns the client whenever the wait is not interrupted, whether or not it connected within
     * five seconds.
     */
    private fun connectGoogleApi(context: Context): GoogleApiClient {
        val credentialsOptions = CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()

        val countDownLatch = CountDownLatch(1)

        val googleClient = GoogleApiClient.Builder(context)
                .addConnectionCallbacks(LatchConnectionCallbacks(countDownLatch))
                .addApi(Auth.CREDENTIALS_API, credentialsOptions)
                .build()
        googleClient.connect()

        // The connection callbacks release the latch; a timeout is not treated as an error
        try {
            countDownLatch.await(5L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            // Only interruption ends here: the client is disconnected and a connect-failed event
            // is reported before throwing.
            googleClient.disconnect()
            reporter.reportEvent(AnalyticsEvent.AuthEvent.AutologinEvent.smartlockConnectFailed.eventName)
            throw PassportException("Can't connect to play services")
        }

        return googleClient
    }

    /**
     * A timeout and an empty reference end in the same PassportException, so callers cannot tell
     * them apart.
     */
    private fun requestCredentials(googleClient: GoogleApiClient): Credential {
        val request = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()

        val countDownLatch = CountDownLatch(1)

        // The result callback is given this reference and the latch; the credential is read only
        // after the wait ends.
        val credentialReference = AtomicReference<Credential>()

        Auth.CredentialsApi.request(googleClient, request).setResultCallback(CredentialResultCallback(credentialReference, countDownLatch))

        try {
            countDownLatch.await(5L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            // Unlike connectGoogleApi, this path does not disconnect; the catch around the call in
            // smartlockAutologinImpl does.
            throw PassportException("Can't request credentials from smartlock")
        }

        return credentialReference.get() ?: throw PassportException("Can't request credentials from smartlock")
    }

  /**
   * Every Throwable, including LoginIntentException from authorizeByCredentials, becomes
   * Result.failure. On success, the AccountInfo returned by authorizeByCredentials is not used;
   * the account comes from a second tryAutoLogin call, wrapped with false.
   */
  private suspend fun smartlockAutologinImpl(context: Context, filter: AccountChooser): Result<AuthorizedAccount> {
      try {
          val googleClient = connectGoogleApi(context)

          throwIfInterrupted(googleClient)

          val credential = try {
              requestCredentials(googleClient).also {
                  // Any failure here disconnects the client and aborts the smartlock path.
                  limitedApi.setAutoLoginFromSmartlockDisabled(true).getOrThrow()
              }
          } catch (e: Throwable) {
              googleClient.disconnect()
              throw e
          }

          throwIfInterrupted(googleClient)

          // The client is disconnected before authorization, so the authorization step runs
          // without the Google connection.
          googleClient.disconnect()

          val autoLoginProperties = AutoLoginProperties.CONVERTER.convert(filter)

          authorizeByCredentials(context, credential, autoLoginProperties)

        return Result.success(AuthorizedAccount(limitedApi.tryAutoLogin(filter).getOrThrow(), false))
      } catch (t: Throwable) {
          return Result.failure(t)
      }
  }

    /**
     * Duration is reported in finally, so it is sent on success, failure and cancellation alike. A
     * failure from the direct attempt that never reached Smart Lock is still reported as
     * failedWithSmartlock, with the exception message.
     */
    suspend fun tryAutoLogin(context: Context, filter: AccountChooser): Result<AuthorizedAccount> {
        val start = SystemClock.elapsedRealtime()
        try {
            return tryAutoLoginImpl(context, filter)
                .onFailure {
                    reporter.reportEvent(AnalyticsEvent.AuthEvent.AutologinEvent.failedWithSmartlock.eventName, it.message)
                }
        } finally {
            reportAutologinDuration(start)
        }
    }

  private suspend fun tryAutoLoginImpl(context: Context, filter: AccountChooser): Result<AuthorizedAccount> {
      // mapCatching also turns an exception from the AuthorizedAccount constructor into a failure.
      val autoLoginResult = limitedApi.tryAutoLogin(filter).mapCatching { AuthorizedAccount(it, true) }
    autoLoginResult.exceptionOrNull()?.let {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel2.ERROR, null, "Can't auto login", it)
        }
        // Only this exact message falls through to Smart Lock; for example, a network failure
        // returns at once. The match is on text, so changing the string here or in the thrower
        // breaks the fallback.
        if (!(it is PassportException && "Accounts for auto login with provided filter not found" == it.message)) {
            return Result.failure(it)
        }
    }
    // Reached with either a success or the not-found failure; onSuccess returns only for success.
    autoLoginResult.onSuccess {
        return Result.success(it)
    }
    return trySmartlockAutologin(context, filter)
  }

  /**
   * Dispatchers.IO keeps the latch waits and Google client calls off the caller's thread.
   */
  private suspend fun trySmartlockAutologin(context: Context, filter: AccountChooser): Result<AuthorizedAccount> =
        withContext(Dispatchers.IO) {
            checkAutoLoginAvailability(context)?.let {
                Result.failure(it)
            } ?: smartlockAutologinImpl(context, filter)
        }


  private fun reportAutologinDuration(start: Long) {
    // elapsedRealtime is monotonic, so wall-clock changes do not affect the difference; it is sent
    // as a millisecond string.
    val elapsed = SystemClock.elapsedRealtime() - start
    reporter.reportStatboxEvent(
      AnalyticsEvent.AuthEvent.AutologinEvent.callDurationWithSmartlock.eventName,
      elapsed.toString()
    )
  }

    /**
     * Both connection and suspension release the latch. No failure listener is registered on the
     * builder, so a failed connection leaves the wait to run out its five seconds.
     */
    private class LatchConnectionCallbacks(private val latch: CountDownLatch) : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.DEBUG, null, "onConnected")
            }
            latch.countDown()
        }

        override fun onConnectionSuspended(i: Int) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.DEBUG, null, "onConnectionSuspended")
            }
            latch.countDown()
        }
    }
}
