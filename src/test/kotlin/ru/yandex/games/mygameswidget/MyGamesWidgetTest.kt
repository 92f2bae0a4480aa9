package ru.yandex.games.mygameswidget

import ads.crypto.PlayingHistoryTracker
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import com.yandex.genregames.GenreMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import rateus.GenreMainScreen
import rateus.GenreMainScreen.playAGame
import ru.yandex.games.libs.core.data.GameEntity
import ru.yandex.games.libs.core.data.GamesDao
import ru.yandex.games.libs.core.data.GamesDatabase
import ru.yandex.genregames.role.R
import standin.GamesBackendServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The "My games" widget and the playing history on the graph GenreApp starts: the manifest's
 * widget provider fills its rows from the
 * history, newest first, shows the placeholder for an icon that does not load, and shows its empty
 * state without games; closing a game past the suggestion's played minutes offers to pin it.
 * TimeUtils is instrumented so that the session's minutes follow Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ads.crypto.TimeUtils"])
class MyGamesWidgetTest {

    @get:Rule
    val icons = TemporaryFolder()

    private lateinit var koin: Koin
    /**
     * Read on each use, so every test gets the application Robolectric made for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun startApp() {
        // The manifest's Picasso provider, which a device creates with the app.
        Robolectric.setupContentProvider(PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        koin = GlobalContext.get()
    }

    @After
    fun stopApp() {
        // The database is closed while the graph can still hand it out. After stopKoin, koin.get
        // would no longer reach it.
        koin.get<GamesDatabase>().close()
        stopKoin()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun openedGamesFillTheWidgetRowsNewestFirst() {
        // The catalog the appset loader stored: three games with their icons.
        runBlocking {
            koin.get<GamesDao>().insertGames(listOf(game(101, "Sudoku"), game(102, "Chess"), game(103, "Go")))
        }
        val widgetId = widgets.createWidget(MyGamesWidget::class.java, R.layout.my_games_widget)
        val tracker = koin.get<PlayingHistoryTracker>()

        // The game screen reports each game it opens.
        tracker.trackGameOpened("103")
        // The opened game moves to the front and the others keep their catalog order. For example,
        // opening 103 gives Go, Sudoku, Chess, and then opening 102 gives Chess, Go, Sudoku.
        awaitLabels(widgetId, "Go", "Sudoku", "Chess")
        tracker.trackGameOpened("102")
        awaitLabels(widgetId, "Chess", "Go", "Sudoku")

        val view = widgets.getViewFor(widgetId)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.my_games_widget_content).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.my_games_widget_message_state).visibility)
        // Three games, four slots: the last keeps its place empty.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.my_games_widget_item_label_1_4).visibility)

        // Each row shows its game's own icon (its colour), read back from the file the loader saved.
        val logos = listOf(R.id.my_games_widget_item_logo_1_1, R.id.my_games_widget_item_logo_1_2, R.id.my_games_widget_item_logo_1_3)
            .map { (view.findViewById<ImageView>(it).drawable as BitmapDrawable).bitmap.let { logo -> logo.getPixel(logo.width / 2, logo.height / 2) } }
        // The rows hold Chess, Go and Sudoku, so the colours follow the ids 102, 103 and 101.
        assertEquals(listOf(iconColor(102), iconColor(103), iconColor(101)), logos)

        // A tap on the first game opens the main screen on that game.
        view.findViewById<View>(R.id.my_games_widget_item_label_1_1).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GenreMainActivity::class.java.name, opened.component!!.className)
        // The game's id is carried twice, in the deep link's path and in the shortcut extra.
        assertEquals("gamecatalog://MY_GAMES_WIDGET.authority/app/102", opened.dataString)
        assertEquals("102", opened.getStringExtra("extra_shortcut_game_id"))
    }

    @Test
    fun iconThatFailsToLoadShowsThePlaceholder() {
        // The prefix points to a file that does not exist, so this game's icon cannot load.
        val lost = game(104, "Tetris").copy(iconPrefixUrl = "file://" + File(icons.root, "missing-").path)
        runBlocking { koin.get<GamesDao>().insertGames(listOf(lost)) }
        val widgetId = widgets.createWidget(MyGamesWidget::class.java, R.layout.my_games_widget)
        // The drawable is taken before loading, so the placeholder can be told apart from the
        // layout's own drawable.
        val inflated = widgets.getViewFor(widgetId).findViewById<ImageView>(R.id.my_games_widget_item_logo_1_1).drawable

        awaitValue { widgets.getViewFor(widgetId).findViewById<TextView>(R.id.my_games_widget_item_label_1_1).text.takeIf { it == "Tetris" } }
        val logo = widgets.getViewFor(widgetId).findViewById<ImageView>(R.id.my_games_widget_item_logo_1_1)
        assertEquals(View.VISIBLE, logo.visibility)
        // The rounded placeholder the widget draws, in place of the layout's plain one.
        assertNotSame(inflated, logo.drawable)
        assertNotNull((logo.drawable as BitmapDrawable).bitmap)
        // loaded_count=0 means that not one of the requested icons loaded.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").any { it.msg.startsWith("event MyGamesWidgetPicturesLoadingFinished {loaded_count=0,") })
    }

    @Test
    fun gamesSharingAnIconBothFillTheWidget() {
        val sudoku = game(101, "Sudoku")
        // Both games share one iconPrefixUrl, so the same icon file backs two rows.
        runBlocking { koin.get<GamesDao>().insertGames(listOf(sudoku, sudoku.copy(appId = 105, title = "Sudoku 2"))) }
        val widgetId = widgets.createWidget(MyGamesWidget::class.java, R.layout.my_games_widget)

        // Compared as a set because the order of these two rows is not fixed.
        awaitValue { labels(widgetId).take(2).toSet().takeIf { it == setOf("Sudoku", "Sudoku 2") } }
    }

    @Test
    fun widgetWithoutGamesShowsItsEmptyState() {
        val widgetId = widgets.createWidget(MyGamesWidget::class.java, R.layout.my_games_widget)

        // The widget first shows its inflated layout, so this waits until the message state is
        // visible.
        val view = awaitValue { widgets.getViewFor(widgetId).takeIf { it.findViewById<View>(R.id.my_games_widget_message_state).visibility == View.VISIBLE } }
        assertEquals(View.GONE, view.findViewById<View>(R.id.my_games_widget_content).visibility)
        assertEquals(app.getString(R.string.my_games_widget_empty_state_text), view.findViewById<TextView>(R.id.my_games_widget_message_state_text).text.toString())
        assertEquals(app.getString(R.string.my_games_widget_empty_state_button), view.findViewById<TextView>(R.id.my_games_widget_message_state_button).text.toString())
    }

    @Test
    fun closingAGameAfterTheRatePopupSuggestsTheWidgetWhosePinButtonPinsIt() {
        val backend = GamesBackendServer.start()
        GenreMainScreen.prepare(backend)
        // Without this, the shadow manager reports that pinning is not supported.
        widgets.setRequestPinAppWidgetSupported(true)
        val activity = GenreMainScreen.openAndStart()

        // 11 minutes played: past the rate-us popup's 10 and the suggestion's 3; rate-us goes first.
        playAGame(activity, backend, 11)
        val ratePopup = shadowOf(app).latestPopupWindow!!
        ratePopup.contentView.findViewById<View>(R.id.later_button).performClick()
        awaitValue { ratePopup.takeUnless { it.isShowing } }

        playAGame(activity, backend, 1)
        val suggestion = shadowOf(app).latestPopupWindow!!
        assertTrue(suggestion.isShowing)
        suggestion.contentView.findViewById<View>(R.id.widget_suggestion_pin_button).performClick()
        // The launcher pins the widget and reports it: the suggestion, kept open till then, closes.
        awaitValue { suggestion.takeUnless { it.isShowing } }
        // Exactly one instance of the widget exists after the pin.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, MyGamesWidget::class.java)).size)
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").any { it.msg.startsWith("event MyGamesWidget new instance actually pinned to HS") })
        backend.close()
    }

    /** A catalog game whose icon is a small picture on this machine. */
    private fun game(appId: Long, title: String): GameEntity {
        val prefix = File(icons.root, "icon-$appId-").path
        // The file name is the prefix followed by "pjpg256x256", which is what the widget's loads
        // read for this iconPrefixUrl.
        FileOutputStream("${prefix}pjpg256x256").use {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(iconColor(appId)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return GameEntity(appId, title, 1000, 4.5, "file://$prefix", "#000000", "file://$prefix", "#000000")
    }

    /**
     * The blue channel is the id, so 101 gives rgb(0, 0, 101). Ids above 255 would overflow into
     * green.
     */
    private fun iconColor(appId: Long) = Color.rgb(0, 0, appId.toInt())

    private fun labels(widgetId: Int): List<String> {
        val view = widgets.getViewFor(widgetId)
        // Only the first three label slots are read. The fourth stays empty with three games.
        return listOf(R.id.my_games_widget_item_label_1_1, R.id.my_games_widget_item_label_1_2, R.id.my_games_widget_item_label_1_3)
            .map { view.findViewById<TextView>(it).text.toString() }
    }

    private fun awaitLabels(widgetId: Int, vararg titles: String) {
        awaitValue { labels(widgetId).takeIf { it == titles.toList() } }
    }

    /**
     * Runs the main looper (where the widget's loads and broadcasts land) until [read] gives a
     * value; the clock moves on too, for Picasso's batched deliveries.
     */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            // The looper runs before the first read, so work that is already posted shows up in
            // it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The read comes before the deadline check, so a value that appears in the last round
            // still counts.
            read()?.let { return it }
            // check throws an IllegalStateException with the message "timed out".
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
