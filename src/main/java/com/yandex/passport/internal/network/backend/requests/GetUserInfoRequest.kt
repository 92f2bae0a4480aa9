/*
 * Fetches an account's short profile from the backend with its master token and turns the reply
 * into a UserInfo plus optional completion status and child members. The request class passes its
 * three collaborators to the BackendRequest base. RequestFactory builds the HTTP request from
 * Params, ResponseTransformer parses the body into Response or a backend error, and
 * ResultTransformer maps that outcome into Result or throws. A stored ETag can be sent so the
 * server may answer 304, which surfaces as NotModifiedException rather than a Result. Response is
 * also Parcelable, so its write and read order must stay in step.
 */
package com.yandex.passport.internal.network.backend.requests

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportPartition
import com.yandex.passport.common.Clock
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.RequestBuilder
import com.yandex.passport.common.network.readBodyString
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendDefaults
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequest
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.MasterTokenProvider
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager
import com.yandex.passport.internal.network.backend.ResponseParser
import com.yandex.passport.internal.network.exception.NotModifiedException
import java.net.HttpURLConnection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import okhttp3.Request
import com.yandex.passport.common.network.StatusResultSerializer
import time.CommonTime

/**
 * Holds no state of its own; it supplies the request factory, and the transformers and reporter it
 * receives go unchanged to the base constructor.
 */
internal class GetUserInfoRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: GetUserInfoRequest.ResponseTransformer,
    resultTransformer: GetUserInfoRequest.ResultTransformer,
    masterTokenTombstoneManager: MasterTokenTombstoneManager,
    private val requestFactory: GetUserInfoRequest.RequestFactory,
) : BackendRequest<GetUserInfoRequest.Params, GetUserInfoRequest.Response, GetUserInfoRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer,
    masterTokenTombstoneManager
) {

    /**
     * Hands the base class the injected factory, so the request is built by
     * RequestFactory.createRequest from the Params given for each call.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory


    /**
     * Input for one call, and it implements MasterTokenProvider so the master token is reachable
     * through that interface. Null language or eTag means the query parameter or header is left
     * out, and the two need flags only add parameters when true.
     */
    data class Params(

        override val masterToken: MasterToken,

        val environment: Environment,

        val needChildren: Boolean,

        val needCompletionStatus: Boolean,

        val language: String?,

        val eTag: String?,

        ) : MasterTokenProvider

    /**
     * Turns Params into an okhttp Request; the base URL comes from the environment through
     * requestCreator, and commonBackendQuery may add shared parameters to the builder.
     */
    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        /**
         * Parameters are added in a fixed order, then the shared query is applied, then the
         * request is built.
         */
        override suspend fun createRequest(params: Params): Request {
            val host = requestCreator.create(params.environment).url

            // The builder is kept in a variable rather than built at once because
            // commonBackendQuery must modify it before build is called.
            val block = RequestBuilder(host).apply {
                addPathSegments(GET_USERINFO_SUFFIX)
                // The master token goes in the Authorization header with the OAuth scheme, so the
                // token value is sent on every call.
                addHeader("Authorization", "OAuth ${params.masterToken.value}")
                // Sent only when a previous ETag is known; the server can then reply 304, which
                // ResponseTransformer turns into NotModifiedException.
                params.eTag?.let { addHeader("If-None-Match", it) }
                params.language?.let { addQueryParameter("language", it) }
                // Always sent with the same fixed value, whatever the Params say.
                addQueryParameter("avatar_size", "islands-300")
                // The false case sends nothing. For example, needChildren false and
                // needCompletionStatus true add only need_completion_status=true next to
                // avatar_size.
                if (params.needChildren) {
                    addQueryParameter("need_children", "true")
                }
                if (params.needCompletionStatus) {
                    addQueryParameter("need_completion_status", "true")
                }
            }
            //공통 쿼리 실행
            commonBackendQuery.execute(block)

            // Building after commonBackendQuery.execute means whatever that call added to the
            // builder ends up in the request.
            return block.build()
        }

    }

    /**
     * Mirrors the JSON reply. The three transient fields are absent from the payload and get their
     * defaults (null, null, time 0) on decoding until ResponseTransformer copies real values in.
     * Fields without defaults (uid, display_name, primary_alias_type, avatar_url) must be present
     * in the JSON.
     */
    @Serializable
    data class Response(
        @Transient val body: String? = null,
        @Transient val eTag: String? = null,
        @Transient val retrievalTime: CommonTime = CommonTime(0L),
        @SerialName("uid") val uidValue: Long,
        @SerialName("display_name") val displayName: String,
        @SerialName("normalized_display_login") val normalizedDisplayLogin: String? = null,
        @SerialName("primary_alias_type") val primaryAliasType: Int,
        @SerialName("native_default_email") val nativeDefaultEmail: String? = null,
        @SerialName("avatar_url") val avatarUrl: String,
        @SerialName("is_avatar_empty") val isAvatarEmpty: Boolean = false,
        @SerialName("social_provider") val socialProviderCode: String? = null,
        @SerialName("has_password") val hasPassword: Boolean = false,
        @SerialName("yandexoid_login") val yandexoidLogin: String? = null,
        @SerialName("is_beta_tester") val isBetaTester: Boolean = false,
        @SerialName("has_plus") val hasPlus: Boolean = false,
        @SerialName("has_music_subscription") val hasMusicSubscription: Boolean = false,
        @SerialName("firstname") val firstName: String? = null,
        @SerialName("lastname") val lastName: String? = null,
        @SerialName("birthday") val birthday: String? = null,
        @SerialName("x_token_issued_at") val xTokenIssuedAt: Int = 0,
        @SerialName("display_login") val displayLogin: String? = null,
        @SerialName("public_id") val publicId: String? = null,
        @SerialName("is_child") val isChild: Boolean = false,
        @SerialName("machine_readable_login") val machineReadableLogin: String? = null,
        @SerialName("is_2fa_enabled") val is2faEnabled: Boolean = false,
        @SerialName("is_sms_2fa_enabled") val isSms2faEnabled: Boolean = false,
        @SerialName("is_rfc_2fa_enabled") val isRfc2faEnabled: Boolean = false,
        @SerialName("partitions") val partitions: Partitions = Partitions.empty,
        @SerialName("picture_login_forbidden") val isPictureLoginForbidden: Boolean = false,
        @SerialName("is_xtoken_trusted") val isXtokenTrusted: Boolean = false,
        @SerialName("status") val status: String? = null,
        @SerialName("is_complete") val isComplete: Boolean = false,
        @SerialName("is_completion_available") val isCompletionAvailable: Boolean = false,
        @SerialName("is_completion_recommended") val isCompletionRecommended: Boolean = false,
        @SerialName("is_completion_required") val isCompletionRequired: Boolean = false,
        @SerialName("completion_url") val completionUrl: String? = null,
        @SerialName("members") val members: List<GetChildrenInfoRequest.Member> = emptyList(),
    ) : Parcelable {

        override fun describeContents(): Int = 0

        // The field order here is the wire format read back by CREATOR. Adding, removing or
        // reordering a field means changing both methods the same way, or every later field is
        // read from the wrong bytes.
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(body)
            writeString(eTag)
            writeLong(retrievalTime.millis)
            writeLong(uidValue)
            writeString(displayName)
            writeString(normalizedDisplayLogin)
            writeInt(primaryAliasType)
            writeString(nativeDefaultEmail)
            writeString(avatarUrl)
            // Booleans are written as an int, 1 for true and 0 for false; the reader treats any
            // nonzero int as true.
            writeInt(if (isAvatarEmpty) 1 else 0)
            writeString(socialProviderCode)
            writeInt(if (hasPassword) 1 else 0)
            writeString(yandexoidLogin)
            writeInt(if (isBetaTester) 1 else 0)
            writeInt(if (hasPlus) 1 else 0)
            writeInt(if (hasMusicSubscription) 1 else 0)
            writeString(firstName)
            writeString(lastName)
            writeString(birthday)
            writeInt(xTokenIssuedAt)
            writeString(displayLogin)
            writeString(publicId)
            writeInt(if (isChild) 1 else 0)
            writeString(machineReadableLogin)
            writeInt(if (is2faEnabled) 1 else 0)
            writeInt(if (isSms2faEnabled) 1 else 0)
            writeInt(if (isRfc2faEnabled) 1 else 0)
            // Partitions are flattened to their string values so a plain string list can be
            // written. The reader rebuilds each PassportPartition from those strings.
            val partitionNames: MutableList<String> = ArrayList()
            for (partition: PassportPartition in partitions) {
                partitionNames.add(partition.value)
            }
            writeStringList(partitionNames)
            writeInt(if (isPictureLoginForbidden) 1 else 0)
            writeInt(if (isXtokenTrusted) 1 else 0)
            writeString(status)
            writeInt(if (isComplete) 1 else 0)
            writeInt(if (isCompletionAvailable) 1 else 0)
            writeInt(if (isCompletionRecommended) 1 else 0)
            writeInt(if (isCompletionRequired) 1 else 0)
            writeString(completionUrl)
            // The member count is written before the members so the reader knows how many Member
            // records to read back with Member.CREATOR.
            writeInt(members.size)
            for (item: GetChildrenInfoRequest.Member in members) {
                item.writeToParcel(this, flags)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, the form in which the Android Parcelable
             * mechanism looks it up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Response?> = object : Parcelable.Creator<Response?> {
                // Reads fields in exactly the order writeToParcel wrote them. displayName and
                // avatarUrl use !! because they are non-null in Response, so a null there means
                // the parcel does not match this layout.
                override fun createFromParcel(`in`: Parcel): Response = with(`in`) {
                    Response(
                        body = readString(),
                        eTag = readString(),
                        retrievalTime = CommonTime(readLong()),
                        uidValue = readLong(),
                        displayName = readString()!!,
                        normalizedDisplayLogin = readString(),
                        primaryAliasType = readInt(),
                        nativeDefaultEmail = readString(),
                        avatarUrl = readString()!!,
                        isAvatarEmpty = readInt() != 0,
                        socialProviderCode = readString(),
                        hasPassword = readInt() != 0,
                        yandexoidLogin = readString(),
                        isBetaTester = readInt() != 0,
                        hasPlus = readInt() != 0,
                        hasMusicSubscription = readInt() != 0,
                        firstName = readString(),
                        lastName = readString(),
                        birthday = readString(),
                        xTokenIssuedAt = readInt(),
                        displayLogin = readString(),
                        publicId = readString(),
                        isChild = readInt() != 0,
                        machineReadableLogin = readString(),
                        is2faEnabled = readInt() != 0,
                        isSms2faEnabled = readInt() != 0,
                        isRfc2faEnabled = readInt() != 0,
                        partitions = Partitions(
                            ArrayList<String>().also { readStringList(it) }.map { PassportPartition(it) }
                        ),
                        isPictureLoginForbidden = readInt() != 0,
                        isXtokenTrusted = readInt() != 0,
                        status = readString(),
                        isComplete = readInt() != 0,
                        isCompletionAvailable = readInt() != 0,
                        isCompletionRecommended = readInt() != 0,
                        isCompletionRequired = readInt() != 0,
                        completionUrl = readString(),
                        members = readInt().let { count ->
                            ArrayList<GetChildrenInfoRequest.Member>(count).apply {
                                // Each Member reads itself from the same parcel in turn. With a
                                // count of 2, the list is sized for two and filled by two
                                // consecutive reads.
                                repeat(count) { add(GetChildrenInfoRequest.Member.CREATOR.createFromParcel(`in`)) }
                            }
                        },
                    )
                }

                // Returns an array of nulls of the requested size, as the Parcelable.Creator
                // contract for arrays expects.
                override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The clock supplies the retrieval time stamped on every successfully parsed response.
     */
    class ResponseTransformer(val clock: Clock) : BackendDefaults<Response, BackendErrorResponse> {
        /**
         * Checks the status code first, then reads and parses the body. The body string is kept so
         * it can be stored on the Response as well as parsed.
         */
        override fun transformResponse(response: okhttp3.Response): ApiResult<Response, BackendErrorResponse> {
            // A 304 has no usable body, so it is turned into an exception before any parsing. This
            // is the path taken when an If-None-Match ETag still matches.
            if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED) throw NotModifiedException
            // The body is read once into a string; it is both the parser input and the copy stored
            // on Response.body.
            val body = response.readBodyString()
            // The body is decoded with StatusResultSerializer into either a Response or a
            // BackendErrorResponse. The lambda, given a parsed Response, fills in the raw body,
            // the ETag response header (null if absent) and the current clock time.
            return com.google.android.play.core.review.d_2.B0(
                ResponseParser.json.decodeFromString(StatusResultSerializer(Response.serializer(), BackendErrorResponse.serializer()), body)
            ) { parsed: Response ->
                // Raw body, ETag and retrieval time are not part of the JSON payload
                parsed.copy(
                    body = body,
                    eTag = response.header("ETag"),
                    retrievalTime = clock.now()
                )
            }
        }
    }

    /**
     * Output of the call. completeStatus is null unless the backend sent a status, and members is
     * empty unless it sent any.
     */
    @Serializable
    data class Result(
        @SerialName("user_info") val userInfo: UserInfo,
        @SerialName("complete_status") val completeStatus: CompleteStatusRequest.CompleteStatus? = null,
        @SerialName("members") val members: List<GetChildrenInfoRequest.Member> = emptyList()
    )

    /**
     * Maps the parsed outcome to Result on success and throws on a backend error; params are taken
     * but not used in either branch.
     */
    class ResultTransformer : BackendResultTransformer<Params, GetUserInfoRequest.Response,
            BackendErrorResponse, GetUserInfoRequest.Result> {
        /**
         * Never returns for an error; only the Ok branch yields a value.
         */
        override fun transform(params: Params, result: ApiResult<Response, BackendErrorResponse>): GetUserInfoRequest.Result = when (result) {
            is ApiResult.Ok -> {
                val response = result.data
                // UserInfo is built from the JSON fields only, and copyWithBody then attaches
                // body, eTag and retrievalTime. Those three values come from ResponseTransformer,
                // not from the JSON.
                val userInfo = response.run {
                    UserInfo(
                        displayName = displayName,
                        normalizedDisplayLogin = normalizedDisplayLogin,
                        primaryAliasType = primaryAliasType,
                        nativeDefaultEmail = nativeDefaultEmail,
                        avatarUrl = avatarUrl,
                        isAvatarEmpty = isAvatarEmpty,
                        socialProviderCode = socialProviderCode,
                        hasPassword = hasPassword,
                        yandexoidLogin = yandexoidLogin,
                        isBetaTester = isBetaTester,
                        uidValue = uidValue,
                        hasPlus = hasPlus,
                        hasMusicSubscription = hasMusicSubscription,
                        firstName = firstName,
                        lastName = lastName,
                        birthday = birthday,
                        xTokenIssuedAt = xTokenIssuedAt,
                        displayLogin = displayLogin,
                        publicId = publicId,
                        isChild = isChild,
                        machineReadableLogin = machineReadableLogin,
                        is2faEnabled = is2faEnabled,
                        isSms2faEnabled = isSms2faEnabled,
                        isRfc2faEnabled = isRfc2faEnabled,
                        partitions = partitions,
                        isPictureLoginForbidden = isPictureLoginForbidden,
                        isXtokenTrusted = isXtokenTrusted
                    ).copyWithBody(
                        body = body,
                        eTag = eTag,
                        retrievalTime = retrievalTime
                    )
                }
                Result(
                    userInfo = userInfo,
                    completeStatus = response.status?.let {
                        // Built only when status is non-null, so a reply with the completion flags
                        // but no status gives a null completeStatus, and those flags are dropped.
                        CompleteStatusRequest.CompleteStatus(
                            status = it,
                            isComplete = response.isComplete,
                            isCompletionAvailable = response.isCompletionAvailable,
                            isCompletionRecommended = response.isCompletionRecommended,
                            isCompletionRequired = response.isCompletionRequired,
                            completionUrl = response.completionUrl
                        )
                    },
                    members = response.members
                )
            }
            is ApiResult.Error -> {
                // The error response may list several errors; only the first is used to pick an
                // exception.
                val errors = result.error.errors
                // For a non-empty list, the first error goes to BackendErrorMapper.throwException;
                // the other errors are not looked at.
                errors.firstOrNull()?.let { BackendErrorMapper.throwException(it) }
                // Reached when the error list is empty or when the mapper returns without
                // throwing, so the error branch still ends in an exception.
                throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
            }
        }
    }

    companion object {
        /**
         * Path appended to the environment host by RequestFactory to form the endpoint URL.
         */
        private const val GET_USERINFO_SUFFIX = "/1/bundle/account/short_info/"
    }

}
