package com.yandex.genregames.catalog

import ads.config.BlockIdProvider
import ads.config.ConfigBlockIdProvider
import ads.config.ConfigRepository
import ads.crypto.ContextRepository
import ads.crypto.CookieUrlProvider
import ads.crypto.CookieWaiter
import ads.crypto.DeviceInfo
import ads.crypto.ModelService
import ads.revenue.AdContainer
import ads.revenue.AdRevenueSink
import ads.revenue.AdTrackers
import ads.revenue.NoOpPurchaseSink
import ads.revenue.NoOpRevenueSink
import ads.revenue.PurchaseSink
import analytics.EventLogger
import android.app.Application
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.di.GenreModuleHolder
import app.di.ServicesModuleHolder
import app.di.SettingsModuleHolder
import app.di.modules2.PlatformModule
import app.di.ResourceAwareFactory
import app.di.modules2.ConfigRepositoryFactory
import app.di.modules2.ContextRepositoryFactory
import app.di.modules2.CookieStatusFactory
import app.di.modules2.DataSourceFactory
import app.di.modules2.RepositoryFactory
import app.experiments.DebugPanelModules
import app.experiments.ExperimentsModules
import com.yandex.genregames.GenreMainActivity
import catalog.CatalogModules
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import passport.AccountState
import passport.LoginSource
import passport.PassportEvent
import passport.PassportManager
import repository.RepositoryModules
import ru.yandex.games.libs.core.app.KoinActivity
import ru.yandex.games.libs.core.data.databaseModule
import ru.yandex.games.libs.core.network.AuthTokenProvider
import ru.yandex.games.libs.core.network.di.networkModule
import ru.yandex.genregames.role.R
import standin.GamesBackendServer

/**
 * The native catalog in GenreMainActivity (activity_main's navigation host, the catalog as the
 * graph's start) on GenreApp's Koin graph, fed by a stand-in games backend on this machine that
 * the debug panel's base_url override points at.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogScreenTest {

    /**
     * For the tests of other screens that build their own graph ([startApp]): GenreMainActivity's
     * place, a KoinActivity showing activity_main, with a plain fragment for the game screen.
     */
    class Host : KoinActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme has to be set before super.onCreate so activity_main inflates with the
            // app's styles.
            setTheme(R.style.Theme_GenreApp)
            // Set before super.onCreate, which may restore fragments. Navigating to the game
            // screen then shows an empty Fragment instead of GameFragment.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == "ru.yandex.games.libs.game_screen.GameFragment") Fragment()
                    else super.instantiate(classLoader, className)
            }
            super.onCreate(savedInstanceState)
            // Opened before the screens attach, as GenreMainActivity's gets open it; the catalog's
            // scope links to it.
            scope
            setContentView(R.layout.activity_main)
        }
    }

    /** No account is signed in. */
    private object SignedOut : PassportManager, AuthTokenProvider {
        /**
         * Every call returns a new flow that already holds LoggedOut.
         */
        override fun state() = MutableStateFlow<AccountState>(AccountState.LoggedOut.INSTANCE)
        /**
         * Nothing ever emits, so collectors see no sign-in events.
         */
        override fun events() = MutableSharedFlow<PassportEvent>()
        override fun handleRedirect(uri: Uri) = false
        override fun init() = Unit
        override fun login(loginSource: LoginSource) = Unit
        override fun logout() = Unit
        override fun forceRegistration() = Unit
        override fun dispose() = Unit
        override fun getToken(): String? = null
        override fun markTokenInvalid() = Unit
    }

    private lateinit var backend: GamesBackendServer

    @Before
    fun startApp() {
        backend = GamesBackendServer.start()
        rateus.GenreMainScreen.prepare(backend)
        // Not a first run: the catalog stays instead of giving way to the welcome screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("show_welcome", false).commit()
    }

    companion object {
        /**
         * What the rest of GenreApp's graph gives the catalog (remote config, reporting, the ad
         * trackers, the cookies, no signed-in account), made from the app's own factories where they
         * are built.
         */
        private val restOfGraph = module {
            single<Resources> { androidContext().resources }
            // The app's factories get the definition scope and parameters. The cast picks the type
            // the catalog asks for.
            single { ContextRepositoryFactory().invoke(this, it) as ContextRepository }
            factory { ResourceAwareFactory().invoke(this, it) as DeviceInfo }
            single { EventLogger() }
            single { CookieStatusFactory().invoke(this, it) as ModelService }
            single { DataSourceFactory().invoke(this, it) as CookieWaiter }
            single { RepositoryFactory().invoke(this, it) as CookieUrlProvider }
            // The same SignedOut object answers for the token at the root and, below, for the
            // passport manager in the activity scope.
            single<AuthTokenProvider> { SignedOut }
            single { ConfigRepositoryFactory().invoke(this, it) as ConfigRepository }
            single<BlockIdProvider> { ConfigBlockIdProvider(get(), get()) }
            single { AdContainer(get()) }
            // No-op sinks, so ad revenue and purchases are tracked nowhere.
            single<AdRevenueSink> { NoOpRevenueSink() }
            single<PurchaseSink> { NoOpPurchaseSink() }
            single { AdTrackers(get(), get(), get()) }
            scope<KoinActivity> {
                scoped<PassportManager> { SignedOut }
            }
        }

        /**
         * Starts GenreApp's graph as the catalog sees it, on a device that installed the app from
         * the store, with the debug panel pointing the backend at [backend]; [more] modules follow.
         */
        fun startApp(backend: GamesBackendServer, vararg more: Module) {
            rateus.GenreMainScreen.prepare(backend)
            startKoin {
                androidContext(RuntimeEnvironment.getApplication())
                // The app's modules load first and [more] loads last.
                modules(
                    databaseModule, networkModule, PlatformModule.module, DebugPanelModules.debugPanelModule,
                    ExperimentsModules.experimentsModule, SettingsModuleHolder.settingsModule, ServicesModuleHolder.servicesModule,
                    GenreModuleHolder.genreModule, RepositoryModules.repositoryModule, advertising.AdsModules.adsModule,
                    restOfGraph, CatalogModules.catalogModule, *more
                )
            }
        }

        fun waitFor(what: String, condition: () -> Boolean) {
            // Ten seconds of wall-clock time, not looper time.
            val end = System.currentTimeMillis() + 10_000
            val looper = shadowOf(Looper.getMainLooper())
            while (!condition()) {
                // Checked before each round, so a condition that never holds fails after about ten
                // seconds instead of hanging.
                assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
                // Task by task, as the game screen's loading icons pulse endlessly (idle() would
                // not return while they do).
                repeat(100) { if (!looper.isIdle) looper.runOneTask() }
                // The sleep lets work on other threads, such as the backend's answers, arrive
                // between rounds.
                Thread.sleep(20)
            }
        }

        /**
         * Depth-first, in child order.
         */
        fun View.webViews(): List<WebView> = when (this) {
            is WebView -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
            else -> emptyList()
        }

        /**
         * Only views that exist count. A RecyclerView holds just the rows it has laid out.
         */
        fun View.texts(): List<String> = when (this) {
            is TextView -> listOf(text.toString())
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
            else -> emptyList()
        }
    }

    @After
    fun stopApp() {
        // Koin stops before the backend closes, so nothing resolved from the graph outlives the
        // test.
        stopKoin()
        backend.close()
    }

    /** Opens the main screen and waits until the catalog shows the given titles. */
    private fun showCatalog(vararg titles: String): Pair<GenreMainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(GenreMainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.catalog_recycler_view)
        // Waits on the shown rows, since the catalog fills in after the backend answers.
        waitFor("the games of the app set") { list.texts().containsAll(titles.toList()) }
        return activity to list
    }

    @Test
    fun catalogShowsTheBackendsGamesAndATapOpensTheGameScreen() {
        val (activity, list) = showCatalog("All games", "Sudoku", "Chess")
        // Exactly one app_set request for one opening of the catalog.
        assertEquals(1, backend.requestCount("catalogue/v1/app_set"))

        // single() fails if no row, or more than one, shows Chess.
        val chess = (0 until list.childCount).map { list.getChildAt(it) }.single { "Chess" in it.texts() }
        chess.performClick()

        val navController = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.gameFragment, navController.currentDestination?.id)
        val arguments = navController.currentBackStackEntry!!.arguments!!
        // 102 is the app id the backend serves for Chess.
        assertEquals("102", arguments.getString("appId"))
        assertEquals("Chess", arguments.getString("gameTitle"))
        // The game screen makes the game's url from its app id on the games host.
        waitFor("the game's page") { activity.window.decorView.webViews().any { shadowOf(it).lastLoadedUrl != null } }
        // Exactly one web view, on the games host plus app/ plus that id.
        assertEquals(backend.baseUrl + "/games/app/102", shadowOf(activity.window.decorView.webViews().single()).lastLoadedUrl)

        // Back from the game screen (GameBackHandler navigates up): the catalog's new view shows
        // the games again.
        navController.navigateUp()
        waitFor("the games on the catalog's new view") {
            activity.findViewById<RecyclerView?>(R.id.catalog_recycler_view)?.texts().orEmpty().containsAll(listOf("Sudoku", "Chess"))
        }
        // After back the catalog is a new view, not the one the tap came from.
        assertTrue(activity.findViewById<RecyclerView>(R.id.catalog_recycler_view) !== list)
    }

    @Test
    fun inlineBannerFollowsEveryTwoFullRowsOfGames() {
        // Five more games join the two already served, seven in all. That makes two full rows of
        // three, a banner, then one game.
        for (id in 103L..107L) {
            backend.putAppSetGame(id, "Game $id", backend.baseUrl + "/icons/$id/")
        }
        val (_, list) = showCatalog("All games", "Sudoku")
        val items = (list.adapter as CatalogRVAdapter).currentList

        // Three games a row on this screen: the banner after six games, none after the last,
        // partial row.
        assertEquals(
            listOf("HeaderItem") + List(6) { "GameItem" } + "BannerItem" + "GameItem",
            items.map { it::class.simpleName }
        )
    }

    @Test
    fun failedAppSetRequestKeepsTheStoredGames() {
        // The first opening loads the games and stores them. It is then finished so the next
        // activity starts afresh.
        showCatalog("Sudoku", "Chess").first.finish()
        // From here on the backend answers app_set with an error.
        backend.setFailing(true)

        val (_, list) = showCatalog("All games", "Sudoku", "Chess")
        // The answer 500 is logged, and the list stays on the games stored by the first load.
        waitFor("the failed request") {
            ShadowLog.getLogsForTag("AppMetrica").any { it.msg.startsWith("error empty appset") }
        }
        // Lets the list settle after the failure before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Two requests: one for each opening of the catalog.
        assertEquals(2, backend.requestCount("catalogue/v1/app_set"))
        assertTrue(list.texts().containsAll(listOf("All games", "Sudoku", "Chess")))
    }
}
