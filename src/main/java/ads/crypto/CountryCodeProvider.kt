/*
 * Supplies a country code from one of three sources, in this order: a SharedPreferences value
 * stored less than a day ago, the telephony network country in uppercase, and the device locale's
 * country. Only the telephony result is stored. When the locale fallback is used, the telephony
 * lookup runs again on the next read.
 */
package ads.crypto

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager

import java.util.Locale
import java.util.concurrent.TimeUnit

internal class CountryCodeProvider(
    private val context: Context,
    private val prefs: SharedPreferences,
): CountryProvider {
    override val countryCode: String
        get() {
            val lastCountryUpdateTime = prefs.getLong("user_country_last_update", 0)
            // Days are truncated, so under 24 hours counts as 0 and keeps the cache. With no
            // stored time (0), the gap is huge and the cache is skipped.
            val timeFromLastUpdateInDays = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()- lastCountryUpdateTime)

            val countryCodeFromCache = if (prefs.getString("user_country", null) != null && timeFromLastUpdateInDays < 1) prefs.getString("user_country", null) else null
            if (countryCodeFromCache != null) {
                return countryCodeFromCache
            }
            var countryCode: String? = null
            // Any exception from the telephony service is swallowed, and the code falls through to
            // the locale.
            try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val phoneType = telephonyManager.phoneType
                // On CDMA phones, the network country is never consulted.
                if (phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    val networkCountryCode = telephonyManager.networkCountryIso
                    // Only two-character values are accepted, so an empty ISO string falls
                    // through.
                    if (networkCountryCode != null && networkCountryCode.length == 2) {
                        countryCode = networkCountryCode.uppercase(Locale.US)
                    }
                }
            } catch (e: Exception) {

            }
            if (countryCode != null) {
                prefs.edit().putString("user_country", countryCode).apply()
                prefs.edit().putLong("user_country_last_update", System.currentTimeMillis()).apply()
                return countryCode
            }
            // This value is neither uppercased, length-checked nor cached, and it may be empty.
            return context.resources.configuration.locale.country
        }
}
