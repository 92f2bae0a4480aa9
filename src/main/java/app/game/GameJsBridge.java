/*
 * Exposes two methods to page script through @JavascriptInterface, and both act on one shared
 * GameShortcutInstaller. setGameData records the title and checks whether the icon file already
 * exists. installShortcut builds the shortcut from that state, so calling setGameData first lets
 * the shortcut use the page's title. Both methods pass the secret and the verifier to a helper
 * before they change any state.
 */
package app.game;

import android.webkit.JavascriptInterface;

import ads.crypto.SecretHolder;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.jvm.internal.Intrinsics;

public final class GameJsBridge {
    public final GameShortcutInstaller state;
    public final SecretHolder verifier;

    public GameJsBridge(GameShortcutInstaller gameShortcutInstaller, SecretHolder hashVerifier) {
        this.state = gameShortcutInstaller;
        this.verifier = hashVerifier;
    }

    @JavascriptInterface
    public final void installShortcut(String secretHash) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(secretHash, "secret");
        androidx.appcompat.widget.a_2.o(secretHash, kotlin.text.Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.verifier);
        GameShortcutInstaller gameShortcutInstaller = this.state;
        try {
            gameShortcutInstaller.install();
        } catch (Exception e) {
            // The failure is reported to analytics with its message and then rethrown, so the
            // page's call still fails.
            gameShortcutInstaller.analytics.reportError("shortcut install error", e.getMessage(), e);
            throw e;
        }
    }

    @JavascriptInterface
    public final void setGameData(String secretHash, String gameTitle, String iconUrl) {
        androidx.appcompat.graphics.drawable.a_2.i(secretHash, "secret", gameTitle, "title", iconUrl, "iconUrl");
        androidx.appcompat.widget.a_2.o(secretHash, kotlin.text.Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.verifier);
        GameShortcutInstaller gameShortcutInstaller = this.state;
        gameShortcutInstaller.title = gameTitle;
        File file = gameShortcutInstaller.iconFile;
        boolean iconExists = false;
        if (file != null && file.exists()) {
            iconExists = true;
        }
        // If iconFile is null or not yet on disk, iconReady is cleared and a runnable carrying
        // iconUrl and the installer is posted to the UI thread; an existing file is reused and
        // counts as ready at once.
        if (!iconExists) {
            gameShortcutInstaller.iconReady = false;
            gameShortcutInstaller.activity.runOnUiThread(new androidx.core.content.res.a_2(iconUrl, gameShortcutInstaller, 27));
        } else {
            gameShortcutInstaller.iconReady = true;
        }
    }
}
