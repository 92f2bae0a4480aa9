// Stand-in for AppLovin's AppLovinUserService (the AppLovin SDK is not served by any registry): only the nested listener the code names.
package com.applovin.sdk;

public interface AppLovinUserService {
    interface OnConsentDialogDismissListener {
    }
}
