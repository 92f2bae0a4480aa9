/*
 * Reads the access token, token type and expiry from an auth redirect URL's fragment and emits
 * them as a SlothAuthSdkResult. If any step throws, it reports an error event instead.
 */
package com.yandex.passport.sloth

import com.yandex.passport.common.url.CommonUrl

class FinishAuthSdkCoroutine(
    private val url: String,
    private val dependencies: SlothComponent.SlothComponentImpl
) {
    suspend fun run() {
        try {
            val fragmentParams = CommonUrl.parseFragmentParams(
                url,
                setOf("access_token", "token_type", "expires_in")
            )
            val accessToken = fragmentParams["access_token"]
            val tokenType = fragmentParams["token_type"]
            // If expires_in is not numeric, toLong throws, and the catch below reports it.
            val expiresIn = fragmentParams["expires_in"]?.toLong()

            // A missing key leaves a null that makes its !! throw, so a result is emitted only
            // when all three values are present.
            val slothResult = SlothAuthSdkResult(
                accessToken!!,
                tokenType!!,
                expiresIn!!
            )
            dependencies.emitter.emitResult(slothResult)
        } catch (e: Exception) {
            // An exception without a message is reported with an empty string.
            dependencies.reporter.report(SlothEvent.Error(e.message ?: ""))
        }
    }
}
