package com.yandex.passport.internal.network.response

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportPaymentAuthArguments

/**
 * The backend's request to finish a payment authorization before the token is issued: the page
 * to open ([url]), the payment context it belongs to ([contextId]) and the applications allowed
 * to take part ([packageNames], from `payment_auth_app_ids`).
 */
data class PaymentAuthArguments(
    @JvmField val url: String,
    @JvmField val contextId: String,
    @JvmField val packageNames: List<String>,
) : PassportPaymentAuthArguments, Parcelable {

    /**
     * The order url, contextId, packageNames must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(contextId)
        parcel.writeStringList(packageNames)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentAuthArguments> {
            // url and contextId are read with !!, matching their non-null fields; a null here
            // means the parcel has another layout.
            override fun createFromParcel(parcel: Parcel): PaymentAuthArguments = PaymentAuthArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int): Array<PaymentAuthArguments?> = arrayOfNulls(size)
        }
    }
}
