// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.utils.b; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): only the nested listener the code implements.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    /** Told when an activity is created. */
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
