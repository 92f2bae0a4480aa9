package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount

/**
 * A state step: handle returns the next state to move to and may return itself.
 */
internal abstract class BaseState : Parcelable {
    constructor()

    /**
     * Lets subclasses chain their Parcel constructor, since this base class reads nothing from the
     * parcel.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Parcel)

    abstract fun handle(presenter: AuthSdkPresenter): BaseState?
    open fun masterAccount(): MasterAccount? = requireAccount() ?: masterAccount

    /** The account the state is about, under the names the states give it. */
    open fun requireAccount(): MasterAccount? = null

    open val masterAccount: MasterAccount?
        get() = null

    override fun describeContents() = 0
}
