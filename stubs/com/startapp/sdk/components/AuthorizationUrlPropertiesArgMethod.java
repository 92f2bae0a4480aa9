// Stand-in for a StartApp SDK class (AuthorizationUrlPropertiesArgMethod; the StartApp SDK is not served by any registry): the ANR listener.
package com.startapp.sdk.components;

import com.startapp.sdk.adsbase.crashreport.ANRRemoteConfig;

public final class AuthorizationUrlPropertiesArgMethod {
    public AuthorizationUrlPropertiesArgMethod(ANRRemoteConfig config) {
    }
}
