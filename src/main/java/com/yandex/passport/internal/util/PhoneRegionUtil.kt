package com.yandex.passport.internal.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The region a phone number typed here most likely belongs to. */
object PhoneRegionUtil {

    /**
     * The two-letter country code (upper case) of the SIM card, else of the mobile network, else
     * of the device locale; null when none is known.
     */
    @JvmStatic
    fun getPhoneRegionCode(context: Context): String? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Blank values fall through to the next source, so an empty SIM code still lets the
        // network or the locale answer.
        val code = telephony?.simCountryIso?.takeIf { it.isNotBlank() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
            ?: Locale.getDefault().country.takeIf { it.isNotBlank() }
        // Locale.US keeps the upper-casing independent of the device language, for example the
        // Turkish dotless i.
        return code?.uppercase(Locale.US)
    }
}
