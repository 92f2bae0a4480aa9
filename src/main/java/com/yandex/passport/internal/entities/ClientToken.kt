package com.yandex.passport.internal.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An OAuth token the backend issued to the client [clientId] for one account.
 */
@Parcelize
data class ClientToken(
    val value: String,
    val clientId: String,
) : Parcelable {

    /** The token value stays out of logs. */
    override fun toString(): String = "ClientToken(clientId=$clientId)"
}
