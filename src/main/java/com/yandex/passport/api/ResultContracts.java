/*
 * Supplies one androidx ActivityResultContract per flow. Each contract fixes the input type it is
 * launched with and the output type parsed back from the result. Callers register these contracts
 * with the activity result API to start the flows named by the getters.
 */
package com.yandex.passport.api;

import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

public interface ResultContracts {

    ActivityResultContract<AccountRequest, r_2> getAccountContract();

    /**
     * The multi-account and environment results come wrapped in kotlin.Result, so failures arrive
     * as values instead of thrown exceptions.
     */
    ActivityResultContract<MultiAccountRequest, kotlin.Result<FlowErrorCodes>> getMultiAccountContract();

    ActivityResultContract<PhoneAuthState, r_2> getPhoneContract();

    ActivityResultContract<RelogRequest, k0_2> getLoginContract();

    ActivityResultContract<AccountQuery, Boolean> getAccountQueryContract();

    ActivityResultContract<LoginProperties2, r_2> getQrContract();

    ActivityResultContract<PassportException, r_2> getResultContract();

    ActivityResultContract<UidProvider, kotlin.Result<UidProvider>> getEnvironmentContract();

    ActivityResultContract<AccountRequest2, Boolean> getFilterContract();

    ActivityResultContract<UpgradeParams, AuthOutcome> getAuthContract();

    ActivityResultContract<UidProvider, AuthResult> getPaymentContract();

    /**
     * Launched with a Uri, this returns a UrlResult, such as the nested OpenUrl, Cancelled or
     * FailedWithException.
     */
    ActivityResultContract<Uri, UrlResult> getUrlContract();

}
