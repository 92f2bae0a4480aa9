// Stand-in for a StartApp SDK class (AppContextProvider; the StartApp SDK is not served by any registry): the application context.
package com.startapp;

import android.content.Context;

public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }
}
