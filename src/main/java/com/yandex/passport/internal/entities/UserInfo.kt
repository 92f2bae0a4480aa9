/*
 * Holds one account's profile decoded from a JSON reply, together with the raw reply text, its
 * ETag and the time it was fetched, and carries it between processes as an Android Parcelable.
 * JSON decoding fills only the serialized properties. create then rebuilds the object with the
 * three transient ones set, and parseUserInfo first splits a stored "<seconds>:<eTag>" string, the
 * form toStorageString produces, to get those values. writeToParcel and
 * UserInfoCreator.createFromParcel must handle the properties in the same order. equals, hashCode
 * and toString cover every property, the transient ones included.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportPartition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import time.Timestamp

@Serializable
class UserInfo(
    @Transient
    val body: String? = null,
    @Transient
    val eTag: String? = null,
    @Transient
    val retrievalTime: Timestamp = Timestamp(0),
    @SerialName("uid")
    val uidValue: Long,
    @SerialName("display_name")
    val displayName: String,
    @SerialName("normalized_display_login")
    val normalizedDisplayLogin: String? = null,
    @SerialName("primary_alias_type")
    val primaryAliasType: Int,
    @SerialName("native_default_email")
    val nativeDefaultEmail: String? = null,
    @SerialName("avatar_url")
    val avatarUrl: String,
    @SerialName("is_avatar_empty")
    val isAvatarEmpty: Boolean = false,
    @SerialName("social_provider")
    val socialProviderCode: String? = null,
    @SerialName("has_password")
    val hasPassword: Boolean = false,
    @SerialName("yandexoid_login")
    val yandexoidLogin: String? = null,
    @SerialName("is_beta_tester")
    val isBetaTester: Boolean = false,
    @SerialName("has_plus")
    val hasPlus: Boolean = false,
    @SerialName("has_music_subscription")
    val hasMusicSubscription: Boolean = false,
    @SerialName("firstname")
    val firstName: String? = null,
    @SerialName("lastname")
    val lastName: String? = null,
    val birthday: String? = null,
    @SerialName("x_token_issued_at")
    val xTokenIssuedAt: Int = 0,
    @SerialName("display_login")
    val displayLogin: String? = null,
    @SerialName("public_id")
    val publicId: String? = null,
    @SerialName("is_child")
    val isChild: Boolean = false,
    @SerialName("machine_readable_login")
    val machineReadableLogin: String? = null,
    @SerialName("is_2fa_enabled")
    val is2faEnabled: Boolean = false,
    @SerialName("is_sms_2fa_enabled")
    val isSms2faEnabled: Boolean = false,
    @SerialName("is_rfc_2fa_enabled")
    val isRfc2faEnabled: Boolean = false,
    @SerialName("partitions")
    val partitions: Partitions = Partitions.empty,
    @SerialName("picture_login_forbidden")
    val isPictureLoginForbidden: Boolean = false,
    @SerialName("is_xtoken_trusted")
    val isXtokenTrusted: Boolean = false
) : Parcelable {

    // Returns 0 because writeToParcel writes no file descriptors.
    override fun describeContents() = 0

    // Compares every property, including body, eTag and retrievalTime, so two objects with
    // identical profile data but fetched at different times, or from differently formatted
    // replies, are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false

        if (body != other.body) return false
        if (eTag != other.eTag) return false
        if (retrievalTime != other.retrievalTime) return false
        if (uidValue != other.uidValue) return false
        if (displayName != other.displayName) return false
        if (normalizedDisplayLogin != other.normalizedDisplayLogin) return false
        if (primaryAliasType != other.primaryAliasType) return false
        if (nativeDefaultEmail != other.nativeDefaultEmail) return false
        if (avatarUrl != other.avatarUrl) return false
        if (isAvatarEmpty != other.isAvatarEmpty) return false
        if (socialProviderCode != other.socialProviderCode) return false
        if (hasPassword != other.hasPassword) return false
        if (yandexoidLogin != other.yandexoidLogin) return false
        if (isBetaTester != other.isBetaTester) return false
        if (hasPlus != other.hasPlus) return false
        if (hasMusicSubscription != other.hasMusicSubscription) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthday != other.birthday) return false
        if (xTokenIssuedAt != other.xTokenIssuedAt) return false
        if (displayLogin != other.displayLogin) return false
        if (publicId != other.publicId) return false
        if (isChild != other.isChild) return false
        if (machineReadableLogin != other.machineReadableLogin) return false
        if (is2faEnabled != other.is2faEnabled) return false
        if (isSms2faEnabled != other.isSms2faEnabled) return false
        if (isRfc2faEnabled != other.isRfc2faEnabled) return false
        if (partitions != other.partitions) return false
        if (isPictureLoginForbidden != other.isPictureLoginForbidden) return false
        if (isXtokenTrusted != other.isXtokenTrusted) return false

        return true
    }

    // Mixes the same properties as equals with the usual multiply-by-31 step, so equal objects get
    // equal hashes. Booleans count as 1 or 0, and Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = body?.hashCode() ?: 0
        result = 31 * result + (eTag?.hashCode() ?: 0)
        result = 31 * result + retrievalTime.hashCode()
        result = 31 * result + uidValue.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (normalizedDisplayLogin?.hashCode() ?: 0)
        result = 31 * result + primaryAliasType
        result = 31 * result + (nativeDefaultEmail?.hashCode() ?: 0)
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + (if (isAvatarEmpty) 1 else 0)
        result = 31 * result + (socialProviderCode?.hashCode() ?: 0)
        result = 31 * result + (if (hasPassword) 1 else 0)
        result = 31 * result + (yandexoidLogin?.hashCode() ?: 0)
        result = 31 * result + (if (isBetaTester) 1 else 0)
        result = 31 * result + (if (hasPlus) 1 else 0)
        result = 31 * result + (if (hasMusicSubscription) 1 else 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + xTokenIssuedAt
        result = 31 * result + (displayLogin?.hashCode() ?: 0)
        result = 31 * result + (publicId?.hashCode() ?: 0)
        result = 31 * result + (if (isChild) 1 else 0)
        result = 31 * result + (machineReadableLogin?.hashCode() ?: 0)
        result = 31 * result + (if (is2faEnabled) 1 else 0)
        result = 31 * result + (if (isSms2faEnabled) 1 else 0)
        result = 31 * result + (if (isRfc2faEnabled) 1 else 0)
        result = 31 * result + partitions.hashCode()
        result = 31 * result + (if (isPictureLoginForbidden) 1 else 0)
        result = 31 * result + (if (isXtokenTrusted) 1 else 0)
        return result
    }

    // Prints every property in declaration order, including the full raw body and personal fields
    // such as names, email and birthday.
    override fun toString(): String = "UserInfo(body=$body, eTag=$eTag, retrievalTime=$retrievalTime, uidValue=$uidValue, " +
        "displayName=$displayName, normalizedDisplayLogin=$normalizedDisplayLogin, primaryAliasType=$primaryAliasType, " +
        "nativeDefaultEmail=$nativeDefaultEmail, avatarUrl=$avatarUrl, isAvatarEmpty=$isAvatarEmpty, " +
        "socialProviderCode=$socialProviderCode, hasPassword=$hasPassword, yandexoidLogin=$yandexoidLogin, " +
        "isBetaTester=$isBetaTester, hasPlus=$hasPlus, hasMusicSubscription=$hasMusicSubscription, " +
        "firstName=$firstName, lastName=$lastName, birthday=$birthday, xTokenIssuedAt=$xTokenIssuedAt, " +
        "displayLogin=$displayLogin, publicId=$publicId, isChild=$isChild, machineReadableLogin=$machineReadableLogin, " +
        "is2faEnabled=$is2faEnabled, isSms2faEnabled=$isSms2faEnabled, isRfc2faEnabled=$isRfc2faEnabled, " +
        "partitions=$partitions, isPictureLoginForbidden=$isPictureLoginForbidden, isXtokenTrusted=$isXtokenTrusted)"

    // The write order here is the read order in UserInfoCreator.createFromParcel, with no field
    // tags. Adding, removing or reordering a property in one place without the other makes every
    // later value be read from the wrong slot.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        out.writeString(eTag)
        // Stored as milliseconds and restored with Timestamp(readLong()), so the full precision
        // survives, unlike in toStorageString.
        out.writeLong(retrievalTime.millis)
        out.writeLong(uidValue)
        out.writeString(displayName)
        out.writeString(normalizedDisplayLogin)
        out.writeInt(primaryAliasType)
        out.writeString(nativeDefaultEmail)
        out.writeString(avatarUrl)
        // Parcel has no boolean slot used here, so each flag is written as 1 or 0 and read back as
        // "not 0".
        out.writeInt(if (isAvatarEmpty) 1 else 0)
        out.writeString(socialProviderCode)
        out.writeInt(if (hasPassword) 1 else 0)
        out.writeString(yandexoidLogin)
        out.writeInt(if (isBetaTester) 1 else 0)
        out.writeInt(if (hasPlus) 1 else 0)
        out.writeInt(if (hasMusicSubscription) 1 else 0)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(birthday)
        out.writeInt(xTokenIssuedAt)
        out.writeString(displayLogin)
        out.writeString(publicId)
        out.writeInt(if (isChild) 1 else 0)
        out.writeString(machineReadableLogin)
        out.writeInt(if (is2faEnabled) 1 else 0)
        out.writeInt(if (isSms2faEnabled) 1 else 0)
        out.writeInt(if (isRfc2faEnabled) 1 else 0)
        // Only each partition's string value is written. The reader wraps each string back into
        // PassportPartition and the list into Partitions.
        out.writeStringList(partitions.map { it.value })
        out.writeInt(if (isPictureLoginForbidden) 1 else 0)
        out.writeInt(if (isXtokenTrusted) 1 else 0)
    }

    /** This user info together with the reply it was read from, its ETag and when it was fetched. */
    fun copyWithBody(body: String?, eTag: String?, retrievalTime: Timestamp): UserInfo =
        UserInfo(
            body, eTag, retrievalTime, uidValue, displayName, normalizedDisplayLogin, primaryAliasType,
            nativeDefaultEmail, avatarUrl, isAvatarEmpty, socialProviderCode, hasPassword, yandexoidLogin,
            isBetaTester, hasPlus, hasMusicSubscription, firstName, lastName, birthday, xTokenIssuedAt,
            displayLogin, publicId, isChild, machineReadableLogin, is2faEnabled, isSms2faEnabled,
            isRfc2faEnabled, partitions, isPictureLoginForbidden, isXtokenTrusted,
        )

    companion object {

        // @JvmField exposes CREATOR as a plain static field, which is where Android's Parcel
        // machinery looks for the factory.
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = UserInfoCreator()

        // ignoreUnknownKeys lets the reply carry keys this class does not declare without failing
        // the decode.
        private val json = Json { ignoreUnknownKeys = true }

        // The cache info has the form "<retrieval time in seconds>:<eTag>".
        @Throws(SerializationException::class)
        fun parseUserInfo(source: String, dbCache: String?): UserInfo {
            // "120:abc" splits into ["120", "abc"] and is used. A null dbCache, a string without a
            // colon, or one with two or more colons gives a size other than 2, so the cache info
            // is dropped and the else branch runs.
            val cacheInfoSplit = dbCache?.split(':')
                ?.takeIf { it.size == 2 }

            return if (cacheInfoSplit != null) {
                // The text after the colon goes through ad.j_2.b0 and the result becomes the eTag.
                val eTag = ad.j_2.b0(cacheInfoSplit[1])
                // A first part that is not an Int, such as "x:abc", falls back to 0 seconds. The
                // ETag is still kept in that case.
                val retrievalTime = cacheInfoSplit[0].toIntOrNull() ?: 0
                val transformedRetrievalTime = Timestamp.ofEpochSecond(retrievalTime)
                create(source, eTag, transformedRetrievalTime)
            } else {
                // Without usable cache info the object gets no ETag and a retrieval time of 0.
                create(source, null, Timestamp(0))
            }
        }

        // Decodes the profile from body, then copies it with body, eTag and retrievalTime filled
        // in, because the decoder leaves those transient properties at their defaults. It throws
        // SerializationException on malformed JSON or missing required keys.
        @Throws(SerializationException::class)
        fun create(body: String, eTag: String?, retrievalTime: Timestamp): UserInfo {
            val info: UserInfo = json.decodeFromString<UserInfo>(body)
            return copyWithBody(info, body, eTag, retrievalTime)
        }

        // Same copy as the public instance copyWithBody, but taking the source object as a
        // parameter and a non-null body, since create always has the reply text.
        private fun copyWithBody(userInfo: UserInfo, body: String, eTag: String?, retrievalTime: Timestamp): UserInfo =
            UserInfo(
                body,
                eTag,
                retrievalTime,
                userInfo.uidValue,
                userInfo.displayName,
                userInfo.normalizedDisplayLogin,
                userInfo.primaryAliasType,
                userInfo.nativeDefaultEmail,
                userInfo.avatarUrl,
                userInfo.isAvatarEmpty,
                userInfo.socialProviderCode,
                userInfo.hasPassword,
                userInfo.yandexoidLogin,
                userInfo.isBetaTester,
                userInfo.hasPlus,
                userInfo.hasMusicSubscription,
                userInfo.firstName,
                userInfo.lastName,
                userInfo.birthday,
                userInfo.xTokenIssuedAt,
                userInfo.displayLogin,
                userInfo.publicId,
                userInfo.isChild,
                userInfo.machineReadableLogin,
                userInfo.is2faEnabled,
                userInfo.isSms2faEnabled,
                userInfo.isRfc2faEnabled,
                userInfo.partitions,
                userInfo.isPictureLoginForbidden,
                userInfo.isXtokenTrusted
            )

        // Convenience overload for callers holding a raw millisecond count: 125000 becomes
        // Timestamp(125000) and is formatted by the overload below.
        fun toStorageString(retrievalTimeMillis: Long, eTag: String?): String =
            toStorageString(Timestamp(retrievalTimeMillis), eTag)

        fun toStorageString(retrievalTime: Timestamp, eTag: String?): String {
            // Writes the whole seconds as an Int, then a colon, then the ETag or nothing when it
            // is null. For example, 125 seconds with ETag "abc" gives "125:abc", and with a null
            // ETag gives "125:". parseUserInfo reads this format back, so any sub-second part is
            // not stored.
            return "${retrievalTime.seconds.toInt()}:${eTag ?: ""}"
        }
    }

    // Rebuilds a UserInfo by reading the values back in exactly the order writeToParcel wrote
    // them.
    class UserInfoCreator : Parcelable.Creator<UserInfo> {
        @Suppress("ComplexMethod")
        override fun createFromParcel(parcel: Parcel): UserInfo {
            val body = parcel.readString()
            val eTag = parcel.readString()
            val retrievalTime = Timestamp(parcel.readLong())
            val uid = parcel.readLong()
            // displayName and avatarUrl are non-null constructor parameters and writeToParcel
            // always writes them, so the read asserts non-null, and the same applies to avatarUrl
            // below.
            val displayName = parcel.readString()!!
            val normalizedDisplayLogin = parcel.readString()
            val primaryAliasType = parcel.readInt()
            val nativeDefaultEmail = parcel.readString()
            val avatarUrl = parcel.readString()!!
            val isAvatarEmpty = parcel.readInt() != 0
            val socialProviderCode = parcel.readString()
            val hasPassword = parcel.readInt() != 0
            val yandexoidLogin = parcel.readString()
            val isBetaTester = parcel.readInt() != 0
            val hasPlus = parcel.readInt() != 0
            val hasMusicSubscription = parcel.readInt() != 0
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val birthday = parcel.readString()
            val xTokenIssuedAt = parcel.readInt()
            val displayLogin = parcel.readString()
            val publicId = parcel.readString()
            val isChild = parcel.readInt() != 0
            val machineReadableLogin = parcel.readString()
            val is2faEnabled = parcel.readInt() != 0
            val isSms2faEnabled = parcel.readInt() != 0
            val isRfc2faEnabled = parcel.readInt() != 0
            // Reads the string list into a fresh mutable list, turns each string into a
            // PassportPartition, and wraps the result in Partitions, reversing the mapping in
            // writeToParcel.
            val partitions = mutableListOf<String>()
                .also { parcel.readStringList(it) }
                .map { value -> PassportPartition(value) }
                .let(::Partitions)
            val isPictureLoginForbidden = parcel.readInt() != 0
            val isXtokenTrusted = parcel.readInt() != 0

            return UserInfo(
                body,
                eTag,
                retrievalTime,
                uid,
                displayName,
                normalizedDisplayLogin,
                primaryAliasType,
                nativeDefaultEmail,
                avatarUrl,
                isAvatarEmpty,
                socialProviderCode,
                hasPassword,
                yandexoidLogin,
                isBetaTester,
                hasPlus,
                hasMusicSubscription,
                firstName,
                lastName,
                birthday,
                xTokenIssuedAt,
                displayLogin,
                publicId,
                isChild,
                machineReadableLogin,
                is2faEnabled,
                isSms2faEnabled,
                isRfc2faEnabled,
                partitions,
                isPictureLoginForbidden,
                isXtokenTrusted
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls, as Parcelable.Creator
         * requires for reading arrays of this type.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls<UserInfo>(size)
        }
    }
}
