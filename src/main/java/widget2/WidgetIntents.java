/*
 * Builds PendingIntents for the games list, one game and the main screen, and adds extras to an
 * Intent.
 */
package widget2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public interface WidgetIntents {
    PendingIntent openGamesIntent(Context context);
    PendingIntent buildGameIntent(Context context, String appId, String title);
    PendingIntent buildMainIntent(Context context);
    void applyExtras(Intent intent);
}
