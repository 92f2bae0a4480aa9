package ru.yandex.games.features.welcome_screen

import android.app.Application
import android.view.View
import androidx.navigation.findNavController
import com.yandex.genregames.catalog.CatalogScreenTest
import com.yandex.genregames.catalog.CatalogScreenTest.Companion.texts
import com.yandex.genregames.catalog.CatalogScreenTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.yandex.genregames.role.R
import standin.GamesBackendServer

/** The first start of GenreMainActivity's screen, on GenreApp's graph as the catalog sees it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeScreenTest {

    private val backend = GamesBackendServer.start()

    @After
    fun stopApp() {
        stopKoin()
        backend.close()
    }

    private fun open() = Robolectric.buildActivity(CatalogScreenTest.Host::class.java).setup().get()

    private fun catalogShown(activity: CatalogScreenTest.Host) =
        activity.findViewById<View?>(R.id.catalog_recycler_view)?.texts().orEmpty().contains("Chess")

    @Test
    fun firstStartShowsTheWelcomeScreenOnceThenTheCatalog() {
        // Tracking off: GenreApp then adds the domain module (the local store of the welcome timer).
        CatalogScreenTest.startApp(backend, app.di.modules.FeatureModules.domainModule)
        val first = open()
        val navController = first.findNavController(R.id.nav_host_fragment)
        waitFor("the welcome screen") { navController.currentDestination?.id == R.id.welcomeFragment }

        first.findViewById<View>(R.id.welcome_start_work).performClick()
        waitFor("the catalog after the welcome screen") { catalogShown(first) }
        assertEquals(R.id.catalogFragment, navController.currentDestination?.id)
        first.finish()

        val second = open()
        waitFor("the catalog of the second start") { catalogShown(second) }
        assertEquals(R.id.catalogFragment, second.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
