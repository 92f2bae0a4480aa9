/*
 * Fetches the family children list for an account from the backend. Callers pass Params (master
 * token plus environment) to the BackendRequest base class, which asks RequestFactory for an
 * OkHttp request, runs it through OkHttpRequestUseCase and decodes the body into Result or a
 * BackendErrorResponse. DefaultResultTransformer hands the decoded Result through as the final
 * value. Each Member is Parcelable so it can be carried in Android parcels.
 */
package com.yandex.passport.internal.network.backend.requests

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.RequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequest
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.DefaultResultTransformer
import com.yandex.passport.internal.network.backend.MasterTokenProvider
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

/**
 * The opt-in is required because KClass.serializer(), used below to get the Result serializer, is
 * marked InternalSerializationApi.
 */
@OptIn(InternalSerializationApi::class)
internal class GetChildrenInfoRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
    masterTokenTombstoneManager: MasterTokenTombstoneManager
) : BackendRequest<GetChildrenInfoRequest.Params, GetChildrenInfoRequest.Result, GetChildrenInfoRequest.Result>(
    coroutineDispatchers, backendReporter, okHttpRequestUseCase,
    BackendResponseTransformer(Result::class.serializer(), BackendErrorResponse.serializer()),
    DefaultResultTransformer(),
    masterTokenTombstoneManager
) {

    /**
     * The base class calls this with each Params to build the outgoing request.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    /**
     * Implementing MasterTokenProvider exposes the token to the base class as well as to the
     * request factory.
     */
    data class Params(
        override val masterToken: MasterToken,
        val environment: Environment
    ) : MasterTokenProvider

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            // The environment alone chooses the host, so the same Params shape works against every
            // backend environment.
            val baseUrl = requestCreator.forEnvironment(params.environment).baseUrl
            val requestBuilder = RequestBuilder(baseUrl)
            requestBuilder.addPathSegments("/1/bundle/family/children_info/")

            // The master token is sent with the OAuth scheme in the consumer authorization header
            // rather than as a query parameter.
            requestBuilder.header("Ya-Consumer-Authorization", "OAuth ${params.masterToken.valueOrDash}")
            requestBuilder.addQueryParameter("avatar_size", "islands-300")
            // Shared query parameters are applied after the endpoint-specific ones, just before
            // the request is built.
            commonBackendQuery.applyTo(requestBuilder)
            return requestBuilder.build()
        }
    }

    /**
     * Both fields have no default, so a body lacking status or members fails to decode.
     */
    @Serializable
    data class Result(
        val status: String,
        val members: List<Member>
    )

    /**
     * Only uid, is_child and has_plus are required in JSON; absent display fields become empty
     * strings and an absent avatar_url becomes null.
     */
    @Serializable
    data class Member(
        val uid: Long,
        @SerialName("is_child")
        val isChild: Boolean,
        @SerialName("has_plus")
        val hasPlus: Boolean,
        @SerialName("display_login")
        val displayLogin: String = "",
        @SerialName("display_name")
        val displayName: String = "",
        @SerialName("public_name")
        val publicName: String = "",
        @SerialName("avatar_url")
        val avatarUrl: String? = null
    ) : Parcelable {

        /**
         * Fields are read in exactly the order writeToParcel writes them; booleans come back as
         * nonzero ints. The three display strings are asserted non-null because writeToParcel
         * always writes non-null values there, while avatarUrl may stay null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        /**
         * Changing this order or adding a field requires the same change in the Parcel
         * constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(uid)
            parcel.writeInt(if (isChild) 1 else 0)
            parcel.writeInt(if (hasPlus) 1 else 0)
            parcel.writeString(displayLogin)
            parcel.writeString(displayName)
            parcel.writeString(publicName)
            parcel.writeString(avatarUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static Java field, which Android looks up when
             * unparceling.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Member> {
                override fun createFromParcel(parcel: Parcel): Member = Member(parcel)

                override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
            }
        }
    }
}
