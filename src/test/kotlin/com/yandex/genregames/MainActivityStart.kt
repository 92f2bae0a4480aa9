package com.yandex.genregames

import android.os.Looper
import android.preference.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.GamesBackendServer
import java.time.Duration

/**
 * Starts the manifest's launcher activity (GenreMainActivity) in the app GenreApp started, as a
 * returning user (no welcome screen), with the debug panel's base_url override pointing the games
 * backend at [backend] on this machine.
 */
fun startMainActivity(backend: GamesBackendServer): ActivityController<GenreMainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // Mode 0 is Context.MODE_PRIVATE. This is the file the debug panel reads the base_url override
    // from.
    app.getSharedPreferences("features_debug_panel_preferences", 0).edit()
        .putBoolean("base_url", true)
        .putString("base_url.url", backend.baseUrl + "/games/")
        .putString("base_url.api_url", backend.baseUrl)
        .commit()
    // Without this flag the catalog would give way to the welcome screen.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_welcome", false).commit()
    // Installed from the store, as on a device (the user agent names the installer).
    shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // Built with the launcher intent, as the system would start it.
    val controller = Robolectric.buildActivity(GenreMainActivity::class.java, launcher).setup()
    // A few frames: the screens attach and draw
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // Returned still resumed. The caller pauses, stops and destroys it.
    return controller
}
