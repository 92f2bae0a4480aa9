package ru.yandex.games.features.welcome_screen

import android.view.View
import androidx.navigation.findNavController
import com.yandex.genregames.GenreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rateus.GenreMainScreen
import rateus.GenreMainScreen.texts
import rateus.GenreMainScreen.waitFor
import ru.yandex.genregames.role.R
import standin.GamesBackendServer

/** The first start of GenreMainActivity, on the graph GenreApp starts. */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    /**
     * JUnit makes a fresh instance for each test, so each test gets its own backend, which stopApp
     * closes.
     */
    private val backend = GamesBackendServer.start()

    @After
    fun stopApp() {
        stopKoin()
        backend.close()
    }

    /**
     * True only once the catalog list exists and one of its texts is Chess; while the view is
     * absent the result is false.
     */
    private fun catalogShown(activity: GenreMainActivity) =
        activity.findViewById<View?>(R.id.catalog_recycler_view)?.texts().orEmpty().contains("Chess")

    @Test
    fun firstStartShowsTheWelcomeScreenOnceThenTheCatalogOnce() {
        GenreMainScreen.prepare(backend)
        val first = GenreMainScreen.open()
        val navController = first.findNavController(R.id.nav_host_fragment)
        waitFor("the welcome screen") { navController.currentDestination?.id == R.id.welcomeFragment }

        // A double tap: the second lands on the catalog already in the welcome screen's place.
        repeat(2) { first.findViewById<View>(R.id.welcome_start_work).performClick() }
        waitFor("the catalog after the welcome screen") { catalogShown(first) }
        assertEquals(R.id.catalogFragment, navController.currentDestination?.id)
        // No entry below the catalog: the welcome screen was replaced, not stacked under it.
        assertNull(navController.previousBackStackEntry)
        first.finish()

        val second = GenreMainScreen.open()
        waitFor("the catalog of the second start") { catalogShown(second) }
        assertEquals(R.id.catalogFragment, second.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
