/*
 * Acts as the single source of every activity-result contract that z_2 exposes, giving each one
 * the shared intent factory so that its createIntent reaches the matching factory method. Each
 * getter constructs a fresh contract instance on every call, and this class keeps no state besides
 * the factory. The contracts decode results in different shapes: Booleans, Result wrappers or a
 * nullable r_2, among others.
 */
package com.yandex.passport.internal.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.b0_2
import com.yandex.passport.api.d1_2
import com.yandex.passport.api.e1_2
import com.yandex.passport.api.e_2
import com.yandex.passport.api.h0_2
import com.yandex.passport.api.j0_2
import com.yandex.passport.api.k0_2
import com.yandex.passport.api.k_2
import com.yandex.passport.api.p0_2
import com.yandex.passport.api.q0_2
import com.yandex.passport.api.q_2
import com.yandex.passport.api.r_2
import com.yandex.passport.api.v0_2
import com.yandex.passport.api.x
import com.yandex.passport.api.x0_2
import com.yandex.passport.api.y_2
import com.yandex.passport.api.z0_2
import com.yandex.passport.api.z_2

class PassportContractsImpl(
    val intentFactory: e_2,
) : z_2 {
    override fun getMultiAccountContract(): ActivityResultContract<v0_2, Result<x0_2>> {
        return MultiAccountResultContract(intentFactory, this)
    }

    /**
     * This contract is built inline and differs from AccountQueryContract only in using
     * createChooseIntent. Like it, it returns true only for RESULT_OK, whatever the intent.
     */
    override fun getFilterContract(): ActivityResultContract<q0_2, Boolean> {
        return object : ActivityResultContract<q0_2, Boolean>() {
            override fun createIntent(context: Context, input: q0_2): Intent {
                return intentFactory.createChooseIntent(context, input)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                return intent?.let { getResultByCode(resultCode, intent) }
                    ?: (resultCode == Activity.RESULT_OK)
            }

            private fun getResultByCode(resultCode: Int, intent: Intent): Boolean {
                return when (resultCode) {
                    Activity.RESULT_OK -> true
                    else -> resultCode == Activity.RESULT_OK
                }
            }
        }
    }

    override fun getAccountQueryContract(): ActivityResultContract<p0_2, Boolean> {
        return AccountQueryContract(intentFactory)
    }

    override fun getLoginContract(): ActivityResultContract<j0_2, k0_2> {
        return RelogResultContract(intentFactory)
    }

    /**
     * PassportUidParser reads the z0_2 from the result intent's "passport-uid" extra. A missing or
     * wrongly typed extra throws IllegalStateException during parseResult rather than producing a
     * failed Result.
     */
    override fun getEnvironmentContract(): ActivityResultContract<z0_2, Result<z0_2>> {
        return UidProviderResultContract(PassportUidParser, intentFactory)
    }

    /**
     * Returns PassportConfirmQrContract, not the Boolean-valued UrlContract, although both build
     * their intent with createUrlIntent.
     */
    override fun getUrlContract(): ActivityResultContract<Uri, y_2> {
        return PassportConfirmQrContract(intentFactory)
    }

    override fun getAuthContract(): ActivityResultContract<d1_2, e1_2> {
        return PassportUserMenuContract(intentFactory)
    }

    override fun getPaymentContract(): ActivityResultContract<z0_2, b0_2> {
        return PassportDeleteAccountContract(intentFactory)
    }

    /**
     * The four contracts from here down all return a nullable r_2 and differ only in which factory
     * method builds their intent.
     */
    override fun getAccountContract(): ActivityResultContract<h0_2, r_2?> {
        return PassportAuthorizationContract(intentFactory)
    }

    override fun getQrContract(): ActivityResultContract<q_2, r_2?> {
        return PassportAuthorizeByQrContract(intentFactory)
    }

    override fun getResultContract(): ActivityResultContract<k_2, r_2?> {
        return PassportAccountNotAuthorizedContract(intentFactory)
    }

    override fun getPhoneContract(): ActivityResultContract<x, r_2?> {
        return PassportBindPhoneContract(intentFactory)
    }
}
