package advertising

import ads.webbridge.JsBridge
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.webview.GameScreenRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import passport.PassportStorage
import ru.yandex.genregames.role.R

/**
 * The ads jobs as the game page drives them through ADVERT_KIT (JsBridge on the game screen's web
 * view, as the app opens it on GenreApp's graph), on the ad library's stand-in: interstitial
 * preload and show, a preload whose load fails, rewarded video with its reward, ad revenue reaching
 * AppMetrica, and the sticky banner's show, check and hide. The answers go back to the page as
 * scripts on the web view.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var screen: GameScreenRun
    private lateinit var webView: WebView
    private lateinit var bridge: JsBridge
    private lateinit var secret: String

    @Before
    fun openGameScreen() {
        screen = GameScreenRun()
        webView = screen.webView
        secret = screen.startPage()
        bridge = shadowOf(webView).getJavascriptInterface("ADVERT_KIT") as JsBridge
        ShadowLog.clear()
    }

    @After
    fun close() {
        screen.close()
    }

    /** The last script the page was given. */
    private fun answer(): String {
        screen.idle()
        return shadowOf(webView).lastEvaluatedJavascript
    }

    private fun closeAd() {
        ShadowDialog.getLatestDialog().dismiss()
        screen.idle()
    }

    @Test
    fun interstitialIsPreloadedThenShownAndItsRevenueReported() {
        bridge.preloadFullscreenAdv(secret, "R-M-1-1", "yandex")
        assertEquals("window.yandex.ads.preloadFullscreenAdvResolve()", answer())

        bridge.showFullscreenAdv(secret, "R-M-1-1", "yandex", "{\"placement\":\"level_end\"}")
        screen.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The impression's revenue goes to AppMetrica with the block id and the page's data.
        val revenue = ShadowLog.getLogsForTag("AppMetrica").map { it.msg }.single { it.startsWith("revenue ") }
        assertTrue(revenue, revenue.contains("productID=R-M-1-1") && revenue.contains("\"placement\":\"level_end\""))
        closeAd()
        assertEquals("window.yandex.ads.showFullscreenAdvResolve()", answer())
    }

    @Test
    fun interstitialShownBeforeItLoadedIsRejected() {
        bridge.showFullscreenAdv(secret, "R-M-1-2", "yandex", "{}")
        assertEquals("window.yandex.ads.showFullscreenAdvReject(\"Adlib is not ready to show ad\")", answer())
    }

    @Test
    fun rewardedVideoIsWatchedAndTheRewardReported() {
        bridge.preloadRewardedVideo(secret, "R-M-1-3", "yandex")
        assertEquals("window.yandex.ads.preloadRewardedVideoResolve()", answer())

        bridge.showRewardedVideo(secret, "R-M-1-3", "yandex", "{}")
        screen.idle()
        // Closing the placeholder watches it to the end: the reward comes before the dismissal.
        closeAd()
        assertEquals("window.yandex.ads.showRewardedVideoResolve()", answer())
    }

    @Test
    fun preloadOfAUnitThatFailsIsRejectedWithTheLibrarysError() {
        // The ad library fails a load without an ad unit id.
        bridge.preloadFullscreenAdv(secret, "", "yandex")
        assertEquals("window.yandex.ads.preloadFullscreenAdvReject(\"Ad unit id is empty\")", answer())
        bridge.preloadRewardedVideo(secret, "", "yandex")
        assertEquals("window.yandex.ads.preloadRewardedVideoReject(\"Ad unit id is empty\")", answer())
    }

    @Test
    fun stickyBannerIsShownCheckedAndHidden() {
        val banner = screen.fragment.requireView().findViewById<View>(R.id.sticky_banner_container)

        bridge.showStickyBanner(secret, "R-M-1-4", "yandex", "bottom", "portrait", "50", "{}")
        // The banner is laid out, then loads; its load is reported to the page.
        screen.idle()
        assertEquals("window.yandex.ads.showStickyBannerResolve()", answer())
        assertEquals(View.VISIBLE, banner.visibility)
        bridge.stickyBannerIsShowing(secret, "portrait")
        assertEquals("window.yandex.ads.stickyBannerIsShowingResolve(true)", answer())

        bridge.hideStickyBanner(secret)
        assertEquals("window.yandex.ads.hideStickyBannerResolve()", answer())
        assertEquals(View.GONE, banner.visibility)
        bridge.stickyBannerIsShowing(secret, "portrait")
        assertEquals("window.yandex.ads.stickyBannerIsShowingResolve(false)", answer())
    }

    @Test
    fun stickyBannerAtTheLeftEdgeIsPinnedToTheLeft() {
        val banner = screen.fragment.requireView().findViewById<View>(R.id.sticky_banner_container)
        bridge.showStickyBanner(secret, "R-M-1-5", "yandex", "left", "portrait", "50", "{}")
        screen.idle()
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, (banner.layoutParams as ConstraintLayout.LayoutParams).startToStart)
    }

    @Test
    fun aFailedAdLoadGoesToRtmForTheSignedInUser() {
        GlobalContext.get().get<PassportStorage>().setUid(42)
        bridge.preloadFullscreenAdv(secret, " ", "yandex")
        screen.idle()
        // AppMetrica's reporter hands the error to its RTM service, whose fillers build it on the RTM library.
        val upload = ShadowLog.getLogsForTag("RTM").map { it.msg }.single { it.startsWith("upload ") }
        val report = JSONObject(upload.removePrefix("upload "))
        assertEquals("games", report.getString("project"))
        assertEquals("42", report.getString("userId"))
        assertEquals("24.20.0330", report.getString("version"))
        assertEquals("ERROR", report.getString("level"))
        assertEquals("[AndroidApp:genre_role] [INTERSTITIAL]  Ad unit id is empty", report.getString("message"))
        assertEquals("android", JSONObject(report.getString("additional")).getString("os"))
    }
}
