// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.utils.b; the AppLovin SDK is not served by any registry): only the nested listener the code implements.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    /** Told when an activity is created. */
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
