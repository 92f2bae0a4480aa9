/*
 * Holds one sign-in request as an immutable value and moves it between components as a Parcelable.
 * `writeToParcel` and `CREATOR` must keep the same field order. The class also serves as the API's
 * `AccountRequest`: it returns its theme, source, filter and uid, and gives false, null or empty
 * for every other member. `Builder` maps the API builder's setters onto a private
 * `LoginPropertiesBuilder`, which makes the data class. `LoginPropertiesBuilder` can also start
 * from existing properties. Every path that builds the object needs a filter.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountCapabilities
import com.yandex.passport.api.AccountFlags
import com.yandex.passport.api.AccountRequest
import com.yandex.passport.api.ContactInfo
import com.yandex.passport.api.ErrorResult
import com.yandex.passport.api.ExternalProvider
import com.yandex.passport.api.LoginFilter
import com.yandex.passport.api.LoginType
import com.yandex.passport.api.PartitionInfo
import com.yandex.passport.api.PhoneAuthState
import com.yandex.passport.api.Theme
import com.yandex.passport.api.UidProvider
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.TurboAuthParams
import com.yandex.passport.internal.entities.Uid

/**
 * One request to sign in: which accounts may be chosen ([filter]), the preselected account or
 * login, the calling application, how the screens look and what comes after the sign-in
 * (phone binding, registration, turbo sign-in).
 */
data class LoginProperties(
    @JvmField val filter: Filter,
    @JvmField val applicationPackageName: String? = null,
    @JvmField val applicationVersion: String? = null,
    @JvmField val theme: Theme = Theme.LIGHT,
    @JvmField val uid: Uid? = null,
    @JvmField val loginHint: String? = null,
    @JvmField val source: String? = null,
    @JvmField val testUser: Boolean = false,
    @JvmField val webAmForbidden: Boolean = false,
    @JvmField val analyticsFlag: Boolean = false,
    @JvmField val visualProperties: VisualProperties = VisualProperties(),
    @JvmField val bindPhoneProperties: BindPhoneProperties? = null,
    @JvmField val socialRegistrationProperties: SocialRegistrationProperties = SocialRegistrationProperties(),
    @JvmField val webAmProperties: WebAmProperties? = null,
    @JvmField val authFlowProperties: AuthFlowProperties = AuthFlowProperties(),
    @JvmField val turboAuthParams: TurboAuthParams? = null,
    @JvmField val socialUser: SocialUser? = null,
) : Parcelable, AccountRequest {

    /** The preselected login; the same value as [loginHint]. */
    val login: String?
        get() = loginHint

    /** Where the request came from, as analytics names it; the same value as [source]. */
    val analyticsSource: String?
        get() = source

    /** Whether the social registration goes on without the password-creation screen. */
    fun isPasswordCreationSkipped(): Boolean = socialRegistrationProperties.skipPasswordCreation

    /** The accounts the sign-in may end with, as the web sign-in takes them. */
    val filterSettings: Filter
        get() = filter

    /** Settings of the web sign-in page; the defaults when the application gave none. */
    val webProperties: WebAmProperties
        get() = webAmProperties ?: WebAmProperties()

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Write order is the contract with [CREATOR]. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable fields (uid, bindPhoneProperties, webAmProperties, turboAuthParams, socialUser)
        // go through `writeParcelable`, which writes a null marker when the value is null. A new
        // field must be written and read at the same position here and in `CREATOR`, or every
        // later field is read from the wrong bytes.
        out.writeParcelable(filter, flags)
        out.writeString(applicationPackageName)
        out.writeString(applicationVersion)
        // The theme is stored by its constant name and read back with `Theme.valueOf`. A name that
        // is not in `Theme` makes the read throw `IllegalArgumentException`.
        out.writeString(theme.name)
        out.writeParcelable(uid, flags)
        out.writeString(loginHint)
        out.writeString(source)
        // Booleans are stored as 1 or 0 and read back with `!= 0`, so any nonzero int reads as
        // true.
        out.writeInt(if (testUser) 1 else 0)
        out.writeInt(if (webAmForbidden) 1 else 0)
        out.writeInt(if (analyticsFlag) 1 else 0)
        out.writeParcelable(visualProperties, flags)
        out.writeParcelable(bindPhoneProperties, flags)
        out.writeParcelable(socialRegistrationProperties, flags)
        out.writeParcelable(webAmProperties, flags)
        out.writeParcelable(authFlowProperties, flags)
        out.writeParcelable(turboAuthParams, flags)
        out.writeParcelable(socialUser, flags)
    }

    // The request as the application's API sees it; what a sign-in request does not carry is
    // answered with nothing.

    override fun getTheme(): Theme = theme

    override fun getSource(): String? = source

    /**
     * `Filter` is returned as the API's `LoginFilter`. `Builder.toFilter` turns it back without
     * conversion, because it is already a `Filter`.
     */
    override fun getFilter(): LoginFilter = filter

    /**
     * The preselected account serves as the login mode; it is null when no account was
     * preselected.
     */
    override fun getLoginMode(): UidProvider? = uid

    /**
     * These two answers are fixed and do not depend on any field of the request.
     */
    override fun isAutoLogin(): Boolean = false

    override fun isSocialRequired(): Boolean = false

    /**
     * Only `Theme.DARK` counts as dark; every other theme answers false.
     */
    override fun isDarkMode(): Boolean = theme == Theme.DARK

    override fun getPartitionName(): String? = null

    override fun getPartition(): PartitionInfo? = null

    override fun getCookieValue(): String? = null

    override fun getVisualOptions(): ExternalProvider? = null

    override fun getHeaders(): Map<String, String> = emptyMap()

    override fun getLoginProperties(): ContactInfo? = null

    override fun getFeatureFlags(): AccountCapabilities? = null

    override fun getUiOptions(): ErrorResult? = null

    override fun getAccountFlags(): AccountFlags? = null

    override fun getRequestType(): PhoneAuthState? = null

    /**
     * What the application's sign-in block fills in: the accounts offered (the filter, required),
     * the preselected account and the source of the request.
     */
    class Builder : AccountRequest.Builder {
        /**
         * All state of this builder lives here. Each setter writes a field and the matching getter
         * reads the same field back. Nothing outside can reach this object, and no setter writes
         * its theme, so `getTheme` always gives `Theme.LIGHT` and `isDarkMode` always gives false.
         */
        private val builder = LoginPropertiesBuilder()

        override fun setFilter(filter: LoginFilter?) {
            // Passing null clears the filter, which makes a later `build` fail. Any other filter
            // is stored already converted to `Filter`.
            builder.filter = filter?.let { toFilter(it) }
        }

        override fun setLoginMode(mode: UidProvider?) {
            // The API's uid provider is turned into the library's `Uid`; null removes the
            // preselection.
            builder.uid = mode?.let { Uid.from(it) }
        }

        override fun setSource(source: String?) {
            builder.source = source
        }

        override fun getTheme(): Theme = builder.theme

        override fun getSource(): String? = builder.source

        /**
         * This returns the converted `Filter`, not necessarily the object given to `setFilter`.
         */
        override fun getFilter(): LoginFilter? = builder.filter

        override fun getLoginMode(): UidProvider? = builder.uid

        override fun isAutoLogin(): Boolean = false

        override fun isSocialRequired(): Boolean = false

        override fun isDarkMode(): Boolean = builder.theme == Theme.DARK

        override fun getPartitionName(): String? = null

        override fun getPartition(): PartitionInfo? = null

        override fun getCookieValue(): String? = null

        override fun getVisualOptions(): ExternalProvider? = null

        override fun getHeaders(): Map<String, String> = emptyMap()

        override fun getLoginProperties(): ContactInfo? = null

        override fun getFeatureFlags(): AccountCapabilities? = null

        override fun getUiOptions(): ErrorResult? = null

        override fun getAccountFlags(): AccountFlags? = null

        override fun getRequestType(): PhoneAuthState? = null

        /**
         * This throws `IllegalStateException` ("You must set filter") if `setFilter` was never
         * called or was last called with null.
         */
        fun build(): LoginProperties = builder.build()

        /**
         * A `Filter` is used as it is. Any other `LoginFilter` is rebuilt, and every `LoginType`
         * is explicitly included or excluded by whether the source's flags contain it. So the new
         * filter settles each type. For example, flags holding a single type include that type and
         * exclude all the others.
         */
        private fun toFilter(filter: LoginFilter): Filter = filter as? Filter
            ?: Filter.FilterBuilder().apply {
                // The primary partition is required and becomes an `Environment`. The secondary
                // one is optional and stays null when absent.
                setPrimaryEnvironment(Environment.from(filter.primaryPartition))
                setSecondaryEnvironment(filter.secondaryPartition?.let { Environment.from(it) })
                for (type in LoginType.values()) {
                    if (type in filter.flags) includeLoginType(type) else excludeLoginType(type)
                }
            }.build()
    }

    /** Builds properties field by field; Java callers set the public fields directly. */
    class LoginPropertiesBuilder() {
        /**
         * These defaults match the data class defaults, so a builder given only a filter builds
         * the same value as `LoginProperties(filter)`.
         */
        @JvmField var filter: Filter? = null
        @JvmField var applicationPackageName: String? = null
        @JvmField var applicationVersion: String? = null
        @JvmField var theme: Theme = Theme.LIGHT
        @JvmField var uid: Uid? = null
        @JvmField var loginHint: String? = null
        @JvmField var source: String? = null
        @JvmField var testUser: Boolean = false
        @JvmField var webAmForbidden: Boolean = false
        @JvmField var analyticsFlag: Boolean = false
        @JvmField var visualProperties: VisualProperties = VisualProperties()
        @JvmField var bindPhoneProperties: BindPhoneProperties? = null
        @JvmField var socialRegistrationProperties: SocialRegistrationProperties = SocialRegistrationProperties()
        @JvmField var webAmProperties: WebAmProperties? = null
        @JvmField var authFlowProperties: AuthFlowProperties = AuthFlowProperties()
        @JvmField var turboAuthParams: TurboAuthParams? = null
        @JvmField var socialUser: SocialUser? = null

        /** Starts from a copy of [properties]. */
        constructor(properties: LoginProperties) : this() {
            // Each field is copied by reference. The nested property objects are the same
            // instances as in `properties`, not copies.
            filter = properties.filter
            applicationPackageName = properties.applicationPackageName
            applicationVersion = properties.applicationVersion
            theme = properties.theme
            uid = properties.uid
            loginHint = properties.loginHint
            source = properties.source
            testUser = properties.testUser
            webAmForbidden = properties.webAmForbidden
            analyticsFlag = properties.analyticsFlag
            visualProperties = properties.visualProperties
            bindPhoneProperties = properties.bindPhoneProperties
            socialRegistrationProperties = properties.socialRegistrationProperties
            webAmProperties = properties.webAmProperties
            authFlowProperties = properties.authFlowProperties
            turboAuthParams = properties.turboAuthParams
            socialUser = properties.socialUser
        }

        /**
         * Passing null is allowed here but makes `build` throw.
         */
        fun setFilter(filter: Filter?): LoginPropertiesBuilder = apply { this.filter = filter }

        /** Preselects the account [uid]. */
        fun selectAccount(uid: Uid?): LoginPropertiesBuilder = apply { this.uid = uid }

        /** A filter is required; without one the request has no environment to sign in to. */
        fun build(): LoginProperties = LoginProperties(
            filter = checkNotNull(filter) { "You must set filter" },
            applicationPackageName = applicationPackageName,
            applicationVersion = applicationVersion,
            theme = theme,
            uid = uid,
            loginHint = loginHint,
            source = source,
            testUser = testUser,
            webAmForbidden = webAmForbidden,
            analyticsFlag = analyticsFlag,
            visualProperties = visualProperties,
            bindPhoneProperties = bindPhoneProperties,
            socialRegistrationProperties = socialRegistrationProperties,
            webAmProperties = webAmProperties,
            authFlowProperties = authFlowProperties,
            turboAuthParams = turboAuthParams,
            socialUser = socialUser,
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginProperties> {
            // Reads must follow `writeToParcel` exactly, in order and in kind.
            override fun createFromParcel(parcel: Parcel): LoginProperties {
                // Nested parcelables are created through the class loader that loaded
                // `LoginProperties`, so their classes are found with the library's own loader.
                val loader = LoginProperties::class.java.classLoader
                // The `!!` reads (filter, theme name, visualProperties,
                // socialRegistrationProperties, authFlowProperties) match the non-null constructor
                // parameters, and a null there throws `NullPointerException`. The other reads may
                // give null.
                return LoginProperties(
                    filter = parcel.readParcelable<Filter>(loader)!!,
                    applicationPackageName = parcel.readString(),
                    applicationVersion = parcel.readString(),
                    theme = Theme.valueOf(parcel.readString()!!),
                    uid = parcel.readParcelable(loader),
                    loginHint = parcel.readString(),
                    source = parcel.readString(),
                    testUser = parcel.readInt() != 0,
                    webAmForbidden = parcel.readInt() != 0,
                    analyticsFlag = parcel.readInt() != 0,
                    visualProperties = parcel.readParcelable(loader)!!,
                    bindPhoneProperties = parcel.readParcelable(loader),
                    socialRegistrationProperties = parcel.readParcelable(loader)!!,
                    webAmProperties = parcel.readParcelable(loader),
                    authFlowProperties = parcel.readParcelable(loader)!!,
                    turboAuthParams = parcel.readParcelable(loader),
                    socialUser = parcel.readParcelable(loader),
                )
            }

            // This gives an array of the requested size with every slot null, as
            // `Parcelable.Creator` expects.
            override fun newArray(size: Int) = arrayOfNulls<LoginProperties>(size)
        }
    }
}
