package ru.yandex.games.libs.game_screen

import ads.crypto.SecretHolder
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.os.Looper
import android.preference.PreferenceManager
import androidx.navigation.findNavController
import app.game.GameJsBridge
import app.game.GameShortcutInstaller
import com.yandex.genregames.GenreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowView
import rateus.GenreMainScreen
import ru.yandex.genregames.role.R
import standin.GamesBackendServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * A game's home-screen shortcut through the page's GAME_KIT bridge, on GenreMainActivity and the
 * graph GenreApp starts: the page names the game and its icon, asks for the shortcut, the launcher's
 * answer reaches the manifest's GameShortcutReceiver, and the pinned shortcut opens that game.
 */
@RunWith(RobolectricTestRunner::class)
class GameShortcutTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val backend = GamesBackendServer.start()

    @After
    fun close() {
        stopKoin()
        backend.close()
    }

    @Test
    fun installShortcutPinsAShortcutThatOpensTheGame() {
        // View animations step only as views are drawn (the game screen's loading pulses never end).
        ShadowView.setUseRealViewAnimations(true)
        GenreMainScreen.prepare(backend)
        // This skips the welcome screen, so the main screen opens without it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("show_welcome", false).commit()
        val activity = GenreMainScreen.open()
        // As the game screen sets it up when it opens game 194241, and as WebViewFactory adds the bridge.
        val installer = activity.scope.get<GameShortcutInstaller>().apply {
            appId = "194241"
            // The icon is saved in the cache folder, under a file named after the game's id.
            iconFile = File("$cacheDir/$appId")
        }
        val secretHolder = activity.get<SecretHolder>()
        // The secret is decoded as UTF-8 and passed as the first argument of every bridge call
        // below, matching the holder's bytes.
        val secret = String(secretHolder.secretBytes, Charsets.UTF_8)
        val bridge = GameJsBridge(installer, secretHolder)
        val icon = File(folder.root, "icon.png")
        // A 16×16 PNG. PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(icon).use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        bridge.setGameData(secret, "Sudoku", "file://" + icon.path)
        // The shortcut is asked for only after the icon has been saved.
        awaitTrue { installer.iconReady }
        bridge.installShortcut(secret)

        // The shortcut id is "acme-game-" followed by the appId, here "acme-game-194241".
        val shortcut = activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single { it.id == "acme-game-194241" }
        assertEquals("Sudoku", shortcut.shortLabel)
        awaitTrue {
            ShadowLog.getLogsForTag("AppMetrica").any { it.msg == "event shortcut install success {appId=194241}" }
        }

        // A tap on the shortcut: the main screen opens on the game.
        val opened = Robolectric.buildActivity(GenreMainActivity::class.java, shortcut.intent).setup().get()
        // Runs the posted work, including the navigation to the game the intent names, before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        val navController = opened.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.gameFragment, navController.currentDestination?.id)
        assertEquals("194241", navController.currentBackStackEntry!!.arguments!!.getString("appId"))
    }

    private fun awaitTrue(check: () -> Boolean) {
        // The deadline is 60 s of wall time. Each round also moves the looper's clock on by 50 ms.
        val deadline = System.currentTimeMillis() + 60_000
        while (!check()) {
            // Fails with "timed out" once the deadline has passed and check is still false.
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            // The clock moves on too, for Picasso's batched deliveries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
