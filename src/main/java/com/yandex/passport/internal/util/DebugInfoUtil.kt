/*
 * Builds one JSON text describing the library here: the package and its version, the device id,
 * the library's own accounts, the system account manager's rows, and the stored experiments. Each
 * call to collect gathers everything again, with nothing cached, and getDebugJson returns the same
 * text. An exception from any lookup or from JSON building reaches the caller.
 */
package com.yandex.passport.internal.util

import android.content.ContentResolver
import android.content.pm.PackageManager
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * What the debug screens and the debug-JSON method show about the library here: the application,
 * the device id, the accounts the library stores beside the system's accounts of its type, and the
 * experiments in force.
 */
class DebugInfoUtil(
    private val packageName: String,
    private val packageManager: PackageManager,
    private val contentResolver: ContentResolver,
    private val analyticsHelper: AnalyticsHelper,
    private val androidAccountManagerHelper: AndroidAccountManagerHelper,
    private val accountsRetriever: AccountsRetriever,
    private val experimentsHolder: ExperimentsHolder,
) {

    /** The debug information as indented JSON. */
    @Throws(JSONException::class)
    fun collect(): String {
        val json = JSONObject()
        json.put("package", packageName)
        // getPackageInfo throws when the package is not installed, which ends collect with that
        // exception.
        json.put("version", packageManager.getPackageInfo(packageName, 0).versionName)
        json.put("am_version", AM_VERSION)
        json.put("device_id", analyticsHelper.getDeviceId())

        val accounts = JSONArray()
        // Each master account becomes one object, and an empty list still leaves an empty array
        // under accounts.
        for (account in accountsRetriever.retrieve().getMasterAccounts()) {
            accounts.put(
                JSONObject()
                    .put("uid", account.uid.value)
                    .put("environment", account.uid.environment.toString())
                    .put("name", account.accountName)
                    .put("primary_alias_type", account.primaryAliasType)
            )
        }
        json.put("accounts", accounts)

        val systemAccounts = JSONArray()
        for (row in androidAccountManagerHelper.getAccountRows()) {
            // Only the name and uid of each system account row are copied.
            systemAccounts.put(JSONObject().put("name", row.name).put("uid", row.uid))
        }
        json.put("system_accounts", systemAccounts)

        val experiments = JSONObject()
        // Every stored preference is written as its toString. A null value goes to JSONObject.put
        // as null, which removes the key, so such entries are absent.
        for ((key, value) in experimentsHolder.experimentsPreferences.all) {
            experiments.put(key, value?.toString())
        }
        json.put("experiments", experiments)
        // Indenting by 2 spaces per level keeps the text readable in the dialogs that show it.
        return json.toString(2)
    }

    /**
     * Gives the same text as collect, under the name callers of the debug-JSON method use.
     */
    @Throws(JSONException::class)
    fun getDebugJson(): String = collect()

    private companion object {
        const val AM_VERSION = "7.36.2"
    }
}
