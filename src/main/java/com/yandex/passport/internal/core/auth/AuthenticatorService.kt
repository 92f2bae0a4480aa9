package com.yandex.passport.internal.core.auth

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.yandex.passport.internal.di.PassportComponentHolder

/**
 * The library's authenticator service (android.accounts.AccountAuthenticator): hands the system
 * the [Authenticator] of the component. It runs in the library's process, where the component is
 * built before the service is created.
 */
class AuthenticatorService : Service() {

    private var authenticator: Authenticator? = null

    override fun onCreate() {
        super.onCreate()
        // Where no component has been built, the authenticator stays null.
        authenticator = PassportComponentHolder.component?.authenticator
    }

    /**
     * With no authenticator the binder is null, so the system has nothing to bind to.
     */
    override fun onBind(intent: Intent): IBinder? = authenticator?.iBinder
}
