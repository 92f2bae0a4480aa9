/*
 * Describes how sign-in through an external provider is set up, and carries that description
 * across Parcel boundaries. The companion's create maps each ExternalProvider to a preset. Plain
 * social providers get SOCIAL with a browser, the Google, Mail.ru, Outlook and Yahoo mail
 * providers get MAIL_OAUTH with scopes and query parameters, and the Rambler and other mail
 * providers get MAIL_PASSWORD. writeToParcel and Creator must use one field order: id name, type
 * name, scope, browser flag as an int, then the map size followed by key/value pairs. Equality and
 * hashing cover all five constructor fields.
 */
package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.internal.SocialConfiguration.SocialType.MAIL_OAUTH
import com.yandex.passport.internal.SocialConfiguration.SocialType.MAIL_PASSWORD
import com.yandex.passport.internal.SocialConfiguration.SocialType.SOCIAL

/**
 * Information about social provider and configuration for authorization via social.
 *
 * @param scope scope for authorization via social, or null if not required.
 * @param browserRequired whether authorization has to be shown in a browser.
 * @param extraQueryParams extra query parameters for the authorization request.
 */
class SocialConfiguration constructor(
    val id: ExternalProvider,
    val type: SocialType,
    val scope: String? = null,
    val browserRequired: Boolean = false,
    val extraQueryParams: Map<String, String> = emptyMap(),
) : Parcelable {

    /**
     * In the create presets, SOCIAL marks the plain social providers, MAIL_OAUTH the mail
     * providers given a scope, and MAIL_PASSWORD the mail providers given neither scope nor extra
     * parameters.
     */
    enum class SocialType {
        SOCIAL, MAIL_OAUTH, MAIL_PASSWORD
    }

    /**
     * The when is exhaustive over ExternalProvider, so a new enum constant will not compile until
     * it gets a number here. A SOCIAL_ and MAILISH_ variant of one provider share a number; for
     * example, both Google ids give 5, so the number alone does not identify the id.
     */
    val numericCode: Int
        get() {
            return when (id) {
                ExternalProvider.SOCIAL_VKONTAKTE -> 1
                ExternalProvider.SOCIAL_FACEBOOK -> 2
                ExternalProvider.SOCIAL_TWITTER -> 3
                ExternalProvider.SOCIAL_MAILRU, ExternalProvider.MAILISH_MAILRU -> 4
                ExternalProvider.SOCIAL_GOOGLE, ExternalProvider.MAILISH_GOOGLE -> 5
                ExternalProvider.SOCIAL_ODNOKLASSNIKI -> 6
                ExternalProvider.SOCIAL_ESIA -> 10
                ExternalProvider.MAILISH_OUTLOOK -> 7
                ExternalProvider.MAILISH_YAHOO -> 8
                ExternalProvider.MAILISH_RAMBLER -> 9
                ExternalProvider.MAILISH_OTHER -> 11
            }
        }

    /**
     * Shares values the same way numericCode does. fromCode reverses only the social codes, so
     * "mr" built from MAILISH_MAILRU reads back as SOCIAL_MAILRU, and "ms", "yh", "ra" and "other"
     * read back as null.
     */
    val shortCode: String
        get() {
            return when (id) {
                ExternalProvider.SOCIAL_VKONTAKTE -> "vk"
                ExternalProvider.SOCIAL_FACEBOOK -> "fb"
                ExternalProvider.SOCIAL_TWITTER -> "tw"
                ExternalProvider.SOCIAL_MAILRU, ExternalProvider.MAILISH_MAILRU -> "mr"
                ExternalProvider.SOCIAL_GOOGLE, ExternalProvider.MAILISH_GOOGLE -> "gg"
                ExternalProvider.SOCIAL_ODNOKLASSNIKI -> "ok"
                ExternalProvider.SOCIAL_ESIA -> "esia"
                ExternalProvider.MAILISH_OUTLOOK -> "ms"
                ExternalProvider.MAILISH_YAHOO -> "yh"
                ExternalProvider.MAILISH_RAMBLER -> "ra"
                ExternalProvider.MAILISH_OTHER -> "other"
            }
        }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "SocialConfiguration(" +
                "id=$id, " +
                "type=$type, " +
                "scope=$scope, " +
                "isBrowserRequired=$browserRequired, " +
                "extraQueryParams=$extraQueryParams)"
    }

    /**
     * Enums are written by name rather than ordinal, so reordering constants is harmless, but
     * renaming one makes enumValueOf throw on read. A null scope survives the round trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id.name)
        out.writeString(type.name)
        out.writeString(scope)
        out.writeInt(if (browserRequired) 1 else 0)
        out.writeInt(extraQueryParams.size)
        for ((key, value) in extraQueryParams) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    /**
     * Combines the same five fields that equals compares, using the usual multiply-by-31 chain.
     * Map hashing does not depend on entry order, so maps with the same entries in different
     * insertion order hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (if (browserRequired) 1 else 0)
        result = 31 * result + extraQueryParams.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialConfiguration) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (scope != other.scope) return false
        if (browserRequired != other.browserRequired) return false
        if (extraQueryParams != other.extraQueryParams) return false
        return true
    }

    class Creator : Parcelable.Creator<SocialConfiguration> {
        /**
         * Entries are read into a map typed with nullable strings because Parcel.readString is
         * nullable. The cast to Map<String, String> is unchecked because generics are erased at
         * runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = SocialConfiguration(
            id = enumValueOf(parcel.readString()!!),
            type = enumValueOf(parcel.readString()!!),
            scope = parcel.readString(),
            browserRequired = parcel.readInt() != 0,
            extraQueryParams = parcel.readInt().let { size ->
                LinkedHashMap<String?, String?>(size).apply {
                    // Kotlin evaluates arguments left to right, so the key is read before its
                    // value, matching the writer. LinkedHashMap keeps the entries in the order
                    // they were read.
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                }
            } as Map<String, String>
        )

        override fun newArray(size: Int) = arrayOfNulls<SocialConfiguration>(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SocialConfiguration> = Creator()

        /**
         * loginHint is only passed on for MAILISH_MAILRU, MAILISH_OUTLOOK and MAILISH_YAHOO, and
         * every other branch ignores it. All SOCIAL_ branches get no scope, no extra parameters
         * and browserRequired true. The two MAIL_PASSWORD branches keep every default, so their
         * browser flag is false.
         */
        fun create(passportSocialConfiguration: ExternalProvider, loginHint: String?): SocialConfiguration {
            return when (passportSocialConfiguration) {
                ExternalProvider.SOCIAL_VKONTAKTE -> SocialConfiguration(
                    passportSocialConfiguration, SOCIAL, browserRequired = true
                )

                ExternalProvider.SOCIAL_FACEBOOK -> SocialConfiguration(
                    passportSocialConfiguration, SOCIAL, browserRequired = true
                )

                ExternalProvider.SOCIAL_GOOGLE -> SocialConfiguration(
                    passportSocialConfiguration, SOCIAL, browserRequired = true
                )

                ExternalProvider.SOCIAL_MAILRU -> SocialConfiguration(
                    passportSocialConfiguration, SOCIAL, browserRequired = true
                )

                ExternalProvider.SOCIAL_TWITTER -> SocialConfiguration(
                    passportSocialConfiguration, SOCIAL, browserRequired = true
                )

                ExternalProvider.SOCIAL_ODNOKLASSNIKI -> SocialConfiguration(
                    passportSocialConfiguration, SOCIAL, browserRequired = true
                )

                ExternalProvider.SOCIAL_ESIA -> SocialConfiguration(
                    passportSocialConfiguration, SOCIAL, browserRequired = true
                )

                ExternalProvider.MAILISH_GOOGLE -> createGoogleMailConfiguration()
                ExternalProvider.MAILISH_MAILRU -> createMailruConfiguration(loginHint)
                ExternalProvider.MAILISH_OUTLOOK -> createOutlookConfiguration(loginHint)
                ExternalProvider.MAILISH_YAHOO -> createYahooConfiguration(loginHint)
                ExternalProvider.MAILISH_RAMBLER -> SocialConfiguration(
                    ExternalProvider.MAILISH_RAMBLER, MAIL_PASSWORD
                )

                ExternalProvider.MAILISH_OTHER -> SocialConfiguration(
                    ExternalProvider.MAILISH_OTHER, MAIL_PASSWORD
                )
            }
        }

        /**
         * Covers only SOCIAL_ providers. For example, "gg" gives SOCIAL_GOOGLE, never
         * MAILISH_GOOGLE, and any unknown or mail-only code gives null.
         */
        fun fromCode(code: String): ExternalProvider? {
            return when (code) {
                "vk" -> ExternalProvider.SOCIAL_VKONTAKTE
                "fb" -> ExternalProvider.SOCIAL_FACEBOOK
                "tw" -> ExternalProvider.SOCIAL_TWITTER
                "gg" -> ExternalProvider.SOCIAL_GOOGLE
                "mr" -> ExternalProvider.SOCIAL_MAILRU
                "ok" -> ExternalProvider.SOCIAL_ODNOKLASSNIKI
                "esia" -> ExternalProvider.SOCIAL_ESIA
                else -> null
            }
        }

        /**
         * Takes no loginHint. It is the only MAIL_OAUTH preset with browserRequired true and the
         * only one whose extra parameters are fixed.
         */
        fun createGoogleMailConfiguration(): SocialConfiguration =
            SocialConfiguration(
                ExternalProvider.MAILISH_GOOGLE,
                MAIL_OAUTH,
                "https://mail.google.com/",
                true,
                mapOf("force_prompt" to "1")
            )

        /**
         * filterValues drops login_hint when the hint is null, which leaves only "application".
         * With a hint of "a@b", both entries remain. After that filter, the !! in mapValues cannot
         * throw.
         */
        fun createMailruConfiguration(loginHint: String?): SocialConfiguration =
            SocialConfiguration(
                ExternalProvider.MAILISH_MAILRU,
                MAIL_OAUTH,
                "userinfo mail.imap",
                extraQueryParams = mapOf(
                    "application" to "mailru-o2-mail",
                    "login_hint" to loginHint
                ).filterValues { it != null }.mapValues { (_, value) -> value!! }
            )

        /**
         * The scope is an empty string, not null. equals and hashCode treat "" and null as
         * different values.
         */
        fun createYahooConfiguration(loginHint: String?): SocialConfiguration =
            SocialConfiguration(
                ExternalProvider.MAILISH_YAHOO,
                MAIL_OAUTH,
                "",
                extraQueryParams = mapOf(
                    "application" to "yahoo-mail-ru",
                    "login_hint" to loginHint
                ).filterValues { it != null }.mapValues { (_, value) -> value!! }
            )


        /**
         * Builds the login_hint parameter the same way as the Mail.ru preset, differing only in
         * the scope and application values.
         */
        fun createOutlookConfiguration(loginHint: String?): SocialConfiguration =
            SocialConfiguration(
                ExternalProvider.MAILISH_OUTLOOK,
                MAIL_OAUTH,
                "wl.imap wl.offline_access",
                extraQueryParams = mapOf(
                    "application" to "microsoft",
                    "login_hint" to loginHint
                ).filterValues { it != null }.mapValues { (_, value) -> value!! }
            )
    }
}
