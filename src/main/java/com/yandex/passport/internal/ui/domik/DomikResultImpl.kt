/*
 * Holds a finished login result and writes it to a Parcel field by field. createFromParcel must
 * read the fields in exactly the order writeToParcel writes them. The master account travels
 * inside a nested Bundle. Each nullable parcelable is preceded by a 0/1 presence int, the source
 * mode goes as a string, and the flags go as a serialized EnumSet. toBundle stores the whole
 * object under the shared key from DomikResult.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import java.util.EnumSet
import kotlinx.parcelize.parcelableCreator

class DomikResultImpl(
    override val masterAccount: MasterAccount,
    override val clientToken: ClientToken?,
    override val sourceMode: Int,
    override val paymentAuthArguments: PaymentAuthArguments?,
    override val extra: String? = null,
    override val flags: EnumSet<DomikFlag>
) : DomikResult, Parcelable {

    /** The form without an extra string (the routers and view models build results this way). */
    constructor(
        masterAccount: MasterAccount,
        clientToken: ClientToken?,
        sourceMode: Int,
        paymentAuthArguments: PaymentAuthArguments?,
        flags: EnumSet<DomikFlag>
    ) : this(masterAccount, clientToken, sourceMode, paymentAuthArguments, null, flags)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The account is nested in a Bundle under "master-account". The reader unpacks it with
        // MasterAccount's class loader.
        parcel.writeBundle(
            bundleOf(
                "master-account" to masterAccount
            )
        )
        val clientToken = this.clientToken
        if (clientToken == null) {
            // Presence marker: 0 means the token is null and no token data follows. 1 means the
            // token's own parcel data follows, and the reader rebuilds it with the ClientToken
            // parcelable creator.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clientToken.writeToParcel(parcel, flags)
        }
        // the source mode is written by its name
        parcel.writeString(androidx.appcompat.widget.a_2.q(sourceMode))
        val paymentAuthArguments = this.paymentAuthArguments
        if (paymentAuthArguments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentAuthArguments.writeToParcel(parcel, flags)
        }
        parcel.writeString(extra)
        // The flags are written last as a Serializable, and the reader casts them back to
        // EnumSet<DomikFlag>.
        parcel.writeSerializable(this.flags)
    }

    override fun toBundle(): Bundle {
        return DomikResult.DomikResultBundleHelper.toBundleOf(this)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DomikResultImpl> {
            override fun createFromParcel(parcel: Parcel): DomikResultImpl {
                // A missing bundle fails with a NullPointerException at the !!. A bundle without
                // the account fails checkNotNull with an IllegalStateException.
                val bundle = parcel.readBundle(MasterAccount::class.java.classLoader)
                val masterAccount: MasterAccount =
                    checkNotNull(bundle!!.getParcelable("master-account")) {
                        "can't get required parcelable master-account"
                    }
                // Each read below consumes the parcel in write order. Swapping any two reads would
                // misread every later field.
                val clientToken =
                    if (parcel.readInt() == 0) null else parcelableCreator<ClientToken>().createFromParcel(parcel)
                val sourceMode = androidx.appcompat.widget.a_2.w(parcel.readString())
                val paymentAuthArguments =
                    if (parcel.readInt() == 0) null else PaymentAuthArguments.CREATOR.createFromParcel(parcel)
                // extra can come back null, matching a null that writeString wrote.
                val extra = parcel.readString()
                val flags = parcel.readSerializable() as EnumSet<DomikFlag>
                return DomikResultImpl(
                    masterAccount = masterAccount,
                    clientToken = clientToken,
                    sourceMode = sourceMode,
                    paymentAuthArguments = paymentAuthArguments,
                    extra = extra,
                    flags = flags
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DomikResultImpl>(size)
        }
    }
}
