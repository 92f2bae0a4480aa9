package rateus

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RatingBar
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.yandex.genregames.GenreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import rateus.GenreMainScreen.playAGame
import ru.yandex.genregames.role.R
import standin.GamesBackendServer
import java.time.Duration

/**
 * The rate-us popup on GenreMainActivity, on the graph GenreApp starts: the activity's
 * RateUsListener on the event bus, fed by the navigation listener the activity registers. The
 * device has Play services, whose review manager is Play's own fake. A new player plays on
 * Robolectric's clock, which the game screen's played time and (TimeUtils being instrumented) the
 * session's minutes follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [RateUsPopupTest.PlayServicesPresent::class, RateUsPopupTest.FakeReviews::class],
    instrumentedPackages = ["ads.crypto.TimeUtils"]
)
class RateUsPopupTest {

    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        /**
         * Returning 0, which is ConnectionResult.SUCCESS, makes Play services look available on
         * the device.
         */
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
        backend = GamesBackendServer.start()
        // Points the app at this test's backend; it has to happen before any GenreMainScreen
        // helper opens the activity.
        GenreMainScreen.prepare(backend)
    }

    @After
    fun stopApp() {
        // Stopping Koin lets the next test's application start its graph anew instead of meeting
        // one already running.
        stopKoin()
        backend.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Null until some popup has been shown; a dismissed popup stays the latest until another is
     * shown, which the ask-again test relies on.
     */
    private fun latestPopup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** A new player's first start: a game is played for 11 minutes, past the popup's 10, and closed. */
    private fun playAndCloseAGame(): GenreMainActivity {
        val activity = GenreMainScreen.openAndStart()
        playAGame(activity, backend, 11)
        return activity
    }

    private fun rate(stars: Float) {
        // The !! fails the test at once if no popup was shown.
        val popup = latestPopup()!!.contentView
        popup.findViewById<RatingBar>(R.id.rating_bar).rating = stars
        popup.findViewById<Button>(R.id.rate_button).performClick()
        // Moving the clock a second lets the work the click posted or delayed run before the
        // caller checks logs, popups or started activities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * A prefix match, so an event with trailing parameters, such as a close reason in braces,
     * still counts.
     */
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
    fun playedTimeAddsUpOverTheGames() {
        val activity = GenreMainScreen.openAndStart()
        // 6 minutes stay under the popup's 10, so nothing shows; the next 5 bring the total to 11,
        // which shows it.
        playAGame(activity, backend, 6)
        assertNull(latestPopup())
        playAGame(activity, backend, 5)
        assertTrue(latestPopup()!!.isShowing)
    }

    @Test
    fun popupWaitsForTheAskAgainPeriodBeforeShowingAgain() {
        val activity = playAndCloseAGame()
        val first = latestPopup()!!
        first.contentView.findViewById<Button>(R.id.later_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // No minutes played since it was shown: the next game's end shows nothing.
        playAGame(activity, backend, 0)
        // assertSame shows that no new popup was created: the latest is still the first, now
        // dismissed.
        assertSame(first, latestPopup())
        assertFalse(first.isShowing)
    }

    @Test
    fun highRatingAsksForTheInAppReview() {
        playAndCloseAGame()
        // The review is already loaded once the popup shows, before any star is chosen.
        assertTrue(logged("rate us play review loaded"))
        rate(5f)
        // Play's fake finishes the review flow at once, which counts as not shown: the store opens.
        assertTrue(logged("rate us play review probably not shown"))
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=ru.yandex.genregames.role", store.dataString)
    }

    @Test
    fun lowRatingOpensTheFeedbackEmailChooser() {
        val activity = playAndCloseAGame()
        val ratePopup = latestPopup()!!
        rate(2f)
        val feedback = latestPopup()!!
        // The feedback popup takes the rate-us popup's place: it is a distinct window that is
        // showing while the first is closed.
        assertTrue(feedback !== ratePopup && feedback.isShowing && !ratePopup.isShowing)

        feedback.contentView.findViewById<Button>(R.id.send_feedback_button).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual SENDTO intent in EXTRA_INTENT, so it is unwrapped to
        // check it.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
    }
}
