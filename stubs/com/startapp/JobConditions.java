// Stand-in for a StartApp SDK class (JobConditions; the StartApp SDK is not served by any registry).
package com.startapp;

import android.content.Context;

public class JobConditions {
    public JobConditions(Context context, LazyValue<NeedDisplayNameVariantsMethod> appState,
            LazyValue<NetworkInfo> networkInfo) {
    }
}
