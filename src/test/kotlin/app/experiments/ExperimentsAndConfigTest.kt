/*
 * Each test configures the debug panel and session cookies before the app fetches anything, then
 * drives experiments and remote config through the graph the application already started. Values
 * reach Room on background work that resumes on the main looper, so the tests poll with
 * awaitValue, idling the looper between reads. Stored params are read back by feature and param
 * name, and the features resolve them together with debug panel overrides. Teardown closes the
 * database while the graph still exists, then stops Koin and the backend.
 */
package app.experiments

import ads.config.ConfigBlockIdProvider
import ads.config.ConfigRepository
import ads.loader.OfflineFeature
import ads.loader.RateUsFeature
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.webkit.CookieManager
import com.yandex.genregames.GenreMainActivity
import features.SettingsFeature
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.yandex.games.libs.core.data.ConfigDao
import ru.yandex.games.libs.core.data.ExperimentsDao
import ru.yandex.games.libs.core.data.GamesDatabase
import standin.GamesBackendServer

/**
 * The experiments and remote-config jobs on GenreApp's Koin graph: a fresh start of
 * GenreMainActivity fetches the user's experiments and the advert config from a stand-in backend
 * on this machine, stores them in Room, and the features and block ids read them back. The debug
 * panel's base_url override is the setting that points the hosts at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsAndConfigTest {

    /**
     * A new local server per test, so request counts start at zero in every test.
     */
    private lateinit var backend: GamesBackendServer
    private lateinit var koin: Koin

    @Before
    fun startApp() {
        backend = GamesBackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Installed from the store, as on a device (the user agent names the installer).
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        // The UI host gets the "/games/" path and the API host the bare base URL.
        app.getSharedPreferences("features_debug_panel_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("base_url", true)
            .putString("base_url.url", backend.baseUrl + "/games/")
            .putString("base_url.api_url", backend.baseUrl)
            .commit()
        // The session cookies the game page leaves behind, which the experiments request waits for.
        CookieManager.getInstance().setCookie(backend.baseUrl + "/games/", "i=4217")
        CookieManager.getInstance().setCookie(backend.baseUrl + "/games/", "yandexuid=9631")
        // The graph already exists here, before any activity is built, so tests can work without
        // starting an activity at all.
        koin = GlobalContext.get()
    }

    @After
    fun stopApp() {
        // Closed before stopKoin, since the database is looked up through the graph.
        koin.get<GamesDatabase>().close()
        stopKoin()
        backend.close()
    }

    @Test
    fun freshStartStoresExperimentsAndConfigInRoomAndTheFeaturesReadThemBack() {
        // The "agl." and "agl_genre." prefixes are stripped into feature "logging" and feature
        // "rate_us", param "count_of_shows"; "other_app.offline" carries no app prefix.
        backend.putExperiment("agl.logging", true)
        backend.putExperiment("agl_genre.rate_us.count_of_shows", 5)
        backend.putExperiment("other_app.offline", true)
        backend.setExpBoxes("361,0,12;412,0,7")
        backend.putConfig(
            "android_genre_role",
            mapOf("interstitialComBlockId" to "R-M-77-1", "rewardedComBlockId" to "R-M-77-2", "rewardedRuBlockId" to "R-M-77-3")
        )
        val logging = koin.get<SettingsFeature>()
        val rateUs = koin.get<RateUsFeature>()
        // Before the app starts, the logging feature is off.
        assertFalse(logging.isEnabled)

        Robolectric.buildActivity(GenreMainActivity::class.java).setup()

        // Waits for the server flag to be stored; each stored param keeps the server value beside
        // its default, so count_of_shows holds "5" and "2".
        val stored = awaitValue { storedParams().takeIf { it["logging.enabled"]?.serverValue == "true" } }
        assertEquals("5", stored.getValue("rate_us.count_of_shows").serverValue)
        assertEquals("2", stored.getValue("rate_us.count_of_shows").defaultValue)
        // Names outside the app's prefixes are not applied.
        assertNull(stored.getValue("offline.enabled").serverValue)
        // containsAll leaves room for more features; base_url and override_country are stored even
        // though the server sent nothing for them.
        assertTrue(storedFeatures().containsAll(listOf("base_url", "logging", "offline", "override_country", "rate_us")))

        // The flag from the server turns the logging feature on.
        awaitValue { logging.isEnabled.takeIf { it } }
        // With a server value the second field is 4; totalMinutesPlayed has no server value, so it
        // resolves to 10 with 2.
        assertEquals(ParamValue(5, 4), rateUs.resolve(rateUs.countOfShows))
        assertEquals(ParamValue(10, 2), rateUs.resolve(rateUs.totalMinutesPlayed))
        // Offline stays off because its experiment had no app prefix.
        assertFalse(koin.get<OfflineFeature>().isEnabled)
        val prefs = koin.get<SharedPreferences>()
        assertEquals("24.20.0330", prefs.getString("last_version_db_update", null))
        assertTrue(prefs.getBoolean("server_experiments_applied", false))

        // The advert config of the role, stored in Room, gives the block ids.
        val rows = awaitValue { configRows().takeIf { it.isNotEmpty() } }
        assertEquals("R-M-77-2", rows["rewardedComBlockId"])
        assertEquals("R-M-77-1", koin.get<ConfigRepository>().getInterstitialBlockId())
        val blockIds = koin.get<ConfigBlockIdProvider>()
        // Rewarded comes from the stored config, while sticky portrait has no config row and falls
        // back to the argument given.
        assertEquals("R-M-77-2", blockIds.getRewardedBlockId("R-M-fallback"))
        assertEquals("R-M-fallback", blockIds.getStickyPortraitBlockId("R-M-fallback"))
    }

    @Test
    fun debugPanelOverrideWinsOverTheServerValue() {
        backend.putExperiment("agl.logging", true)
        backend.putExperiment("agl.rate_us.count_of_shows", 5)
        val logging = koin.get<SettingsFeature>()
        val rateUs = koin.get<RateUsFeature>()
        // initialize runs here without an activity, straight off the graph.
        koin.get<ExperimentsManager>().initialize()
        awaitValue { logging.isEnabled.takeIf { it } }
        assertEquals(ParamValue(5, 4), rateUs.resolve(rateUs.countOfShows))

        // The named qualifier gives the debug panel's preferences; the assertions follow the
        // commit directly, so the override takes effect at once and the second field drops to 3.
        koin.get<SharedPreferences>(named("features_debug_panel_preferences")).edit()
            .putBoolean("logging", false)
            .putInt("rate_us.count_of_shows", 9)
            .commit()

        assertEquals(FeatureValue(false, 3), koin.get<ConfigFeatureResolver>().resolveValue(logging))
        assertFalse(logging.isEnabled)
        assertEquals(ParamValue(9, 3), rateUs.resolve(rateUs.countOfShows))
    }

    @Test
    fun failedExperimentsRequestKeepsTheStoredServerValues() {
        backend.putExperiment("agl.rate_us.count_of_shows", 5)
        val manager = koin.get<ExperimentsManager>()
        manager.initialize()
        awaitValue { storedParams()["rate_us.count_of_shows"]?.serverValue }
        // Counted before the backend starts failing, so the wait below can tell that a new request
        // was made.
        val calls = backend.requestCount("catalogue/v1/user/experiments")

        backend.setFailing(true)
        backend.putExperiment("agl.rate_us.count_of_shows", 1)
        manager.initialize()

        awaitValue { (backend.requestCount("catalogue/v1/user/experiments") > calls).takeIf { it } }
        // awaitIdle lets the failed response finish being handled before the stored value is
        // checked.
        awaitIdle()
        assertEquals("5", storedParams().getValue("rate_us.count_of_shows").serverValue)
        val rateUs = koin.get<RateUsFeature>()
        assertEquals(ParamValue(5, 4), rateUs.resolve(rateUs.countOfShows))
    }

    @Test
    fun unknownRemoteConfigWritesNothingAndStillCallsBack() {
        val repository = koin.get<ConfigRepository>()
        var loaded = false

        // The callback still runs for a role the backend does not know.
        repository.loadConditionalConfig("android_unknown_role") { loaded = true }

        awaitValue { loaded.takeIf { it } }
        assertEquals(1, backend.requestCount("catalogue/v1/config"))
        assertTrue(configRows().isEmpty())
        assertEquals("R-M-fallback", koin.get<ConfigBlockIdProvider>().getRewardedBlockId("R-M-fallback"))
    }

    /**
     * Takes only the first emission of the config flow, keyed by row key.
     */
    private fun configRows() = runBlocking { koin.get<ConfigDao>().getConfigFlow().first() }.associate { it.key to it.value }

    /**
     * Keys are "feature.param", e.g. feature rate_us with param count_of_shows gives
     * "rate_us.count_of_shows"; on a duplicate key, toMap keeps the last one.
     */
    private fun storedParams() = runBlocking { koin.get<ExperimentsDao>().getAllFeaturesWithParams() }
        .flatMap { feature -> feature.params.map { "${feature.feature.name}.${it.name}" to it } }
        .toMap()

    private fun storedFeatures() = runBlocking { koin.get<ExperimentsDao>().getAllFeaturesWithParams() }
        .map { it.feature.name }
        .sorted()

    /** Runs the main looper (where the app's coroutines resume) until [read] gives a value. */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        // Ten seconds in all before it gives up.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Each pass idles the main looper, where the app's coroutines resume.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // check throws IllegalStateException "timed out" once the deadline is passed.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // The sleep gives background network and Room work time to post back.
            Thread.sleep(20)
        }
    }

    /**
     * For waits with no value to poll: ten rounds of idling with a 50 ms sleep, about half a
     * second.
     */
    private fun awaitIdle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
