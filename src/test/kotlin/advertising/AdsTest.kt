package advertising

import ads.AdConfig
import ads.config.BlockIdProvider
import ads.crypto.ContextRepository
import ads.crypto.DeviceInfo
import ads.crypto.SecretHolder
import ads.loader.WaitForRewardedFeature
import ads.revenue.AdContainer
import ads.revenue.AdRevenueSink
import ads.revenue.AdTrackers
import ads.revenue.NoOpPurchaseSink
import ads.revenue.NoOpRevenueSink
import ads.revenue.PurchaseSink
import ads.AdPolicy
import ads.AdStateObserver
import ads.Orientation
import ads.StickyBanner
import ads.config.StickyBlockIdSource
import ads.loader.StickyFeature
import ads.webbridge.JsBridge
import analytics.EventLogger
import android.app.Application
import android.os.Looper
import android.util.Size
import app.experiments.DebugPanelModules
import app.experiments.PreferencesFeatureResolver
import navigation.TimeProvider
import observer.NavigationStateObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import ru.yandex.games.features.ads.StickyViewModel
import ru.yandex.games.libs.core.app.KoinActivity

/**
 * The ads jobs as the page drives them through ADVERT_KIT (JsBridge), on the ad classes as
 * AdsModules binds them and the ad library's stand-in: interstitial preload and show, rewarded
 * video with its reward, ad revenue reaching AppMetrica, and the sticky banner's show, check and
 * hide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {

    /** A KoinActivity like GenreMainActivity, whose scope holds the activity's ads. */
    class Host : KoinActivity()

    /** What the other areas' modules bind and the ads take (their modules are not in the graph yet). */
    private val others = module {
        single { EventLogger() }
        single { AdContainer(get()) }
        single<AdRevenueSink> { NoOpRevenueSink() }
        single<PurchaseSink> { NoOpPurchaseSink() }
        single { AdTrackers(get(), get(), get()) }
        single { DeviceInfo(ContextRepository(androidContext()), androidContext().resources) }
        single { AdConfig(null, null, null, get()) }
        single { SecretHolder(get()) }
        single { NavigationStateObserver() } binds arrayOf(TimeProvider::class, AdStateObserver::class)
        single { AdPolicy { get<PreferencesFeatureResolver>() } }
        single { WaitForRewardedFeature { get<PreferencesFeatureResolver>() } }
        // Remote config gives no block ids here: the page's own ids are used.
        single<BlockIdProvider> { PageBlockIds }
    }

    private object PageBlockIds : BlockIdProvider {
        override fun getInterstitialBlockId(): String? = null
        override fun getRewardedBlockId(fallbackBlockId: String) = fallbackBlockId
        override fun getDefaultBlockId(fallbackBlockId: String) = fallbackBlockId
        override fun getStickyPortraitBlockId(fallbackBlockId: String) = fallbackBlockId
        override fun getStickyLandscapeBlockId(fallbackBlockId: String) = fallbackBlockId
        override fun getCatalogStickyBlockId(fallbackBlockId: String) = fallbackBlockId
        override fun getCatalogStickyBannerBlockId(fallbackBlockId: String) = fallbackBlockId
        override fun getCatalogInlineBlockId(): String? = null
    }

    private val scripts = mutableListOf<String>()
    private lateinit var scope: Scope
    private lateinit var bridge: JsBridge
    private lateinit var secret: String

    @Before
    fun start() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DebugPanelModules.debugPanelModule, AdsModules.adsModule, others)
        }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        scope = activity.scope
        // As the game web view builds it (WebViewFactory): its scripts go back to the page.
        bridge = JsBridge(scope.get(), scope.get(), scope.get(), scope.get()) { scripts += it }
        secret = String(scope.get<SecretHolder>().secretBytes)
        ShadowLog.clear()
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun closeAd() {
        ShadowDialog.getLatestDialog().dismiss()
        idle()
    }

    @Test
    fun interstitialIsPreloadedThenShownAndItsRevenueReported() {
        bridge.preloadFullscreenAdv(secret, "R-M-1-1", "yandex")
        idle()
        assertEquals(listOf("window.yandex.ads.preloadFullscreenAdvResolve()"), scripts)

        bridge.showFullscreenAdv(secret, "R-M-1-1", "yandex", "{\"placement\":\"level_end\"}")
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The impression's revenue goes to AppMetrica with the block id and the page's data.
        val revenue = ShadowLog.getLogsForTag("AppMetrica").map { it.msg }.single { it.startsWith("revenue ") }
        assertTrue(revenue, revenue.contains("productID=R-M-1-1") && revenue.contains("\"placement\":\"level_end\""))
        closeAd()
        assertEquals("window.yandex.ads.showFullscreenAdvResolve()", scripts.last())
    }

    @Test
    fun interstitialShownBeforeItLoadedIsRejected() {
        bridge.showFullscreenAdv(secret, "R-M-1-2", "yandex", "{}")
        assertEquals("window.yandex.ads.showFullscreenAdvReject(\"Adlib is not ready to show ad\")", scripts.single())
    }

    @Test
    fun rewardedVideoIsWatchedAndTheRewardReported() {
        bridge.preloadRewardedVideo(secret, "R-M-1-3", "yandex")
        idle()
        assertEquals("window.yandex.ads.preloadRewardedVideoResolve()", scripts.last())

        bridge.showRewardedVideo(secret, "R-M-1-3", "yandex", "{}")
        idle()
        // Closing the placeholder watches it to the end: the reward comes before the dismissal.
        closeAd()
        assertEquals("window.yandex.ads.showRewardedVideoResolve()", scripts.last())
    }

    @Test
    fun stickyBannerIsShownCheckedAndHidden() {
        val stickyBlockIds = object : StickyBlockIdSource {
            override fun getStickyBlockId() = "R-M-1-4"
            override fun getBannerBlockId() = "R-M-1-5"
        }
        val feature = StickyFeature("game", StickyFeature.StickyConfig.StickyConfigDisabled.INSTANCE) { get<PreferencesFeatureResolver>() }
        // The game screen's sticky view model, as its module builds it, listens to the bridge.
        val viewModel = StickyViewModel(
            StickyViewModel.ScreenSpecifications(stickyBlockIds, feature, "GameFragment"),
            scope.get<StickyBanner.StickyBannerFactory>(),
            Orientation.PORTRAIT,
        )
        viewModel.onScreenConfigSet(Orientation.PORTRAIT, Size(1080, 1920))

        bridge.showStickyBanner(secret, "R-M-1-4", "yandex", "bottom", "portrait", "50", "{}")
        idle()
        bridge.stickyBannerIsShowing(secret, "portrait")
        assertEquals("window.yandex.ads.stickyBannerIsShowingResolve(true)", scripts.last())
        // The game screen puts the banner up and reports the load.
        viewModel.onShowStickyBannerResult(ads.webbridge.AdLoadResult.AdLoadSuccess.INSTANCE)
        assertTrue(scripts.contains("window.yandex.ads.showStickyBannerResolve()"))

        bridge.hideStickyBanner(secret)
        idle()
        bridge.stickyBannerIsShowing(secret, "portrait")
        assertEquals("window.yandex.ads.stickyBannerIsShowingResolve(false)", scripts.last())
        viewModel.onHideStickyBannerResult()
        assertEquals("window.yandex.ads.hideStickyBannerResolve()", scripts.last())
    }

    private inline fun <reified T : Any> get(): T = scope.get()
}
