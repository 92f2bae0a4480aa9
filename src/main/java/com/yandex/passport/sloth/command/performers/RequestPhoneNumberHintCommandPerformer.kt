/*
 * Answers a phone-hint request by showing the Google credentials hint picker and returning the
 * chosen number as JSON. performCommand builds the picker's IntentSender and hands it to the UI in
 * a ShowPhoneNumber event together with a callback. It then suspends on a CompletableDeferred that
 * only that callback completes. A cancelled or empty pick yields an empty JSON object, not an
 * error.
 */
package com.yandex.passport.sloth.command.performers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialsApi
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.play.core.review.d_2
import com.yandex.passport.sloth.SlothEmitter
import com.yandex.passport.sloth.SlothUiEvent
import com.yandex.passport.sloth.command.CommandHandler
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.ErrorCode
import com.yandex.passport.sloth.command.JsonObjectResult
import commands.CommandResults.jsonResultOf
import kotlinx.coroutines.CompletableDeferred
import logging.LogLevel
import logging.Logger
import org.json.JSONObject
import b0.a_2 as Either

internal class RequestPhoneNumberHintCommandPerformer(
    private val context: Context,
    private val eventSender: SlothEmitter,
) : CommandHandler<Unit> {
    override suspend fun performCommand(command: Unit): Either<CommandResult, ErrorCode> {
        // When d_2.S(context) is false, no picker is built and the caller gets
        // ErrorCode.PhoneHintNotAvailable.
        if (!d_2.S(context)) return Either.b_2(ErrorCode.PhoneHintNotAvailable.INSTANCE)

        // Completed by the hint picker callback with the command result.
        val deferred = CompletableDeferred<Any>()
        // Asks for phone numbers as identifiers, so phoneFromIntent reads the number from
        // Credential.id.
        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val client = GoogleApiClient.Builder(context)
            .addApi(Auth.CREDENTIALS_API)
            .build()

        // A failure to build the intent is not thrown here; the UI event receives either the
        // IntentSender or the caught exception.
        val intentSender = try {
            val intent = Auth.CredentialsApi.getHintPickerIntent(client, hintRequest)
            Result.success(intent.intentSender)
        } catch (e: Exception) {
            Result.failure(e)
        }

        // performCommand stays suspended until the UI calls this back. Example: RESULT_OK with
        // credential id +15551234567 completes with {"phoneNumber":"+15551234567"}, while
        // RESULT_CANCELED completes with {}.
        eventSender.emitUiEvent(SlothUiEvent.ShowPhoneNumber(intentSender) { resultCode: Int, data: Intent? ->
            val phone = if (resultCode == Activity.RESULT_OK) {
                phoneFromIntent(resultCode, data) ?: ""
            } else {
                ""
            }
            if (phone.isBlank()) {
                deferred.complete(JsonObjectResult(JSONObject()))
            } else {
                deferred.complete(jsonResultOf(PHONE_NUMBER_ARGUMENT_KEY to phone))
            }
        })

        // A CommandResult becomes the result side of Either and an ErrorCode the error side; any
        // other type throws IllegalStateException.
        return when (val result = deferred.await()) {
            is CommandResult -> Either.a_3(result)
            is ErrorCode -> Either.b_2(result)
            else -> error("$result is not ${ErrorCode::class} of ${CommandResult::class}")
        }
    }

    /**
     * Returns the credential id only for RESULT_OK with a non-null Intent holding a Credential
     * with a non-empty id. Every other case returns null, after a debug log line when logging is
     * enabled.
     */
    private fun phoneFromIntent(resultCode: Int, data: Intent?): String? {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val credential = data.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
            if (credential == null) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "Credential null")
                }
            } else {
                val phone = credential.id
                if (TextUtils.isEmpty(phone)) {
                    if (Logger.isEnabled()) {
                        Logger.log(LogLevel.DEBUG, null, "Phone number from credential empty")
                    }
                } else {
                    return phone
                }
            }
        } else if (resultCode == CredentialsApi.ACTIVITY_RESULT_NO_HINTS_AVAILABLE) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "No hints available")
            }
        }
        return null
    }

    companion object {
        /**
         * Key under which the picked number appears in the JSON result.
         */
        const val PHONE_NUMBER_ARGUMENT_KEY = "phoneNumber"
    }
}
