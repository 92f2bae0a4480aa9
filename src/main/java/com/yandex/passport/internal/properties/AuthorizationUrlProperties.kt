package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.z0_2
import com.yandex.passport.internal.entities.Uid

/**
 * What a url that signs an account into the web is made for, as the library keeps it: the
 * account [uid], the page [returnUrl] to go on to, the domain zone [tld] whose cookies are set,
 * and analytics values ([externalAnalyticsMap], e.g. "yandexuid") the request passes on.
 *
 * It travels from the application's process to the library's process in a call bundle.
 */
data class AuthorizationUrlProperties(
    override val uid: Uid,
    override val returnUrl: String,
    override val tld: String,
    val externalAnalyticsMap: Map<String, String>,
) : com.yandex.passport.api.AuthorizationUrlProperties, Parcelable {

    /**
     * The write order is the contract with CREATOR: uid, returnUrl, tld, then the map. Changing
     * one side alone shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeString(returnUrl)
        dest.writeString(tld)
        // The map goes as a count and then that many key-value pairs. An empty map writes only 0,
        // and the reader then reads no pairs.
        dest.writeInt(externalAnalyticsMap.size)
        for ((key, value) in externalAnalyticsMap) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    override fun describeContents() = 0

    /** Filled in by the application (through the api builder's a/b/c) or by the library. */
    class Builder : com.yandex.passport.api.AuthorizationUrlProperties.Builder {
        private var uid: Uid? = null
        @JvmField
        var returnUrl: String? = null
        @JvmField
        var tld: String? = null
        var externalAnalyticsMap: Map<String, String> = emptyMap()

        fun setUid(uid: Uid) {
            this.uid = uid
        }

        override fun a(uid: z0_2) {
            this.uid = Uid.from(uid)
        }

        override fun b(tld: String) {
            this.tld = tld
        }

        override fun c(returnUrl: String) {
            this.returnUrl = returnUrl
        }

        /**
         * uid, returnUrl and tld must each be set first, or build throws IllegalStateException
         * naming the missing one. The analytics map stays empty unless assigned.
         */
        fun build() = AuthorizationUrlProperties(
            uid = checkNotNull(uid) { "uid is required" },
            returnUrl = checkNotNull(returnUrl) { "returnUrl is required" },
            tld = checkNotNull(tld) { "tld is required" },
            externalAnalyticsMap = externalAnalyticsMap,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationUrlProperties> = object : Parcelable.Creator<AuthorizationUrlProperties> {
            override fun createFromParcel(source: Parcel): AuthorizationUrlProperties {
                val uid = Uid.CREATOR.createFromParcel(source)
                // returnUrl and tld are non-null properties, so a parcel written by writeToParcel
                // never holds null here.
                val returnUrl = source.readString()!!
                val tld = source.readString()!!
                // LinkedHashMap keeps the pairs in the order they were written, so the map's
                // iteration order survives the trip.
                val analytics = LinkedHashMap<String, String>()
                repeat(source.readInt()) {
                    analytics[source.readString()!!] = source.readString()!!
                }
                return AuthorizationUrlProperties(uid, returnUrl, tld, analytics)
            }

            override fun newArray(size: Int): Array<AuthorizationUrlProperties?> = arrayOfNulls(size)
        }
    }
}
