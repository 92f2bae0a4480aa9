/*
 * Idle state held while payment authorization runs outside this flow. handle does nothing and
 * yields no next state. The account, permissions result and payment arguments are kept so they
 * survive parcelling.
 */
package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.network.response.PaymentAuthArguments

internal data class WaitingPaymentAuthState(
    override val masterAccount: MasterAccount,
    val permissionsResult: ExternalApplicationPermissionsResult,
    val arguments: PaymentAuthArguments
) : BaseState() {

    override fun requireAccount(): MasterAccount? = masterAccount

    /**
     * Returning null means no transition comes from this state itself.
     */
    override fun handle(presenter: AuthSdkPresenter): BaseState? {
        // do nothing
        return null
    }

    /**
     * Field order must match createFromParcel below, the same layout PaymentAuthRequiredState
     * uses.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(masterAccount, flags)
        permissionsResult.writeToParcel(out, flags)
        arguments.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WaitingPaymentAuthState> = object : Parcelable.Creator<WaitingPaymentAuthState> {
            // The !! throws if the account was written as null.
            override fun createFromParcel(parcel: Parcel): WaitingPaymentAuthState =
                WaitingPaymentAuthState(
                    parcel.readParcelable(WaitingPaymentAuthState::class.java.classLoader)!!,
                    ExternalApplicationPermissionsResult.CREATOR.createFromParcel(parcel),
                    PaymentAuthArguments.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<WaitingPaymentAuthState?> = arrayOfNulls(size)
        }
    }
}
