/*
 * Wraps a finished sign-in result together with the password typed for it. Every result property
 * reads through to the wrapped object, and the parcel carries both parts.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import java.util.EnumSet

/**
 * A sign-in result together with the password it was made with, so that the credentials can be
 * offered to Smart Lock; it stands for the [result] wherever a [DomikResult] is expected.
 */
class SmartlockDomikResult(
    @JvmField val result: DomikResult,
    @JvmField val password: String?,
) : DomikResult {
    /**
     * Each property is a getter over result rather than a stored copy, so it always reports the
     * wrapped object's current value.
     */
    override val masterAccount: MasterAccount get() = result.masterAccount
    override val clientToken: ClientToken? get() = result.clientToken
    override val sourceMode: Int get() = result.sourceMode
    override val paymentAuthArguments: PaymentAuthArguments? get() = result.paymentAuthArguments
    override val extra: String? get() = result.extra
    override val flags: EnumSet<DomikFlag> get() = result.flags

    override fun toBundle(): Bundle = DomikResult.DomikResultBundleHelper.toBundleOf(this)

    override fun describeContents(): Int = 0

    /**
     * The wrapped result is written before the password, and createFromParcel reads them back in
     * the same order, so changing either side alone would misread the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(result, flags)
        parcel.writeString(password)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmartlockDomikResult> {
            override fun createFromParcel(parcel: Parcel) = SmartlockDomikResult(
                checkNotNull(parcel.readParcelable<DomikResult>(DomikResult::class.java.classLoader)),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<SmartlockDomikResult>(size)
        }
    }
}
