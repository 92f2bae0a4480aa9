package rateus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import com.yandex.genregames.GenreMainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.GamesBackendServer

/**
 * GenreMainActivity on the graph GenreApp started (Robolectric creates the manifest's
 * application), on a device that installed the app from the store, with the debug panel's
 * base_url override pointing the games backend at [backend], which serves two games.
 */
object GenreMainScreen {

    fun prepare(backend: GamesBackendServer) {
        backend.putAppSetGame(101L, "Sudoku", backend.baseUrl + "/icons/101/")
        backend.putAppSetGame(102L, "Chess", backend.baseUrl + "/icons/102/")
        val app = RuntimeEnvironment.getApplication()
        // The manifest's Picasso provider, which a device creates with the app.
        Robolectric.setupContentProvider(PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        app.getSharedPreferences("features_debug_panel_preferences", 0).edit()
            .putBoolean("base_url", true)
            .putString("base_url.url", backend.baseUrl + "/games/")
            .putString("base_url.api_url", backend.baseUrl)
            .commit()
    }

    fun open(): GenreMainActivity = Robolectric.buildActivity(GenreMainActivity::class.java).setup().get()

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
