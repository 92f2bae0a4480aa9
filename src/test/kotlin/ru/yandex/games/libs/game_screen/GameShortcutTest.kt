package ru.yandex.games.libs.game_screen

import ads.crypto.SecretHolder
import android.app.Application
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.os.Looper
import app.experiments.DebugPanelModules
import app.game.GameJsBridge
import app.game.GameShortcutInstaller
import app.webview.GameScreenGraph
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * A game's home-screen shortcut through the page's GAME_KIT bridge, on the game screen's graph
 * (GameScreenGraph): the page names the game and its icon, asks for the shortcut, and the pinned
 * shortcut reopens the activity on that game; the launcher's answer reaches the manifest's
 * GameShortcutReceiver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameShortcutTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun close() {
        stopKoin()
    }

    @Test
    fun installShortcutPinsAShortcutThatOpensTheGame() {
        // The system creates the manifest's providers at start; Picasso's gives it the context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DebugPanelModules.debugPanelModule, GameScreenGraph.module)
        }.koin
        val activity = Robolectric.buildActivity(GameScreenGraph.Host::class.java).setup().get()
        val secretHolder = koin.get<SecretHolder>()
        val secret = String(secretHolder.secretBytes, Charsets.UTF_8)
        // As the game screen sets it up when it opens game 194241, and as WebViewFactory adds the bridge.
        val installer = activity.scope.get<GameShortcutInstaller>().apply {
            appId = "194241"
            iconFile = File("$cacheDir/$appId")
        }
        val bridge = GameJsBridge(installer, secretHolder)
        val icon = File(folder.root, "icon.png")
        FileOutputStream(icon).use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        bridge.setGameData(secret, "Sudoku", "file://" + icon.path)
        awaitTrue { installer.iconReady }
        bridge.installShortcut(secret)

        val shortcut = activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single { it.id == "acme-game-194241" }
        assertEquals("Sudoku", shortcut.shortLabel)
        assertEquals(GameScreenGraph.Host::class.java.name, shortcut.intent!!.component!!.className)
        assertEquals("194241", shortcut.intent!!.getStringExtra("extra_shortcut_game_id"))
        awaitTrue {
            ShadowLog.getLogsForTag("AppMetrica").any { it.msg == "event shortcut install success {appId=194241}" }
        }
    }

    private fun awaitTrue(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            // The clock moves on too, for Picasso's batched deliveries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
