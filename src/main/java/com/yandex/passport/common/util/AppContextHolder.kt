/*
 * Supplies the application context. Callers read appContextCompat, which returns appContext if it
 * is set. Otherwise it finds the initial application by reflection, stores it in appContext and
 * returns it. If the lookup fails, the error is logged and an IllegalStateException is thrown.
 */
package com.yandex.passport.common.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import logging.LogLevel
import logging.Logger

object AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var appContext: Context? = null

    val appContextCompat: Context
        @JvmStatic get() = appContext ?: loadAppContext()

    // Falls back to the hidden AppGlobals API when no context was set explicitly.
    private fun loadAppContext(): Context {
        if (appContext == null) {
            var app: Application? = null
            try {
                // Any Throwable here leaves app null, including a ClassCastException from the
                // cast.
                app = Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null) as Application
            } catch (e: Throwable) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.ERROR, null, "Error getting appCtx from reflection", e)
                }
            }

            if (app != null) {
                appContext = app
            } else {
                throw IllegalStateException("Unable to get appCtx")
            }
        }

        return appContext!!
    }
}
