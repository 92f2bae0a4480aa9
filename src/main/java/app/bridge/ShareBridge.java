/*
 * Lets the page open the system share sheet for a game link. share logs a menu-share analytics
 * event carrying the title and URL. It then builds an ACTION_SEND plain-text intent and starts it,
 * wrapped in a chooser, from the helper's activity.
 */
package app.bridge;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import ads.crypto.SecretHolder;

import app.helpers.ActivityHelper;
import app.helpers.AnalyticsSink;

import java.util.Arrays;
import java.util.Map;

import kotlin.collections.MapsKt;

import ru.yandex.genregames.role.R;

import kotlin.text.Charsets;

import kotlin.Pair;

public final class ShareBridge {
    public final AnalyticsSink analytics;
    public final ActivityHelper activityHost;
    public final SecretHolder secretVerifier;

    public ShareBridge(AnalyticsSink analytics, ActivityHelper activityHost, SecretHolder secretVerifier) {
        this.analytics = analytics;
        this.activityHost = activityHost;
        this.secretVerifier = secretVerifier;
    }

    @JavascriptInterface
    public final void share(String secret, String url, String title) {
        androidx.appcompat.widget.a_2.o(secret, Charsets.UTF_8, "this as java.lang.String).getBytes(charset)", this.secretVerifier);
        AnalyticsSink analytics = this.analytics;
        Map map = MapsKt.mapOf(new Pair<>("title", title), new Pair<>("shareUrl", url));
        analytics.eventLogger.logEvent("game menu share button clicked", map);
        ActivityHelper activityHost = this.activityHost;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        String template = activityHost.activity.getString(R.string.textSharing_Play_The_Game);
        // The localized template is formatted with the title as its only argument. For a template
        // such as "Play %s!" and the title "Chess", this gives "Play Chess!". The URL is then
        // appended on its own line.
        String shareText = String.format(template, Arrays.copyOf(new Object[]{title}, 1));
        intent.putExtra("android.intent.extra.TEXT", shareText + "\n" + url);
        intent.setType("text/plain");
        // A null chooser title leaves the system's default heading. The chooser makes the user
        // pick a target each time rather than using a remembered default.
        Intent chooser = Intent.createChooser(intent, null);
        activityHost.activity.startActivity(chooser);
    }
}
