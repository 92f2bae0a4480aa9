package com.yandex.passport.internal.util

import android.app.ActivityManager
import android.content.Context

/** How the library may show a screen from a push. */
object DeviceUtil {

    /**
     * Whether an activity can be started at once instead of through a notification: only while
     * the application's process is in the foreground, since the system refuses activity starts
     * from the background.
     */
    @JvmStatic
    fun shouldStartActivityDirectly(@Suppress("UNUSED_PARAMETER") context: Context): Boolean {
        // getMyMemoryState fills this fresh info with the calling process's state, so the context
        // is not needed.
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
