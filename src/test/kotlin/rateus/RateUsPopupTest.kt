package rateus

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RatingBar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.webview.GameWebViewStateWrapper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.yandex.genregames.GenreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowView
import rateus.GenreMainScreen.texts
import rateus.GenreMainScreen.waitFor
import ru.yandex.genregames.role.R
import standin.GamesBackendServer
import java.time.Duration

/**
 * The rate-us popup on GenreMainActivity, on the graph GenreApp starts: the activity's
 * RateUsListener on the event bus, fed by the navigation listener the activity registers. The
 * device has Play services, whose review manager is Play's own fake. TimeUtils is instrumented
 * so that the session's minutes follow Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [RateUsPopupTest.PlayServicesPresent::class, RateUsPopupTest.FakeReviews::class],
    instrumentedPackages = ["ads.crypto.TimeUtils"]
)
class RateUsPopupTest {

    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = 0
    }

    @Implements(ReviewManagerFactory::class)
    class FakeReviews {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): ReviewManager = FakeReviewManager(context)
        }
    }

    private lateinit var backend: GamesBackendServer

    @Before
    fun startApp() {
        // View animations step only as views are drawn (the game screen's loading pulses never end).
        ShadowView.setUseRealViewAnimations(true)
        backend = GamesBackendServer.start()
        GenreMainScreen.prepare(backend)
        // A returning player with 11 minutes of play behind him.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("show_welcome", false).putLong("total_time_played", 11 * 60_000L).commit()
    }

    @After
    fun stopApp() {
        stopKoin()
        backend.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun latestPopup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** The main screen, two minutes into the session: a game is opened, shown and closed. */
    private fun playAndCloseAGame(): GenreMainActivity {
        val activity = GenreMainScreen.open()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        playAGame(activity)
        return activity
    }

    private fun playAGame(activity: GenreMainActivity) {
        waitFor("the catalog") { activity.findViewById<RecyclerView?>(R.id.catalog_recycler_view)?.texts().orEmpty().contains("Chess") }
        val list = activity.findViewById<RecyclerView>(R.id.catalog_recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }.last { "Chess" in it.texts() }.performClick()
        idle()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.gameFragment, navController.currentDestination?.id)
        // The game page has loaded (the game web view's client reports it); the player goes back.
        activity.get<GameWebViewStateWrapper>().onPageFinished(100, backend.baseUrl + "/games/app/102")
        idle()
        navController.navigateUp()
        idle()
    }

    private fun rate(stars: Float) {
        val popup = latestPopup()!!.contentView
        popup.findViewById<RatingBar>(R.id.rating_bar).rating = stars
        popup.findViewById<Button>(R.id.rate_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun logged(event: String) = ShadowLog.getLogsForTag("AppMetrica").any { it.msg.startsWith("event $event") }

    @Test
    fun gameGoingFromPlayingToIdleShowsThePopupAndLaterClosesIt() {
        playAndCloseAGame()
        val popup = latestPopup()!!
        assertTrue(popup.isShowing)
        assertTrue(logged("rate us shown"))

        popup.contentView.findViewById<Button>(R.id.later_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(popup.isShowing)
        assertTrue(logged("rate us closed {method=later button}"))
    }

    @Test
    fun popupWaitsForTheAskAgainPeriodBeforeShowingAgain() {
        val activity = playAndCloseAGame()
        val first = latestPopup()!!
        first.contentView.findViewById<Button>(R.id.later_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // No minutes played since it was shown: the next game's end shows nothing.
        playAGame(activity)
        assertSame(first, latestPopup())
        assertFalse(first.isShowing)
    }

    @Test
    fun highRatingAsksForTheInAppReview() {
        playAndCloseAGame()
        assertTrue(logged("rate us play review loaded"))
        rate(5f)
        // Play's fake finishes the review flow at once, which counts as not shown: the store opens.
        assertTrue(logged("rate us play review probably not shown"))
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=com.example.app", store.dataString)
    }

    @Test
    fun lowRatingOpensTheFeedbackEmailChooser() {
        val activity = playAndCloseAGame()
        val ratePopup = latestPopup()!!
        rate(2f)
        val feedback = latestPopup()!!
        assertTrue(feedback !== ratePopup && feedback.isShowing && !ratePopup.isShowing)

        feedback.contentView.findViewById<Button>(R.id.send_feedback_button).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
    }
}
