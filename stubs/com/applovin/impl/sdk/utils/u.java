// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.utils.u; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.sdk.utils;

import android.content.Context;

public class u {
    public static void a(Context context, String message) {
    }
}
