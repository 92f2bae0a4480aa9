/*
 * Builds the PendingIntents for the My Games widget and logs an analytics event when an incoming
 * intent carries the widget's authority. buildGameIntent and buildMainIntent both target
 * GenreMainActivity with a gamecatalog URI under that authority, and applyExtras checks the
 * authority to recognize these launches. A game launch is distinguished by the
 * extra_shortcut_game_id extra, which buildGameIntent sets and buildMainIntent does not.
 * openGamesIntent instead wraps the broadcast intent produced by MyGamesWidget's factory.
 */
package widget3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yandex.genregames.GenreMainActivity;

import kotlin.Pair;

import widget2.GameWidgetAnalytics;
import widget2.WidgetIntents;

import ru.yandex.games.mygameswidget.MyGamesWidget;

import kotlin.jvm.internal.Intrinsics;

import navigation.GameUrlUtils;

/**
 * Builds the intents used by the My Games widget and reports how the app was opened from it.
 */
public final class MyGamesWidgetIntents implements WidgetIntents {
    public final GameWidgetAnalytics host;

    public MyGamesWidgetIntents(final GameWidgetAnalytics host) {
        this.host = host;
    }

    @Override public final void applyExtras(final Intent intent) {
        final GameWidgetAnalytics analyticsHost = host;
        // Throws if host is null, before any check of the intent.
        Intrinsics.checkNotNullParameter(analyticsHost, "<this>");

        final Uri data = intent != null ? intent.getData() : null;
        // A null intent, a missing data URI or any other authority returns without logging.
        if (data == null || !Intrinsics.areEqual(data.getAuthority(), "MY_GAMES_WIDGET.authority"))
            return;
        // The game-id extra chooses the event: intents from buildGameIntent log the game event
        // with the id under appId, and those from buildMainIntent log the catalog event.
        if (intent.hasExtra("extra_shortcut_game_id")) {
            final String stringExtra = intent.getStringExtra("extra_shortcut_game_id");
            final Pair params = new Pair<>("appId", stringExtra);
            analyticsHost.analytics.logEventWithParams(
                    "MyGamesWidget game opened from widget",
                    com.google.android.play.core.review.d_2.D0(params)
            );
        } else
            analyticsHost.analytics.logEvent("MyGamesWidget catalog opened from widget");
    }


    @Override public final PendingIntent openGamesIntent(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final MyGamesWidget.Companion companion = MyGamesWidget.Companion;
        int flags;

        // FLAG_IMMUTABLE stops holders of the PendingIntent from filling in the wrapped intent;
        // Android 12 and later require mutability to be stated explicitly.
        flags = PendingIntent.FLAG_IMMUTABLE;

        final MyGamesWidget.Companion companion1 = MyGamesWidget.Companion;
        // Every PendingIntent here uses request code 0; Android reuses an existing one when the
        // request code and Intent.filterEquals match, which compares action, data, type, class and
        // categories but not extras.
        final PendingIntent broadcast = PendingIntent.getBroadcast(
                context,
                0,
                (Intent) MyGamesWidget.playingHistoryIntentFactory
                        .invoke(context),
                flags
        );
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(context, 0,…ingIntent.FLAG_IMMUTABLE)");
        return broadcast;
    }


    @Override public final PendingIntent buildGameIntent(
            final Context context,
            final String appId, final String gameTitle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(gameTitle, "gameTitle");
        final GameUrlUtils gameUrlUtils = GameUrlUtils.INSTANCE;
        final Intent intent = new Intent(context, GenreMainActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(new Uri.Builder().scheme("gamecatalog").authority("MY_GAMES_WIDGET.authority")
                .path("app/" + appId).build());
        // With CLEAR_TOP and SINGLE_TOP, an existing GenreMainActivity is brought forward with the
        // activities above it cleared and receives the intent in onNewIntent instead of being
        // recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // applyExtras reads this id back to choose the game event.
        intent.putExtra("extra_shortcut_game_id", appId);
        intent.putExtra("extra_shortcut_game_title", gameTitle);
        // No FLAG_UPDATE_CURRENT: if a matching PendingIntent already exists, its original extras
        // are kept.
        final PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(activity, "createPendingIntent(cont…E_TITLE, appTitle)\n    })");
        return activity;
    }

    @Override public final PendingIntent buildMainIntent(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final GameUrlUtils gameUrlUtils = GameUrlUtils.INSTANCE;
        final Intent intent = new Intent(context, GenreMainActivity.class);
        intent.setAction("android.intent.action.VIEW");
        // Same authority without a path, so applyExtras still recognizes it and, finding no
        // game-id extra, logs the catalog event.
        intent.setData(new Uri.Builder().scheme("gamecatalog").authority("MY_GAMES_WIDGET.authority").build());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(activity, "createPendingIntent(cont…CTIVITY_SINGLE_TOP\n    })");
        return activity;
    }
}
