/*
 * Starts payment authorization for the account, preferring a native activity over a web page.
 * handle queries activities for a fixed payment-authorization action. It picks the first one whose
 * package is listed in the arguments and whose package info is compatible with this app's, then
 * posts that intent to the presenter. If none qualifies, a web auth URL built from the uid and the
 * arguments URL goes to the presenter instead. Either way the state becomes
 * WaitingPaymentAuthState with the same three fields.
 */
package com.yandex.passport.internal.ui.authsdk

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.AuthorizationUrlPropertiesArgMethod
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import com.yandex.passport.internal.ui.base.IntentCreator

internal data class PaymentAuthRequiredState(
    override val masterAccount: MasterAccount,
    val permissionsResult: ExternalApplicationPermissionsResult,
    val arguments: PaymentAuthArguments
) : BaseState() {

    override fun handle(presenter: AuthSdkPresenter): BaseState {
        val context: Context = presenter.applicationContext
        val uid = masterAccount.uid
        val intent = Intent("com.yandex.passport.client.PAYMENT_AUTHORIZATION")
        val resolveInfos: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        // Set once an allowed package with a compatible signature is found
        var packageFound = false
        for (resolveInfo in resolveInfos) {
            val activityInfo = resolveInfo.activityInfo
            val packageName = activityInfo.packageName
            // Activities whose package is absent from arguments.packageNames are skipped even
            // though they handle the action.
            if (!arguments.packageNames.contains(packageName)) {
                continue
            }
            // Compares the candidate's package info with this app's own; a listed but incompatible
            // package is skipped, and if nothing else matches, control falls to the web branch.
            if (!AuthorizationUrlPropertiesArgMethod.getPackageInfo(
                    context.packageManager,
                    packageName
                )
                    .isCompatibleWith(
                        AuthorizationUrlPropertiesArgMethod.getPackageInfo(
                            context.packageManager,
                            context.packageName
                        )
                    )
            ) {
                continue
            }
            // The one intent object is changed here and the loop stops right after, so it targets
            // exactly one package, with extras for the context id, URL and serialized uid.
            intent.setPackage(activityInfo.packageName)
            intent.putExtra(
                "payment_auth_context_id",
                arguments.contextId
            )
            intent.putExtra(
                "payment_auth_url",
                arguments.url
            )
            intent.putExtra("uid", uid.toSerializedString())
            packageFound = true
            break
        }
        if (packageFound) {
            // getPackage is non-null here because setPackage ran before packageFound was set.
            presenter.eventReporter.reportNativePaymentAuthOpen(intent.getPackage()!!)
            presenter.showActivityData.postValue(IntentCreator({ intent }, 401))
        } else {
            presenter.eventReporter.reportWebPaymentAuthOpen()
            presenter.onPaymentAuthRequired(
                presenter.personProfileHelper
                    .getAuthUrl(
                        uid,
                        arguments.url
                    ).toString()
            )
        }
        // Both branches lead to the waiting state, whose handle does nothing, so this state never
        // repeats the launch by itself.
        return WaitingPaymentAuthState(masterAccount, permissionsResult, arguments)
    }

    override fun requireAccount(): MasterAccount? = masterAccount

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must match createFromParcel: account, then permissions result, then
        // arguments.
        out.writeParcelable(masterAccount, flags)
        permissionsResult.writeToParcel(out, flags)
        arguments.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAuthRequiredState> = object : Parcelable.Creator<PaymentAuthRequiredState> {
            override fun createFromParcel(parcel: Parcel): PaymentAuthRequiredState =
                PaymentAuthRequiredState(
                    parcel.readParcelable(PaymentAuthRequiredState::class.java.classLoader)!!,
                    ExternalApplicationPermissionsResult.CREATOR.createFromParcel(parcel),
                    PaymentAuthArguments.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<PaymentAuthRequiredState?> = arrayOfNulls(size)
        }
    }
}
