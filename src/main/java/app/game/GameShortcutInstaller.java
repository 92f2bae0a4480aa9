/*
 * Creates a home-screen shortcut that reopens this activity on a given game. install reads state
 * that other code fills in beforehand: title, fallbackTitle and appId for the labels and the ID,
 * and iconFile plus iconReady, set by BitmapSaveTarget and GameJsBridge, to pick the icon. It
 * publishes the shortcut as a dynamic shortcut and, where the launcher supports pinning, also asks
 * for it to be pinned.
 */
package app.game;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import analytics.EventLogger;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.genregames.role.R;

public final class GameShortcutInstaller {
    public final KoinActivity activity;
    public final EventLogger analytics;
    public File iconFile;
    /**
     * True only once iconFile holds a saved image; install ignores the file while this is false.
     */
    public boolean iconReady;
    public String title;
    public String appId;
    public String fallbackTitle;
    public final File cacheDir;

    public GameShortcutInstaller(KoinActivity koinActivity, File file, EventLogger eventLogger) {
        this.activity = koinActivity;
        this.cacheDir = file;
        this.analytics = eventLogger;
    }

    public final void install() throws FileNotFoundException {
        IconCompat icon;
        EventLogger eventLogger = this.analytics;
        String appId = this.appId;
        eventLogger.reportEvent("shortcut install request", com.google.android.play.core.review.d_2.D0(new Pair<>("appId", appId)));
        // appId is concatenated as text, so a null appId gives "acme-game-null". The same appId
        // always gives the same ID, so pushing again updates that shortcut rather than adding a
        // second one.
        String shortcutId = "acme-game-" + this.appId;
        Context applicationContext = this.activity.getApplicationContext();
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(applicationContext, shortcutId);
        // Labels fall back from title to fallbackTitle to "Game". For example, a null title and a
        // fallbackTitle of "Chess" give "Chess" for both labels.
        String shortLabelText = this.title;
        if (shortLabelText == null) {
            shortLabelText = this.fallbackTitle;
            if (shortLabelText == null) {
                shortLabelText = "Game";
            }
        }
        ShortcutInfoCompat.Builder shortLabel = builder.setShortLabel(shortLabelText);
        String longLabelText = this.title;
        if (longLabelText == null) {
            longLabelText = this.fallbackTitle;
            if (longLabelText == null) {
                longLabelText = "Game";
            }
        }
        ShortcutInfoCompat.Builder longLabel = shortLabel.setLongLabel(longLabelText);
        // The saved bitmap is used only if iconReady is set and the file is non-null and still
        // exists; every other path falls back to the game_loading_icon drawable.
        if (this.iconReady) {
            File file = this.iconFile;
            Uri fromFile = file != null ? Uri.fromFile(file) : null;
            if (fromFile != null) {
                File savedIcon = this.iconFile;
                if (savedIcon != null && savedIcon.exists()) {
                    icon = IconCompat.createWithBitmap(BitmapFactory.decodeStream(new FileInputStream(this.iconFile)));
                    Intrinsics.checkNotNullExpressionValue(icon, "createWithBitmap(bitmap)");
                } else {
                    icon = IconCompat.createWithResource(this.activity, R.drawable.game_loading_icon);
                    Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(activ\u2026awable.game_loading_icon)");
                }
            } else {
                icon = IconCompat.createWithResource(this.activity, R.drawable.game_loading_icon);
                Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(activ\u2026awable.game_loading_icon)");
            }
        } else {
            icon = IconCompat.createWithResource(this.activity, R.drawable.game_loading_icon);
            Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(activ\u2026awable.game_loading_icon)");
        }
        // The intent targets the running activity's own class with the VIEW action and carries the
        // game ID under extra_shortcut_game_id for when the shortcut is tapped.
        Intent intent = new Intent(this.activity, this.activity.getClass());
        intent.setAction("android.intent.action.VIEW");
        intent.putExtra("extra_shortcut_game_id", this.appId);
        ShortcutInfoCompat shortcutInfo = longLabel.setIcon(icon).setIntent(intent).build();
        Intrinsics.checkNotNullExpressionValue(shortcutInfo, "Builder(applicationConte\u2026  }\n            ).build()");
        ShortcutManagerCompat.pushDynamicShortcut(applicationContext, shortcutInfo);
        // When pinning is supported, the system sends the pending broadcast once the shortcut is
        // pinned. That broadcast is limited to this package, carries the same game ID extra, and
        // uses a custom action so it can be told apart.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(applicationContext)) {
            Intent resultIntent = ShortcutManagerCompat.createShortcutResultIntent(applicationContext, shortcutInfo);
            resultIntent.setAction("general.intent.action.SHORTCUT_ADDED");
            resultIntent.setPackage(this.activity.getPackageName());
            resultIntent.putExtra("extra_shortcut_game_id", this.appId);
            // FLAG_IMMUTABLE is required for pending intents on newer Android versions. Request
            // code 0 means successive requests replace one another's pending intent.
            ShortcutManagerCompat.requestPinShortcut(applicationContext, shortcutInfo, PendingIntent.getBroadcast(applicationContext, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        }
    }
}
