package com.yandex.passport.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Build checks of the host application.
 */
public final class BuildUtil {

    private BuildUtil() {
    }

    /** Whether the application is a debuggable build. */
    public static boolean isDebuggable(Context context) {
        // Reads the host application's own debuggable flag as set at its build, not any flag of
        // this library.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
