/*
 * Runs the phone-binding flow for a signed-in account against the backend: it submits a phone
 * number so the server sends an SMS, and then it confirms the code the user entered. startBinding
 * gets a track id if the track has none, looks up the suggested language and country for that
 * track, submits the phone, and returns an updated track together with the server's result.
 * resendSms reuses startBinding with the phone number already stored on the track. confirmBinding
 * needs the track id that startBinding produced. In both flows an EmptyResultException refreshes
 * the account and is rethrown as an invalid-token network error.
 */
package com.yandex.passport.internal.ui.bind_phone

import android.util.Pair
import androidx.annotation.WorkerThread
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.exception.NetworkException
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.report.reporters.ReportMessageProvider
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.json.JSONException

internal class BindPhoneHelper @Inject constructor(
    private val clientChooser: ClientChooser,
    private val accountsRetriever: AccountsRetriever,
    private val accountsUpdater: AccountsUpdater,
    private val suggestedLanguageUseCase: SuggestedLanguageUseCase,
    private val countrySuggestionUseCase: CountrySuggestionUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) {
    @Throws(IOException::class, JSONException::class)
    suspend fun resendSms(track: BindPhoneTrack): PhoneConfirmationResult.BindPhoneConfirmationResult {
        // A resend is simply a new submit of the stored number. Only the confirmation result is
        // kept, so any new track id the server returns does not reach the caller here.
        return startBinding(
            track,
            track.requirePhoneNumber()
        ).second
    }

    @Throws(IOException::class, JSONException::class)
    @WorkerThread
    suspend fun startBinding(
        bindPhoneTrack: BindPhoneTrack,
        phoneNumber: String
    ): Pair<BindPhoneTrack, PhoneConfirmationResult.BindPhoneConfirmationResult> {
        // Reassigned when a track id is created, so that the lookups, the submit and the returned
        // track all use that id.
        var track = bindPhoneTrack
        val masterToken = track.domikResult.masterAccount.masterToken
        try {
            val backendClient = clientChooser.getBackendClient(track.environment)

            // A new track is only created when the track has none yet
            if (track.trackId == null) {
                val trackId = withContext(coroutineDispatchers.io) {
                    backendClient.createTrack()
                }
                track = track.copy(trackId = trackId)
            }

            val params = FetchSuggestedLanguageUseCase.Params(track.environment, track.requireTrackId())
            // getOrThrow rethrows the use case's failure, so a failed language or country lookup
            // stops the binding before anything is submitted.
            val language = suggestedLanguageUseCase.run(params).getOrThrow()
            val countryParams = CountrySuggestionUseCase.CountrySuggestionParams(track.environment, track.requireTrackId())
            val country = countrySuggestionUseCase.run(countryParams).getOrThrow()
            // The blocking submit runs on the IO dispatcher. The client comes from the same
            // environment as the createTrack call above.
            val commitResult = withContext(coroutineDispatchers.io) {
                clientChooser.getBackendClient(track.environment).bindPhoneSubmit(
                    masterToken,
                    phoneNumber,
                    language,
                    country,
                    track.requireTrackId()
                )
            }
            val trackWithPhone = track.withPhone(phoneNumber)
            // The server's track id and phone replace the values set on the line above, so if the
            // server returns a different phone string, that string is what ends up on the track.
            return Pair(
                trackWithPhone.copy(trackId = commitResult.trackId).withPhone(commitResult.phone),
                commitResult
            )
        } catch (e: EmptyResultException) {
            // An empty response is taken to mean the master token is invalid. Only this exception
            // is handled; IOException and JSONException pass through unchanged.
            accountsUpdater.updateAccount(track.domikResult.masterAccount, ReportMessageProvider.BIND_PHONE_SUBMIT)
            throw NetworkException("oauth_token.invalid")
        }
    }

    @Throws(IOException::class, JSONException::class)
    @WorkerThread
    fun confirmBinding(track: BindPhoneTrack, code: String) {
        // This method is not suspending, so the network call blocks the calling thread.
        try {
            clientChooser.getBackendClient(track.environment)
                .confirmBindPhone(track.domikResult.masterAccount.masterToken, track.requireTrackId(), code)
        } catch (e: EmptyResultException) {
            // The account is found by the uid in bindPhoneProperties, not taken from the track's
            // master account. If no account matches, the update is skipped, but the error is still
            // thrown.
            accountsRetriever.assertInitialized().findByUid(track.bindPhoneProperties.uid)?.let {
                accountsUpdater.updateAccount(it, ReportMessageProvider.BIND_PHONE_COMMIT)
            }
            throw NetworkException("oauth_token.invalid")
        }
    }
}
