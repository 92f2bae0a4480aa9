package com.yandex.passport.common.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An error code the sign-in backend sends, either as an entry of the `errors` list of a
 * `{"status": "error", ...}` body or as the `error` field of an OAuth token reply.
 *
 * [code] is the text on the wire; [toString] gives it back, so an error can be reported or put
 * into an exception message as the backend wrote it. A code this enum does not know decodes as
 * [UNKNOWN].
 */
@Serializable(with = BackendError.Serializer::class)
enum class BackendError(val code: String) {
    CAPTCHA_REQUIRED("captcha.required"),
    PASSWORD_EMPTY("password.empty"),
    PASSWORD_NOT_MATCHED("password.not_matched"),
    INVALID_GRANT("invalid_grant"),
    OAUTH_TOKEN_INVALID("oauth_token.invalid"),
    OTD_EMPTY("otp.empty"),
    RFC_OTD_INVALID("rfc_otp.invalid"),
    PHONE_NUMBER_ALREADY_CONFIRMED_ERROR("phone.confirmed"),
    TRACK_ID_INVALID_ERROR1("track_id.invalid"),
    TRACK_ID_INVALID("track.invalid"),
    TRACK_NOT_FOUND("track.not_found"),
    TRACK_UNKNOWN_ERROR("track.unknown"),
    NODE_UNKNOWN_ERROR("node.unknown"),
    /**
     * An unrecognised code and a real "unknown" decode alike. Serializing UNKNOWN always writes
     * "unknown", never the code that was received.
     */
    UNKNOWN("unknown");

    /**
     * Gives the wire code, not the constant's name; use name for that.
     */
    override fun toString(): String = code

    /** Reads and writes an error as its wire code. */
    object Serializer : KSerializer<BackendError> {
        /**
         * A primitive string kind, so formats read and write a bare string, not an object.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("com.yandex.passport.common.network.BackendError", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): BackendError = from(decoder.decodeString())

        override fun serialize(encoder: Encoder, value: BackendError) = encoder.encodeString(value.code)
    }

    companion object {
        /** The error with this wire [code], or [UNKNOWN]. */
        @JvmStatic
        fun from(code: String): BackendError = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
