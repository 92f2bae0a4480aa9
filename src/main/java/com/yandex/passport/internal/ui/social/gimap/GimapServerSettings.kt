/*
 * Holds host, port, SSL flag, login and password, each nullable until filled in. applyHint fills a
 * missing host, port or ssl from a host hint. isComplete reports whether all five fields are set.
 * toJson and the nested JsonFactory move every field except the password to and from JSON, and the
 * Parcelable methods write and read all five fields in one fixed order.
 */
package com.yandex.passport.internal.ui.social.gimap

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class GimapServerSettings(
    @JvmField val host: String?,
    @JvmField val port: String?,
    @JvmField val ssl: Boolean?,
    @JvmField val login: String?,
    @JvmField val password: String?
) : Parcelable {
    /**
     * Set values win and only null fields take the hint. For example, port null with a hint port
     * of 993 yields "993", while a host and ssl already set stay unchanged.
     */
    fun applyHint(hint: GimapDefaults.HostHint): GimapServerSettings {
        val host = host ?: hint.host
        val port = port ?: hint.port.toString()
        val ssl = ssl ?: hint.ssl
        return copy(host = host, port = port, ssl = ssl)
    }

    val isComplete: Boolean
        get() = host != null && port != null && ssl != null && login != null && password != null

    /**
     * Host, port, ssl and login must be non-null or !! throws NullPointerException. The password
     * is never written.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("host", host!!)
            put("port", port!!)
            put("ssl", ssl!!)
            put("login", login!!)
        }
    }

class JsonFactory {
    /**
     * A missing key makes getString or getBoolean throw JSONException. The password is always null
     * here, so isComplete stays false until one is set.
     */
    fun fromJson(json: JSONObject): GimapServerSettings {
        val host = json.getString("host")
        val port = json.getString("port")
        val ssl = json.getBoolean("ssl")
        val login = json.getString("login")
        return GimapServerSettings(host, port, ssl, login, null)
    }
}
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(host)
        out.writeString(port)
        // The nullable Boolean is written as a presence int and then the value: null writes 0,
        // false writes 1 then 0, and true writes 1 then 1.
        if (ssl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ssl) 1 else 0)
        }
        out.writeString(login)
        out.writeString(password)
    }

    companion object {
        @JvmField
        val jsonFactory = JsonFactory()

        @JvmField
        val CREATOR: Parcelable.Creator<GimapServerSettings> = object : Parcelable.Creator<GimapServerSettings> {
            // Reads must follow writeToParcel's order exactly, and the second int is read only
            // when the presence int is non-zero.
            override fun createFromParcel(parcel: Parcel): GimapServerSettings {
                val host = parcel.readString()
                val port = parcel.readString()
                var ssl: Boolean? = null
                if (parcel.readInt() != 0) {
                    ssl = parcel.readInt() != 0
                }
                val login = parcel.readString()
                val password = parcel.readString()
                return GimapServerSettings(host, port, ssl, login, password)
            }

            override fun newArray(size: Int): Array<GimapServerSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
