/*
 * Wraps another DomikResult together with a phone number. The account, token, source mode, payment
 * arguments and extra are forwarded to the inner result unchanged. Only flags differ: the wrapper
 * reports the inner flags minus BIND_PHONE. It parcels the inner result as a nested Parcelable,
 * followed by the phone number.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import java.util.EnumSet

class PhoneBoundedDomikResult(
    val domikResult: DomikResult,
    val phoneNumber: String
) : DomikResult {
    override fun describeContents(): Int {
        return 0
    }

    override fun toBundle(): Bundle {
        return DomikResult.DomikResultBundleHelper.toBundleOf(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the inner object's class, so the reader can rebuild whichever
        // DomikResult type was wrapped.
        parcel.writeParcelable(domikResult, flags)
        parcel.writeString(phoneNumber)
    }

    override val flags: EnumSet<DomikFlag>
        get() {
            // A new EnumSet is built on every access, so changes to the returned set never reach
            // the inner flags. If the inner flags hold only BIND_PHONE, the result is empty.
            val resultFlags = domikResult.flags.toMutableList()
            resultFlags.remove(DomikFlag.BIND_PHONE)
            return EnumSet.noneOf(DomikFlag::class.java).apply { addAll(resultFlags) }
        }

    override val paymentAuthArguments: PaymentAuthArguments?
        get() = domikResult.paymentAuthArguments

    override val clientToken: ClientToken?
        get() = domikResult.clientToken

    override val sourceMode: Int
        get() = domikResult.sourceMode

    override val masterAccount: MasterAccount
        get() = domikResult.masterAccount

    override val extra: String?
        get() = domikResult.extra

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneBoundedDomikResult> {
            override fun createFromParcel(parcel: Parcel) = PhoneBoundedDomikResult(
                parcel.readParcelable(PhoneBoundedDomikResult::class.java.classLoader)!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PhoneBoundedDomikResult?>(size)
        }
    }
}
