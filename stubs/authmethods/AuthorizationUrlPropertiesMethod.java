// Stand-in for the Vungle SDK's initializer (not served by any registry): starting the SDK completes at once.
package authmethods;

import android.content.Context;

import sdkmethods.DeviceNameMethod;

public class AuthorizationUrlPropertiesMethod {
    /** The initializer's start step for an app id: the stand-in has nothing to fetch and reports success. */
    public static void resolve(Context context, String appId, AuthorizationUrlPropertiesMethod initializer, DeviceNameMethod callback, l9.f_2 apiClient) {
        callback.onSuccess();
    }
}
