package app.experiments

import ads.config.ConfigBlockIdProvider
import ads.config.ConfigRepository
import ads.crypto.ContextRepository
import ads.crypto.CookieUrlProvider
import ads.crypto.CookieWaiter
import ads.crypto.DeviceInfo
import ads.crypto.ModelService
import ads.loader.AdBlocksFeature
import ads.loader.BaseUrlFeature
import ads.loader.OfflineFeature
import ads.loader.OverrideCountryFeature
import ads.loader.RateUsFeature
import analytics.EventLogger
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Looper
import android.webkit.CookieManager
import app.di.CoreFeatureFactory
import app.di.FeatureRegistryFactory
import app.di.GenreKeysFactory
import app.di.OfflineFeatureFactory
import app.di.ResolverBackedStoreFactory
import app.di.ResourceAwareFactory
import app.di.SettingsFeatureFactory
import app.di.WrapperServiceFactory
import app.di.modules2.ConfigRepositoryFactory
import app.di.modules2.ContextRepositoryFactory
import app.di.modules2.CookieStatusFactory
import app.di.modules2.DataSourceFactory
import app.di.modules2.RepositoryFactory
import app.di.modules2.SharedPreferencesProvider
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.yandex.games.libs.core.data.ConfigDao
import ru.yandex.games.libs.core.data.ExperimentsDao
import ru.yandex.games.libs.core.data.GamesDatabase
import ru.yandex.games.libs.core.data.databaseModule
import ru.yandex.games.libs.core.network.AppSetsApiService
import ru.yandex.games.libs.core.network.ExperimentsApiService
import standin.GamesBackendServer

/**
 * The experiments and remote-config jobs through the app's Koin modules (experiments, debug panel,
 * Room database): a fresh start fetches the user's experiments and the advert config from a
 * stand-in backend on this machine, stores them in Room, and the features and block ids read them
 * back. The debug panel's base_url override is the setting that points the hosts at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentsAndConfigTest {

    private lateinit var backend: GamesBackendServer
    private lateinit var koin: Koin

    /**
     * Bindings the rest of the app's graph gives (platform, features, network, reporting), made
     * from the app's own factories where they are built; Retrofit is set up as the network module
     * sets it up, on the API host the URL provider gives.
     */
    private val restOfGraph = module {
        single<SharedPreferences> { SharedPreferencesProvider.INSTANCE.invoke(this, it) as SharedPreferences }
        single<Resources> { get<Context>().resources }
        single { ContextRepositoryFactory().invoke(this, it) as ContextRepository }
        factory { ResourceAwareFactory().invoke(this, it) as DeviceInfo }
        single { EventLogger() }
        single { CookieStatusFactory().invoke(this, it) as ModelService }
        single { DataSourceFactory().invoke(this, it) as CookieWaiter }
        single { RepositoryFactory().invoke(this, it) as CookieUrlProvider }
        single(named("EXPERIMENTS_TO_FEATURES_SUPPORTED_PREFIXES")) { GenreKeysFactory.INSTANCE.invoke(this, it) as List<*> }
        single { CoreFeatureFactory.INSTANCE.invoke(this, it) as BaseUrlFeature }
        single { OfflineFeatureFactory.INSTANCE.invoke(this, it) as OfflineFeature }
        single { SettingsFeatureFactory.INSTANCE.invoke(this, it) as SettingsFeature }
        single { ResolverBackedStoreFactory.INSTANCE.invoke(this, it) as OverrideCountryFeature }
        single { WrapperServiceFactory.INSTANCE.invoke(this, it) as RateUsFeature }
        single { FeatureRegistryFactory.INSTANCE.invoke(this, it) as AdBlocksFeature }
        single<Map<*, *>> {
            listOf<Feature2>(get<BaseUrlFeature>(), get<OfflineFeature>(), get<SettingsFeature>(), get<OverrideCountryFeature>(), get<RateUsFeature>())
                .associateBy { it.label }
        }
        single {
            Retrofit.Builder()
                .baseUrl(get<CookieUrlProvider>().homeUrl + "/games/api/mobile/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        single { get<Retrofit>().create(ExperimentsApiService::class.java) }
        single { get<Retrofit>().create(AppSetsApiService::class.java) }
        single { ConfigRepositoryFactory().invoke(this, it) as ConfigRepository }
        single { ConfigBlockIdProvider(get(), get()) }
    }

    @Before
    fun startApp() {
        backend = GamesBackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("features_debug_panel_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("base_url", true)
            .putString("base_url.url", backend.baseUrl + "/games/")
            .putString("base_url.api_url", backend.baseUrl)
            .commit()
        // The session cookies the game page leaves behind, which the experiments request waits for.
        CookieManager.getInstance().setCookie(backend.baseUrl + "/games/", "i=4217")
        CookieManager.getInstance().setCookie(backend.baseUrl + "/games/", "yandexuid=9631")
        koin = startKoin {
            androidContext(app)
            modules(databaseModule, ExperimentsModules.experimentsModule, DebugPanelModules.debugPanelModule, restOfGraph)
        }.koin
    }

    @After
    fun stopApp() {
        koin.get<GamesDatabase>().close()
        stopKoin()
        backend.close()
    }

    @Test
    fun freshStartStoresServerExperimentsAndTheFeaturesReadThemBack() {
        backend.putExperiment("agl.logging", true)
        backend.putExperiment("agl_genre.rate_us.count_of_shows", 5)
        backend.putExperiment("other_app.offline", true)
        backend.setExpBoxes("361,0,12;412,0,7")
        val logging = koin.get<SettingsFeature>()
        val rateUs = koin.get<RateUsFeature>()
        assertFalse(logging.isEnabled)

        koin.get<ExperimentsManager>().initialize()

        val stored = awaitValue { storedParams().takeIf { it["logging.enabled"]?.serverValue == "true" } }
        assertEquals("5", stored.getValue("rate_us.count_of_shows").serverValue)
        assertEquals("2", stored.getValue("rate_us.count_of_shows").defaultValue)
        // Names outside the app's prefixes are not applied.
        assertNull(stored.getValue("offline.enabled").serverValue)
        assertEquals(listOf("base_url", "logging", "offline", "override_country", "rate_us"), storedFeatures())

        awaitValue { logging.isEnabled.takeIf { it } }
        assertEquals(ParamValue(5, 4), rateUs.resolve(rateUs.countOfShows))
        assertEquals(ParamValue(10, 2), rateUs.resolve(rateUs.totalMinutesPlayed))
        assertFalse(koin.get<OfflineFeature>().isEnabled)
        val prefs = koin.get<SharedPreferences>()
        assertEquals("24.20.0330", prefs.getString("last_version_db_update", null))
        assertTrue(prefs.getBoolean("server_experiments_applied", false))
    }

    @Test
    fun debugPanelOverrideWinsOverTheServerValue() {
        backend.putExperiment("agl.logging", true)
        backend.putExperiment("agl.rate_us.count_of_shows", 5)
        val logging = koin.get<SettingsFeature>()
        val rateUs = koin.get<RateUsFeature>()
        koin.get<ExperimentsManager>().initialize()
        awaitValue { logging.isEnabled.takeIf { it } }
        assertEquals(ParamValue(5, 4), rateUs.resolve(rateUs.countOfShows))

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
        val calls = backend.requestCount("catalogue/v1/user/experiments")

        backend.setFailing(true)
        backend.putExperiment("agl.rate_us.count_of_shows", 1)
        manager.initialize()

        awaitValue { (backend.requestCount("catalogue/v1/user/experiments") > calls).takeIf { it } }
        awaitIdle()
        assertEquals("5", storedParams().getValue("rate_us.count_of_shows").serverValue)
        val rateUs = koin.get<RateUsFeature>()
        assertEquals(ParamValue(5, 4), rateUs.resolve(rateUs.countOfShows))
    }

    @Test
    fun remoteConfigIsStoredInRoomAndGivesTheBlockIds() {
        backend.putConfig(
            "android_genre_role",
            mapOf("interstitialComBlockId" to "R-M-77-1", "rewardedComBlockId" to "R-M-77-2", "rewardedRuBlockId" to "R-M-77-3")
        )
        val repository = koin.get<ConfigRepository>()
        var loaded = false

        repository.loadConditionalConfig("android_genre_role") { loaded = true }

        awaitValue { loaded.takeIf { it } }
        val rows = runBlocking { koin.get<ConfigDao>().getConfigFlow().first() }.associate { it.key to it.value }
        assertEquals("R-M-77-2", rows["rewardedComBlockId"])
        assertEquals("R-M-77-1", repository.getInterstitialBlockId())
        val blockIds = koin.get<ConfigBlockIdProvider>()
        assertEquals("R-M-77-2", blockIds.getRewardedBlockId("R-M-fallback"))
        assertEquals("R-M-fallback", blockIds.getStickyPortraitBlockId("R-M-fallback"))
    }

    @Test
    fun unknownRemoteConfigWritesNothingAndStillCallsBack() {
        val repository = koin.get<ConfigRepository>()
        var loaded = false

        repository.loadConditionalConfig("android_unknown_role") { loaded = true }

        awaitValue { loaded.takeIf { it } }
        assertEquals(1, backend.requestCount("catalogue/v1/config"))
        assertTrue(runBlocking { koin.get<ConfigDao>().getConfigFlow().first() }.isEmpty())
        assertEquals("R-M-fallback", koin.get<ConfigBlockIdProvider>().getRewardedBlockId("R-M-fallback"))
    }

    private fun storedParams() = runBlocking { koin.get<ExperimentsDao>().getAllFeaturesWithParams() }
        .flatMap { feature -> feature.params.map { "${feature.feature.name}.${it.name}" to it } }
        .toMap()

    private fun storedFeatures() = runBlocking { koin.get<ExperimentsDao>().getAllFeaturesWithParams() }
        .map { it.feature.name }
        .sorted()

    /** Runs the main looper (where the app's coroutines resume) until [read] gives a value. */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun awaitIdle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
