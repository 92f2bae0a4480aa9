/*
 * Turns game-screen navigation, game openings and errors into named events on the injected
 * EventLogger, each with a map of attributes.
 */
package game.web;

import android.net.Uri;

import navigation.GameUrlUtils;

import analytics.EventLogger;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GameAnalytics {
    public final EventLogger analytics;

    public GameAnalytics(EventLogger analytics) {
        this.analytics = analytics;
    }

    public final void trackBackNavigation(GameScreen source, NavigationSource handler) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Only source is null-checked; handler goes into the map as given. Both are enum objects
        // whose toString gives the snake-case value.
        this.analytics.logEvent("back navigation", MapsKt.mapOf(new Pair("source", source), new Pair("handler", handler)));
    }


    public final void trackGameOpened(Uri uri, GameScreen screen) {
        // When uri is null, path is null and game_id is whatever GameUrlUtils.getGameId returns
        // for null.
        this.analytics.logEvent("game opened", MapsKt.mapOf(new Pair("source", screen), new Pair("game_id", GameUrlUtils.getGameId(uri)), new Pair("uri", uri), new Pair("path", uri != null ? uri.getPath() : null)));
    }

    /** An event of the game screen with its attributes. */
    public final void log(String name, java.util.Map<String, ?> attributes) {
        this.analytics.logEvent(name, attributes);
    }

    public final void logError(String tag, Exception e) {
        // String.valueOf turns a null message into the text "null".
        this.analytics.logError(tag, String.valueOf(e.getMessage()), e);
    }
}
