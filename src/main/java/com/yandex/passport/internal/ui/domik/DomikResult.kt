/*
 * Defines the parcelable result a login flow hands back: the account, an optional client token,
 * source mode, payment arguments, an extra string and flags. Every implementation packs itself
 * into a Bundle through the shared helper.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import java.util.EnumSet

interface DomikResult : Parcelable {
    val masterAccount: MasterAccount
    val clientToken: ClientToken?
    val sourceMode: Int
    val paymentAuthArguments: PaymentAuthArguments?
    val extra: String?
    val flags: EnumSet<DomikFlag>
    fun toBundle(): Bundle

    object DomikResultBundleHelper {
        @JvmStatic
        fun toBundleOf(domikResult: DomikResult): Bundle =
            bundleOf("domik-result" to domikResult)
    }
}
