/*
 * Packs a numeric selector and two untyped objects so that a single Runnable class can carry
 * several unrelated deferred actions. run() casts owner and argument according to type, so whoever
 * builds an instance must pair each type with objects of the matching classes, or run() throws
 * ClassCastException. The branches hand a provided value to a consumer, pass a web view to a
 * consumer, perform a portal registration and report its outcome, report a dismissed push
 * notification from a broadcast, scroll one of two form fragments to an error field, and, for any
 * other type, ask a view model to check a provider string.
 */
package app.passport.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.interaction.RegTrackNotifyInteraction;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.report.PushSubscriptionReport;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.common.BaseUsernameInputFragment;
import com.yandex.passport.internal.ui.social.gimap.GimapIdentifierViewModel;

import java.util.Objects;

import logging.PassportLogger;
import providers.ValueProvider;

import z9.k_2;

// Runs one of several deferred actions, chosen by type.
public final class TaskRunner implements Runnable {

    /**
     * Values 0 to 5 have their own branch; any other value, negative ones included, falls through
     * to the default branch.
     */
    public final int type;
    public final Object owner;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ((Consumer) argument).accept(((ValueProvider) owner).get());
                return;
            }
            case 1: {
                // The owner is handed the web view to work on.
                ((Consumer) owner).accept((WebView) argument);
                return;
            }
            case 2: {
                RegTrackNotifyInteraction interaction = (RegTrackNotifyInteraction) owner;
                RegTrack track = (RegTrack) argument;
                // A null owner throws here, before the try block, so that failure leaves run()
                // instead of being posted as an error.
                Objects.requireNonNull(interaction);
                // Any failure of the registration clears loading and posts the mapped error,
                // instead of reaching the listener.
                try {
                    // The call sends the track's environment, track id, first and last name,
                    // login, password and mailing unsubscribe status; onRegistered is reached only
                    // if this returns normally.
                    DomikResult result = interaction.domikLoginHelper.registerPortal(track.getEnvironment(),
                            track.getTrackId(), track.firstName, track.lastName, track.getLogin(),
                            track.getPassword(), track.unsubscribeMailingStatus);
                    interaction.callback.onRegistered(track, result);
                } catch (Exception e) {
                    // The loading flag is set to false before the mapped error code is posted.
                    interaction.loading.postValue(Boolean.FALSE);
                    interaction.errors.postValue(interaction.domikUi.exceptionToErrorCode(e));
                }
                return;
            }
            case 3: {
                Intent intent = (Intent) owner;
                BroadcastReceiver.PendingResult finishable = (BroadcastReceiver.PendingResult) argument;
                // The outer finally calls finish() on the broadcast's pending result even when
                // reporting fails, so the broadcast is always released once this branch ends.
                try {
                    try {
                        String message = intent.getStringExtra("notification_message");
                        Uid.Companion uidCompanion = Uid.Companion;
                        // The uid extra must be a Bundle, because it is cast and rebuilt through
                        // Uid.fromBundle.
                        Parcelable uidExtra = intent.getParcelableExtra("uid");
                        k_2.e(uidExtra);
                        Uid uid = uidCompanion.fromBundle((Bundle) uidExtra);
                        String appId = intent.getStringExtra("app_id");
                        String deviceId = intent.getStringExtra("device_id");
                        PassportProcessGlobalComponent component = com.yandex.passport.internal.di.PassportComponentHolder.awaitComponent();
                        k_2.g(component, "getPassportProcessGlobalComponent()");
                        PushReporter pushReporter = component.getPushReporter();
                        k_2.e(deviceId);
                        k_2.e(appId);
                        Objects.requireNonNull(pushReporter);
                        // The dismiss event carries the uid, device id, app id and notification
                        // message read from the intent.
                        pushReporter.reportPushEvent(PushSubscriptionReport.NotificationDismissReport.INSTANCE, uid, deviceId, appId, message);
                    } catch (Throwable e) {
                        PassportLogger logger = PassportLogger.INSTANCE;
                        if (logger.isEnabled()) {
                            logger.log("", e);
                        }
                    }
                } finally {
                    finishable.finish();
                }
                return;
            }
            case 4: {
                // Both scroll branches delegate to a static helper on the fragment and pass the
                // text view as the field to scroll to.
                BasePasswordCreationFragment.scrollToError((BasePasswordCreationFragment) owner, (TextView) argument);
                return;
            }
            case 5: {
                BaseUsernameInputFragment.scrollToError((BaseUsernameInputFragment) owner, (TextView) argument);
                return;
            }
            default: {
                ((GimapIdentifierViewModel) owner).checkProvider((String) argument);
                return;
            }
        }
    }

    /**
     * Parameter order (owner, argument, type) differs from the field order.
     */
    public TaskRunner(Object owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }
}
