/*
 * Asks the backend's "/external-score" endpoint for a risk verdict and decodes the verdict into a
 * Result. The base class gets the injected RequestFactory through getRequestFactory. That factory
 * picks the environment's config, has its Json encode Params through ParamsSerializer, and adds
 * the path segment and common query. The base class also receives Result.serializer(), which
 * resolves to ResultSerializer through the @Serializable(with) annotation, and each nested Tag
 * goes through TagSerializer. The three serializers are written by hand in the
 * generated-serializer style. They map Kotlin property names to wire keys and use a bit mask to
 * find missing required fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.JsonRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestWithSerializer
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.serialization.UuidSerializer.INSTANCE as UuidSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encodeToString
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import okhttp3.Request
import java.util.UUID

/**
 * Dispatchers, reporter and HTTP use case only pass through to the base class. Note that the base
 * constructor takes backendReporter before okHttpRequestUseCase, so the order differs from this
 * constructor's.
 */
internal class GetChallengeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
) : BackendRequestWithSerializer<GetChallengeRequest.Params, GetChallengeRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    Result.serializer(),
) {

    /**
     * Hands the injected factory to the base class, which uses it to turn Params into an okhttp
     * Request.
     */
    override fun getRequestFactory(): RequestFactory = requestFactory

    /**
     * environment has no serial element. It is used only to choose the backend config in
     * RequestFactory, and it is never sent.
     */
    @Serializable(with = ParamsSerializer::class)
    data class Params(
        val environment: Environment,
        val os: String,
        val osVersion: String,
        val appId: String,
        val appVersion: String,
        val passportVersion: String,
        val uid: String,
        val returnUrl: String,
        val clientTokenString: String,
        val extUuid: UUID,
    ) {
        /**
         * Fixes os to "android" and draws a new random UUID for extUuid on every call. Two Params
         * built with identical arguments therefore get different extid values and are not equal as
         * data classes.
         */
        constructor(
            environment: Environment,
            osVersion: String,
            appId: String,
            appVersion: String,
            passportVersion: String,
            uid: String,
            returnUrl: String,
            clientTokenString: String,
        ) : this(
            environment = environment,
            os = "android",
            osVersion = osVersion,
            appId = appId,
            appVersion = appVersion,
            passportVersion = passportVersion,
            uid = uid,
            returnUrl = returnUrl,
            clientTokenString = clientTokenString,
            extUuid = UUID.randomUUID(),
        )

        /**
         * returnUrl is printed through CommonUrl's toString rather than as the raw string. All
         * other fields are printed as they are.
         */
        override fun toString(): String {
            return "Params(" +
                    "environment=$environment, " +
                    "os=$os, " +
                    "osVersion=$osVersion, " +
                    "appId=$appId, " +
                    "appVersion=$appVersion, " +
                    "passportVersion=$passportVersion, " +
                    "uid=$uid, " +
                    "returnUrl=${CommonUrl(returnUrl)}, " +
                    "clientTokenString=$clientTokenString, " +
                    "extUuid=$extUuid)"
        }

        companion object {
        }
    }

    /**
     * Nine elements with indices 0 to 8, matching the order used by serialize, deserialize and
     * childSerializers. Any change to one of these must be made to all four, and environment must
     * stay out of all of them.
     */
    object ParamsSerializer : GeneratedSerializer<Params> {
        /**
         * Element names are the wire keys: osVersion is os_version, appId is appID,
         * passportVersion is am_version, returnUrl is retpath, clientTokenString is token and
         * extUuid is extid.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                serialName = "com.yandex.passport.internal.network.backend.requests.GetChallengeRequest.Params",
                generatedSerializer = this@ParamsSerializer,
                elementsCount = 9,
            ).apply {
                // Optional means deserialize accepts input without os and falls back to "android".
                // The required mask 254 leaves out bit 0x1 for this reason.
                addElement(name = "os", isOptional = true)
                addElement(name = "os_version")
                addElement(name = "appID")
                addElement(name = "app_version")
                addElement(name = "am_version")
                addElement(name = "uid")
                addElement(name = "retpath")
                addElement(name = "token")
                // Optional like os: bit 0x100 is outside the mask 254, and a missing extid becomes
                // a fresh random UUID.
                addElement(name = "extid", isOptional = true)
            }

        /**
         * Writes all nine elements in index order, with no default-value check, so os and extid
         * always appear in the encoded output.
         */
        override fun serialize(encoder: Encoder, value: Params) {
            val serialDesc = descriptor
            val localOutput = encoder.beginStructure(serialDesc)
            localOutput.encodeStringElement(serialDesc, 0, value.os)
            localOutput.encodeStringElement(serialDesc, 1, value.osVersion)
            localOutput.encodeStringElement(serialDesc, 2, value.appId)
            localOutput.encodeStringElement(serialDesc, 3, value.appVersion)
            localOutput.encodeStringElement(serialDesc, 4, value.passportVersion)
            localOutput.encodeStringElement(serialDesc, 5, value.uid)
            // returnUrl is wrapped in CommonUrl, so the retpath value takes whatever form
            // CommonUrl.serializer() writes.
            localOutput.encodeSerializableElement(serialDesc, 6, CommonUrl.serializer(), CommonUrl(value.returnUrl))
            localOutput.encodeStringElement(serialDesc, 7, value.clientTokenString)
            // The UUID is written by the imported UuidSerializer, not by a built-in serializer.
            localOutput.encodeSerializableElement(serialDesc, 8, UuidSerializer, value.extUuid)
            localOutput.endStructure(serialDesc)
        }

        /**
         * Reads elements in whatever order the decoder reports them and sets bit 1 shl i in seen
         * for each index i. Any index outside 0 to 8 throws UnknownFieldException.
         */
        override fun deserialize(decoder: Decoder): Params {
            val serialDesc = descriptor
            val localInput = decoder.beginStructure(serialDesc)
            var seen = 0
            var localVar0: String? = null
            var localVar1: String? = null
            var localVar2: String? = null
            var localVar3: String? = null
            var localVar4: String? = null
            var localVar5: String? = null
            var localVar6: CommonUrl? = null
            var localVar7: String? = null
            var localVar8: UUID? = null
            // The loop only ends when decodeElementIndex returns DECODE_DONE, so every present key
            // is consumed before the required-field check runs.
            loop@ while (true) {
                when (val i = localInput.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> { localVar0 = localInput.decodeStringElement(serialDesc, 0); seen = seen or 0x1 }
                    1 -> { localVar1 = localInput.decodeStringElement(serialDesc, 1); seen = seen or 0x2 }
                    2 -> { localVar2 = localInput.decodeStringElement(serialDesc, 2); seen = seen or 0x4 }
                    3 -> { localVar3 = localInput.decodeStringElement(serialDesc, 3); seen = seen or 0x8 }
                    4 -> { localVar4 = localInput.decodeStringElement(serialDesc, 4); seen = seen or 0x10 }
                    5 -> { localVar5 = localInput.decodeStringElement(serialDesc, 5); seen = seen or 0x20 }
                    6 -> { localVar6 = localInput.decodeSerializableElement(serialDesc, 6, CommonUrl.serializer(), localVar6); seen = seen or 0x40 }
                    7 -> { localVar7 = localInput.decodeStringElement(serialDesc, 7); seen = seen or 0x80 }
                    8 -> { localVar8 = localInput.decodeSerializableElement(serialDesc, 8, UuidSerializer, localVar8); seen = seen or 0x100 }
                    else -> throw UnknownFieldException(i)
                }
            }
            // The structure is closed before validation, so a missing-field error is raised only
            // after the whole object has been read.
            localInput.endStructure(serialDesc)
            // Все поля, кроме os и extid, обязательны
            if ((seen and 254) != 254) {
                // Mask 254 (0xFE) requires bits 1 to 7. For example, a body without token leaves
                // seen at 0x17F, and 0x17F and 0xFE gives 0x7E, which is not 254, so this throws.
                // When the mask passes, each of localVar1 to localVar7 has been set, so the !!
                // calls below find values.
                throwMissingFieldException(seen, 254, serialDesc)
            }
            // Окружение не сериализуется, берётся значение по умолчанию
            return Params(
                environment = Environment.PRODUCTION,
                os = localVar0 ?: "android",
                osVersion = localVar1!!,
                appId = localVar2!!,
                appVersion = localVar3!!,
                passportVersion = localVar4!!,
                uid = localVar5!!,
                returnUrl = localVar6!!.urlString,
                clientTokenString = localVar7!!,
                extUuid = localVar8 ?: UUID.randomUUID(),
            )
        }

        /**
         * Must stay in index order with the descriptor. Slot 6 is CommonUrl and slot 8 is
         * UuidSerializer, matching the element serializers used in serialize and deserialize.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                CommonUrl.serializer(),
                String.serializer(),
                UuidSerializer,
            )
        }
    }

    /**
     * The decoded verdict. All seven fields are required on the wire, and riskScore and ruleScore
     * are plain Ints.
     */
    @Serializable(with = ResultSerializer::class)
    data class Result(
        val action: String,
        val tags: List<Tag>,
        val reason: String,
        val riskScore: Int,
        val ruleScore: Int,
        val status: String,
        val txId: String,
    ) {
        companion object {
        }
    }

    /**
     * Seven required elements. The snake_case keys risk_score, rule_score and tx_id map to
     * riskScore, ruleScore and txId.
     */
    object ResultSerializer : GeneratedSerializer<Result> {
        override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.yandex.passport.internal.network.backend.requests.GetChallengeRequest.Result",
            generatedSerializer = this@ResultSerializer,
            elementsCount = 7,
        ).apply {
            addElement(name = "action")
            addElement(name = "tags")
            addElement(name = "reason")
            addElement(name = "risk_score")
            addElement(name = "rule_score")
            addElement(name = "status")
            addElement(name = "tx_id")
        }

        override fun serialize(encoder: Encoder, value: Result) {
            val serialDesc = descriptor
            val localOutput = encoder.beginStructure(serialDesc)
            localOutput.encodeStringElement(serialDesc, 0, value.action)
            // tags is written as a list, with each entry encoded by TagSerializer as an object
            // holding url.
            localOutput.encodeSerializableElement(serialDesc, 1, ListSerializer(TagSerializer), value.tags)
            localOutput.encodeStringElement(serialDesc, 2, value.reason)
            localOutput.encodeIntElement(serialDesc, 3, value.riskScore)
            localOutput.encodeIntElement(serialDesc, 4, value.ruleScore)
            localOutput.encodeStringElement(serialDesc, 5, value.status)
            localOutput.encodeStringElement(serialDesc, 6, value.txId)
            localOutput.endStructure(serialDesc)
        }

        override fun deserialize(decoder: Decoder): Result {
            val serialDesc = descriptor
            val localInput = decoder.beginStructure(serialDesc)
            var seen = 0
            var localVar0: String? = null
            var localVar1: List<Tag>? = null
            var localVar2: String? = null
            // The Int slots start at 0 because they are primitives. Their presence is tracked only
            // by bits 0x8 and 0x10 in seen, never by null.
            var localVar3: Int = 0
            var localVar4: Int = 0
            var localVar5: String? = null
            var localVar6: String? = null
            loop@ while (true) {
                when (val i = localInput.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> { localVar0 = localInput.decodeStringElement(serialDesc, 0); seen = seen or 0x1 }
                    // Each list entry is decoded by TagSerializer, so a tag without url fails
                    // inside the list before this loop continues.
                    1 -> { localVar1 = localInput.decodeSerializableElement(serialDesc, 1, ListSerializer(TagSerializer), localVar1); seen = seen or 0x2 }
                    2 -> { localVar2 = localInput.decodeStringElement(serialDesc, 2); seen = seen or 0x4 }
                    3 -> { localVar3 = localInput.decodeIntElement(serialDesc, 3); seen = seen or 0x8 }
                    4 -> { localVar4 = localInput.decodeIntElement(serialDesc, 4); seen = seen or 0x10 }
                    5 -> { localVar5 = localInput.decodeStringElement(serialDesc, 5); seen = seen or 0x20 }
                    6 -> { localVar6 = localInput.decodeStringElement(serialDesc, 6); seen = seen or 0x40 }
                    else -> throw UnknownFieldException(i)
                }
            }
            localInput.endStructure(serialDesc)
            // Все поля обязательны
            if ((seen and 127) != 127) {
                // Mask 127 (0x7F) requires all seven bits. A body without rule_score gives seen
                // 0x6F, and 0x6F is not 127, so this throws instead of returning ruleScore as 0.
                throwMissingFieldException(seen, 127, serialDesc)
            }
            return Result(
                action = localVar0!!,
                tags = localVar1!!,
                reason = localVar2!!,
                riskScore = localVar3,
                ruleScore = localVar4,
                status = localVar5!!,
                txId = localVar6!!,
            )
        }

        /**
         * Same order as the descriptor indices. Slot 1 must be the same
         * ListSerializer(TagSerializer) that serialize and deserialize use.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            ListSerializer(TagSerializer),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
        )
        }
    }

    /**
     * url is stored as a plain String. toString shows it through CommonUrl.
     */
    @Serializable(with = TagSerializer::class)
    data class Tag(
        val url: String,
    ) {
        override fun toString(): String = "Tag(url=${CommonUrl(url)})"

        companion object {
        }
    }

    /**
     * One required element, url. The String is wrapped in CommonUrl when written and unwrapped
     * through urlString when read, so CommonUrl.serializer() sets the wire form.
     */
    object TagSerializer : GeneratedSerializer<Tag> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                serialName = "com.yandex.passport.internal.network.backend.requests.GetChallengeRequest.Tag",
                generatedSerializer = this@TagSerializer,
                elementsCount = 1,
            ).apply {
                addElement(name = "url")
            }

        override fun serialize(encoder: Encoder, value: Tag) {
            val serialDesc = descriptor
            val localOutput = encoder.beginStructure(serialDesc)
            localOutput.encodeSerializableElement(serialDesc, 0, CommonUrl.serializer(), CommonUrl(value.url))
            localOutput.endStructure(serialDesc)
        }

        override fun deserialize(decoder: Decoder): Tag {
            val serialDesc = descriptor
            val localInput = decoder.beginStructure(serialDesc)
            var seen = 0
            var localVar0: CommonUrl? = null
            loop@ while (true) {
                when (val i = localInput.decodeElementIndex(serialDesc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> { localVar0 = localInput.decodeSerializableElement(serialDesc, 0, CommonUrl.serializer(), localVar0); seen = seen or 0x1 }
                    else -> throw UnknownFieldException(i)
                }
            }
            localInput.endStructure(serialDesc)
            // Bit 0x1 must be set. An object without url throws here instead of reaching the !!
            // below.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, serialDesc)
            }
            return Tag(url = localVar0!!.urlString)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(CommonUrl.serializer())
        }
    }

    /**
     * Builds the okhttp Request for a Params. It uses requestCreator for per-environment settings
     * and commonBackendQuery for the parameters shared across requests.
     */
    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        /**
         * Config lookup, body, path and common query must all be in place before build() is
         * called, because build() produces the final Request.
         */
        override suspend fun createRequest(params: Params): Request {
            // params.environment selects the config, which supplies both the base URL and the Json
            // instance used to encode the body.
            val config = requestCreator.getConfig(environment = params.environment)

            // The body is passed as a lambda around config.json.encodeToString(params). Through
            // the @Serializable(with) annotation on Params, that call uses ParamsSerializer, so
            // the wire keys come from its descriptor.
            val request = JsonRequest(
                config.baseUrl,
                { config.json.encodeToString(params) },
                null,
            )
            // Appended to config.baseUrl, so the same path is used for every environment.
            request.addPathSegments("/external-score")
            // The shared backend query is applied after the path is set and before the request is
            // built.
            commonBackendQuery.applyTo(request = request)

            return request.build()
        }
    }
}
