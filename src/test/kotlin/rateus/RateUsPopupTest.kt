package rateus

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RatingBar
import androidx.navigation.findNavController
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.yandex.genregames.catalog.CatalogScreenTest
import com.yandex.genregames.catalog.CatalogScreenTest.Companion.texts
import com.yandex.genregames.catalog.CatalogScreenTest.Companion.waitFor
import navigation.NavigationPart
import navigation.NavigationState
import observer.NavigationListener
import observer.NavigationStateObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import ru.yandex.genregames.role.R
import standin.GamesBackendServer
import java.time.Duration

/**
 * The rate-us popup on GenreMainActivity's screen: the genre module's RateUsListener on the event
 * bus, fed by the navigation listener the activity registers, over the catalog. The device has
 * Play services, whose review manager is Play's own fake. TimeUtils is instrumented so that the
 * session's minutes follow Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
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
        backend = GamesBackendServer.start()
        CatalogScreenTest.startApp(backend, dependencies.PlainDependencyModules.module, network.NetworkModules.networkModule, RateUsModules.rateUsModule)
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

    /** The main screen, two minutes into the session: a game is played and closed. */
    private fun playAndCloseAGame(): CatalogScreenTest.Host {
        val activity = Robolectric.buildActivity(CatalogScreenTest.Host::class.java).setup().get()
        // What GenreMainActivity.onCreate does for the rate-us popup.
        activity.get<RateUsListener>()
        val navigation = activity.get<NavigationStateObserver>()
        navigation.addListener(NavigationListener(activity.get()))
        waitFor("the catalog") { activity.findViewById<android.view.View>(R.id.catalog_recycler_view).texts().contains("Chess") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))

        val navController = activity.findNavController(R.id.nav_host_fragment)
        navController.navigate(R.id.action_catalogFragment_to_gameFragment)
        idle()
        // GenreMainActivity's report of the game page's loaded content.
        navigation.setScreenStateAndPropagate(NavigationState(NavigationPart.CONTENT, backend.baseUrl + "/games/app/102"))
        navController.navigateUp()
        idle()
        return activity
    }

    private fun rate(stars: Float) {
        val popup = latestPopup()!!.contentView
        popup.findViewById<RatingBar>(R.id.rating_bar).rating = stars
        popup.findViewById<Button>(R.id.rate_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun logged(event: String) = ShadowLog.getLogsForTag("AppMetrica").any { it.msg.startsWith("event $event") }

    @Test
    fun gameGoingFromPlayingToIdleShowsThePopup() {
        playAndCloseAGame()
        assertTrue(latestPopup()!!.isShowing)
        assertTrue(latestPopup()!!.contentView.findViewById<RatingBar>(R.id.rating_bar) != null)
        assertTrue(logged("rate us shown"))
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
