// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.m; the AppLovin SDK is not served by any registry): the consent flow, whose posted task does nothing.
package com.applovin.impl.sdk;

import android.app.Activity;

import com.applovin.sdk.AppLovinUserService;

public class m_2 {
    public static void d(m_2 flow, AppLovinUserService.OnConsentDialogDismissListener listener, Activity activity) {
    }
}
