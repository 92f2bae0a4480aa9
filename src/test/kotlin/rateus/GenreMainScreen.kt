package rateus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.webview.GameWebViewStateWrapper
import com.squareup.picasso.PicassoProvider
import com.yandex.genregames.GenreMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.android.ext.android.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowView
import ru.yandex.genregames.role.R
import standin.GamesBackendServer
import java.time.Duration

/**
 * GenreMainActivity on the graph GenreApp started (Robolectric creates the manifest's
 * application), on a device that installed the app from the store, with the debug panel's
 * base_url override pointing the games backend at [backend], which serves two games.
 */
object GenreMainScreen {

    fun prepare(backend: GamesBackendServer) {
        // View animations step only as views are drawn (the game screen's loading pulses never end).
        ShadowView.setUseRealViewAnimations(true)
        // The two games have ids 101 and 102, and their icons are served by the same backend.
        backend.putAppSetGame(101L, "Sudoku", backend.baseUrl + "/icons/101/")
        backend.putAppSetGame(102L, "Chess", backend.baseUrl + "/icons/102/")
        val app = RuntimeEnvironment.getApplication()
        // The manifest's Picasso provider, which a device creates with the app.
        Robolectric.setupContentProvider(PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        // Both the installer and the initiating package are set to the Play Store's package.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        // Turns on the debug panel's base_url switch. The web pages come from the backend's
        // /games/ path, and API calls go to its root.
        app.getSharedPreferences("features_debug_panel_preferences", 0).edit()
            .putBoolean("base_url", true)
            .putString("base_url.url", backend.baseUrl + "/games/")
            .putString("base_url.api_url", backend.baseUrl)
            .commit()
    }

    /**
     * setup takes the activity through create, start and resume.
     */
    fun open(): GenreMainActivity = Robolectric.buildActivity(GenreMainActivity::class.java).setup().get()

    /** A first start: the welcome screen's Start leads to the catalog. */
    fun openAndStart(): GenreMainActivity = open().also { activity ->
        waitFor("the welcome screen") { activity.findViewById<View?>(R.id.welcome_start_work) != null }
        activity.findViewById<View>(R.id.welcome_start_work).performClick()
    }

    /**
     * Chess is opened from the catalog, its page loads (the game web view's client reports it),
     * it is played for [minutes] on Robolectric's clock while the game screen is resumed, and the
     * player goes back.
     */
    fun playAGame(activity: GenreMainActivity, backend: GamesBackendServer, minutes: Long) {
        waitFor("the catalog") { activity.findViewById<RecyclerView?>(R.id.catalog_recycler_view)?.texts().orEmpty().contains("Chess") }
        val list = activity.findViewById<RecyclerView>(R.id.catalog_recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }.last { "Chess" in it.texts() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        // The catalog click must have navigated to the game screen.
        assertEquals(R.id.gameFragment, navController.currentDestination?.id)
        // The URL with id 102 matches the Chess entry from prepare.
        activity.get<GameWebViewStateWrapper>().onPageFinished(100, backend.baseUrl + "/games/app/102")
        shadowOf(Looper.getMainLooper()).idle()
        // The clock moves while the game screen is resumed, so the advance counts as played time.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes))
        // Going back leaves the game screen, and that ends the play.
        navController.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // idle runs only the tasks already due and never moves the clock forward.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects texts depth-first in child order; views that are neither text views nor groups add
     * nothing.
     */
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
