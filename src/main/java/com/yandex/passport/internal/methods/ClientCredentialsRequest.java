/*
 * Builds request entries whose Bundle key depends on the constructor used: a string with a
 * selector, a Bundle, or ClientCredentials.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.credentials.ClientCredentials;

import kotlin.jvm.internal.Intrinsics;

public final class ClientCredentialsRequest extends MethodParamRequest {
    public ClientCredentialsRequest(String str, int i) {
        // The handler is chosen in a static helper because Java evaluates it before the superclass
        // constructor runs; for example ("abc", 3) selects DeviceNameMethod.
        super(handlerFor(str, i), str);
    }

    // 2: OAuth token, 4: track id, anything else: the device name handler
    private static BundleKeyHandler handlerFor(String str, int i) {
        // Only selectors 2 and 4 null-check the string, so any other selector hands a null string
        // on to DeviceNameMethod unchecked.
        if (i == 2) {
            Intrinsics.checkNotNullParameter(str, "oauthToken");
            return OauthTokenMethod.INSTANCE;
        }
        if (i != 4) {
            return DeviceNameMethod.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(str, "trackIdString");
        return TrackIdRequestMethod.INSTANCE;
    }

    public ClientCredentialsRequest(Bundle bundle) {
        // The Bundle is stored under DefaultBundleParam's push-data-key.
        super(DefaultBundleParam.INSTANCE, bundle);
    }

    public ClientCredentialsRequest(ClientCredentials clientCredentials) {
        super(ClientCredentialsMethod.INSTANCE, clientCredentials);
    }
}
