package com.yandex.passport.api;

import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * One activity-result contract per flow, each pairing its input type with its result type.
 */
public interface ResultContracts {

    ActivityResultContract<AccountRequest, FlowResult> getAccountContract();

    ActivityResultContract<MultiAccountRequest, result.Result2<FlowErrorCodes>> getMultiAccountContract();

    ActivityResultContract<PhoneAuthState, FlowResult> getPhoneContract();

    ActivityResultContract<RelogRequest, LoginResult> getLoginContract();

    ActivityResultContract<AccountQuery, Boolean> getAccountQueryContract();

    ActivityResultContract<LoginProperties2, FlowResult> getQrContract();

    ActivityResultContract<PassportException, FlowResult> getResultContract();

    ActivityResultContract<UidProvider, result.Result2<UidProvider>> getEnvironmentContract();

    ActivityResultContract<AccountRequest2, Boolean> getFilterContract();

    ActivityResultContract<UpgradeParams, AuthOutcome> getAuthContract();

    ActivityResultContract<UidProvider, AuthResult> getPaymentContract();

    /**
     * Takes a Uri and yields a UrlResult of one of three kinds.
     */
    ActivityResultContract<Uri, UrlResult> getUrlContract();

}
