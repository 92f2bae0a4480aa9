package com.yandex.passport.internal.core.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.yandex.passport.internal.di.PassportComponentHolder

/**
 * The library's sync service (android.content.SyncAdapter): hands the system the [SyncAdapter]
 * of the component. It runs in the library's process, where the component is built before the
 * service is created; elsewhere there is no adapter to bind to.
 */
class SyncService : Service() {

    private var syncAdapter: SyncAdapter? = null

    override fun onCreate() {
        super.onCreate()
        // Where no component has been built, the adapter stays null and onBind returns null.
        syncAdapter = PassportComponentHolder.component?.syncAdapter
    }

    override fun onBind(intent: Intent): IBinder? = syncAdapter?.syncAdapterBinder
}
