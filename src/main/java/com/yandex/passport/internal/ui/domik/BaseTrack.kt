package com.yandex.passport.internal.ui.domik

import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.properties.LoginProperties

/**
 * The state a sign-in or registration flow carries from screen to screen: the flow's properties
 * and what the user has entered so far. Each kind of flow keeps its own track; any of them can be
 * turned into an [AuthTrack] to go on with a sign-in.
 */
abstract class BaseTrack(
    open val properties: LoginProperties,
    open val login: String?,
    open val email: String?,
    open val phone: String?,
    open val uid: String?,
) : Parcelable {

    /**
     * Same object as properties, so a subclass's override of properties shows here too.
     */
    open val loginProperties: LoginProperties
        get() = properties

    /** The backend environment the flow talks to. */
    open val environment: Environment
        get() = properties.filter.primaryEnvironment

    /** The backend's id of the flow, once it has started one. */
    open val trackId: String?
        get() = null

    /**
     * These default to null; a track that carries the field overrides it, as AuthTrack does for
     * password and country code.
     */
    open val password: String?
        get() = null

    /**
     * Falls back to the phone given to the constructor.
     */
    open val phoneNumber: String?
        get() = phone

    open val userLanguage: String?
        get() = null

    open val countryCode: String?
        get() = null

    abstract fun toAuthTrack(): AuthTrack
}
