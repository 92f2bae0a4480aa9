/*
 * Holds the user data that old storage kept beside a system account as one JSON object and
 * converts it both ways: from() reads a body into nullable fields, and toSerializedString() writes
 * back only the fields that are set. Equality, hashing, toString and parceling all go through that
 * JSON text, so two instances are equal exactly when they serialize to the same string. A parcel
 * carries only the string and is read back through from(), so both ends share one format.
 */
package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

/**
 * The user data that old versions kept next to the system account as one JSON string
 * ("legacy_extra_data"). Every field may be missing; a missing field is left out of the JSON.
 */
class LegacyExtraData(
    @JvmField val uidValue: Long?,
    @JvmField val displayName: String?,
    @JvmField val normalizedDisplayLogin: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val isAvatarEmpty: Boolean?,
    @JvmField val nativeDefaultEmail: String?,
    @JvmField val isBetaTester: Boolean?,
    @JvmField val tokenTimestamp: Long?,
    @JvmField val userInfoTimestamp: Long?,
) : Parcelable {

    /** The second name old storage kept for the account. */
    val extraName: String?
        get() = normalizedDisplayLogin

    /** Old storage kept no yandexoid mark. */
    val isYandexoid: Boolean?
        get() = null

    /**
     * Another view of isAvatarEmpty; it is null when the body had no such key.
     */
    val extraFlag: Boolean?
        get() = isAvatarEmpty

    /**
     * A null field is left out, not written as JSON null, so from() on the result gives null for
     * it again; an instance with every field null gives "{}".
     */
    fun toSerializedString(): String {
        val json = JSONObject()
        uidValue?.let { json.put(KEY_UID, it) }
        displayName?.let { json.put(KEY_DISPLAY_NAME, it) }
        normalizedDisplayLogin?.let { json.put(KEY_NORMALIZED_DISPLAY_LOGIN, it) }
        avatarUrl?.let { json.put(KEY_AVATAR_URL, it) }
        isAvatarEmpty?.let { json.put(KEY_IS_AVATAR_EMPTY, it) }
        nativeDefaultEmail?.let { json.put(KEY_NATIVE_DEFAULT_EMAIL, it) }
        isBetaTester?.let { json.put(KEY_IS_BETA_TESTER, it) }
        tokenTimestamp?.let { json.put(KEY_TOKEN_TIMESTAMP, it) }
        userInfoTimestamp?.let { json.put(KEY_USER_INFO_TIMESTAMP, it) }
        return json.toString()
    }

    fun serialize(): String = toSerializedString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toSerializedString())
    }

    /**
     * Each call serializes both sides, so comparing or hashing costs one JSON build per instance.
     */
    override fun equals(other: Any?): Boolean =
        other is LegacyExtraData && toSerializedString() == other.toSerializedString()

    override fun hashCode(): Int = toSerializedString().hashCode()

    override fun toString(): String = "LegacyExtraData(${toSerializedString()})"

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_DISPLAY_NAME = "display_name"
        private const val KEY_NORMALIZED_DISPLAY_LOGIN = "normalized_display_login"
        private const val KEY_AVATAR_URL = "avatar_url"
        private const val KEY_IS_AVATAR_EMPTY = "is_avatar_empty"
        private const val KEY_NATIVE_DEFAULT_EMAIL = "native_default_email"
        private const val KEY_IS_BETA_TESTER = "is_beta_tester"
        private const val KEY_TOKEN_TIMESTAMP = "token_timestamp"
        private const val KEY_USER_INFO_TIMESTAMP = "user_info_timestamp"

        /** A null or unreadable body gives empty extra data. */
        @JvmStatic
        fun from(body: String?): LegacyExtraData {
            // Only the parse is guarded: a null or empty body skips parsing, and malformed text
            // becomes an empty object, so every field comes out null.
            val json = try {
                if (body.isNullOrEmpty()) JSONObject() else JSONObject(body)
            } catch (e: JSONException) {
                JSONObject()
            }
            return LegacyExtraData(
                json.optLongOrNull(KEY_UID),
                json.optStringOrNull(KEY_DISPLAY_NAME),
                json.optStringOrNull(KEY_NORMALIZED_DISPLAY_LOGIN),
                json.optStringOrNull(KEY_AVATAR_URL),
                json.optBooleanOrNull(KEY_IS_AVATAR_EMPTY),
                json.optStringOrNull(KEY_NATIVE_DEFAULT_EMAIL),
                json.optBooleanOrNull(KEY_IS_BETA_TESTER),
                json.optLongOrNull(KEY_TOKEN_TIMESTAMP),
                json.optLongOrNull(KEY_USER_INFO_TIMESTAMP),
            )
        }

        /**
         * has() decides only presence; getString renders any value as text (5 gives "5"), while
         * getLong and getBoolean throw JSONException for a value they cannot convert.
         */
        private fun JSONObject.optStringOrNull(key: String): String? = if (has(key)) getString(key) else null

        private fun JSONObject.optLongOrNull(key: String): Long? = if (has(key)) getLong(key) else null

        private fun JSONObject.optBooleanOrNull(key: String): Boolean? = if (has(key)) getBoolean(key) else null

        @JvmField
        val CREATOR: Parcelable.Creator<LegacyExtraData> = object : Parcelable.Creator<LegacyExtraData> {
            // Reads the single string that writeToParcel wrote; a null string gives empty extra
            // data.
            override fun createFromParcel(parcel: Parcel): LegacyExtraData = from(parcel.readString())

            override fun newArray(size: Int): Array<LegacyExtraData?> = arrayOfNulls(size)
        }
    }
}
