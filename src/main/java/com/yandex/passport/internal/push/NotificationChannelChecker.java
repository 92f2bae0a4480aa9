/*
 * Reports whether the app can show notifications: the app-wide switch must be on and, from API 26
 * on, no notification channel may be blocked.
 */
package com.yandex.passport.internal.push;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.Iterator;

public final class NotificationChannelChecker {
    public final NotificationManagerCompat notificationManager;
    public NotificationChannelChecker(Context context) {
        super();
        z9.k_2.h(context, "context");
        // The wrapper is created once; each later check asks the system for current settings
        // through it.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        z9.k_2.g(notificationManagerCompat, "from(context)");
        this.notificationManager = notificationManagerCompat;
    }

    public final boolean areNotificationsAllowed() {
        if(!this.notificationManager.areNotificationsEnabled()) {
            return false;
        } else if(Build.VERSION.SDK_INT >= 26) {
            Iterable notificationChannels = notificationManager.getNotificationChannels();
            z9.k_2.g(notificationChannels, "notificationManager.notificationChannels");
            Iterator iterator = notificationChannels.iterator();
            // Look for a channel whose importance is 0 (none), i.e. a blocked channel.
            Object blockedChannel;
            do {
                boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    blockedChannel = null;
                    break;
                }
                blockedChannel = iterator.next();
            } while(((NotificationChannel) blockedChannel).getImportance() != 0);

            // blockedChannel stays null only when the loop runs out of channels, so an empty
            // channel list gives true. Channels with importance 3 and 0 give false, because the
            // loop stops at the second.
            return blockedChannel == null;
        } else {
            return true;
        }
    }
}
