/*
 * Uploads a new avatar image as a multipart form authorised by a master token, and decodes the
 * reply status and the new avatar address into Result. The base request gets the dispatchers,
 * reporter, HTTP use case and the Result serializer, and uses the nested RequestFactory served by
 * getRequestFactory. RequestFactory turns Params into a FormRequest with a path, an authorization
 * header, a default flag and a JPEG file part, then lets CommonBackendQuery add shared data before
 * building it. Params has hand-written equals, hashCode and toString because a ByteArray would
 * otherwise compare and print by identity.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.FormRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BaseBackendRequest2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody

internal class UpdateAvatarRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory
) : BaseBackendRequest2<UpdateAvatarRequest.Params, UpdateAvatarRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    serializer<UpdateAvatarRequest.Result>()
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val apiHost = requestCreator.getHost(params.environment).url
            val request = FormRequest(apiHost).apply {
                addPathSegments("/2/change_avatar/")
                // The header value is "OAuth " followed by the token, for example "OAuth abc" for
                // the token abc.
                header("Ya-Consumer-Authorization", "OAuth ${params.masterTokenValue}")
                addHeaderValue("default", "true")
                val mediaType = "image/jpeg".toMediaType()
                // Adds one part named file with the filename avatar.jpg. Its content type is
                // image/jpeg whatever bytes avatarBody actually holds.
                formBuilder.addFormDataPart(
                    "file",
                    "avatar.jpg",
                    RequestBody.create(mediaType, params.avatarBody),
                )
            }
            // This runs before build() so that the shared data ends up in the immutable request
            // that gets built.
            commonBackendQuery.execute(request)
            return request.build()
        }
    }

    class Params(
        val environment: Environment,
        val masterTokenValue: String,
        val avatarBody: ByteArray,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rejects null, since null?.javaClass is null, and it also rejects
            // any subclass instance.
            if (javaClass != other?.javaClass) return false

            other as Params

            if (masterTokenValue != other.masterTokenValue) return false
            // contentEquals compares the arrays byte by byte, whereas != on arrays would compare
            // only identity.
            if (!avatarBody.contentEquals(other.avatarBody)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = masterTokenValue.hashCode()
            // contentHashCode matches the contentEquals check above, so two arrays with the same
            // bytes give the same hash.
            result = 31 * result + avatarBody.contentHashCode()
            return result
        }

        /**
         * contentToString lists each byte, so a two-byte body [1, 2] prints as "[1, 2]" instead of
         * an array identity.
         */
        override fun toString() =
            "Params(" +
                    "environment=$environment, " +
                    "masterTokenValue=$masterTokenValue, " +
                    "avatarBody=${avatarBody.contentToString()})"
    }

    @Serializable
    data class Result(
        val status: String,
        @SerialName("avatar_url")
        val avatarUrl: CommonUrl,
    ) {
        /** The new avatar's address as text. */
        val url: String
            get() = avatarUrl.urlString
    }
}
