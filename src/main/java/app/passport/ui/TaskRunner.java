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
import com.yandex.passport.internal.interaction.s_2;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.report.PushSubscriptionReport;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.common.BaseUsernameInputFragment;
import com.yandex.passport.internal.ui.social.gimap.GimapIdentifierViewModel;

import java.util.Objects;

import logging.PassportLogger;
import webview.AuthorizationUrlPropertiesMethod;

import z9.k_2;

// Runs one of several deferred actions, chosen by type.
public final class TaskRunner implements Runnable {

    public final int type;
    public final Object owner;
    public final Object argument;

    @Override
    public final void run() {
        // Each case casts owner and argument to its own types, so type must match the objects
        // passed in.
        switch (type) {
            case 0: {
                ValueProvider.provide((ValueProvider) owner, (Consumer) argument);
                return;
            }
            case 1: {
                AuthorizationUrlPropertiesMethod.applyToWebView((AuthorizationUrlPropertiesMethod) owner,
                        (WebView) argument);
                return;
            }
            case 2: {
                s_2 interaction = (s_2) owner;
                RegTrack track = (RegTrack) argument;
                Objects.requireNonNull(interaction);
                // Any failure while building the result posts FALSE to c and the mapped error to
                // b, instead of reaching c of f.
                try {
                    com.yandex.passport.internal.helper.f_2 helper = interaction.d;
                    Environment environment = track.x();
                    String trackC = track.C();
                    String trackZ = track.z();
                    String trackA = track.A();
                    String trackL = track.l;
                    // l and m of the track are checked before the call, so a missing value fails
                    // here and goes to the catch below.
                    k_2.e(trackL);
                    String trackM = track.m;
                    k_2.e(trackM);
                    DomikResult result = helper.l(environment, trackC, trackZ, trackA, trackL, trackM,
                            track.g.m, track.v);
                    interaction.f.c(track, result);
                } catch (Exception e) {
                    interaction.c.postValue(Boolean.FALSE);
                    interaction.b.postValue(interaction.e.a(e));
                }
                return;
            }
            case 3: {
                Intent intent = (Intent) owner;
                BroadcastReceiver.PendingResult finishable = (BroadcastReceiver.PendingResult) argument;
                // The outer try exists only so that finish runs on every path, including a failed
                // report.
                try {
                    try {
                        String message = intent.getStringExtra("notification_message");
                        Uid.Companion uidCompanion = Uid.Companion;
                        Parcelable uidExtra = intent.getParcelableExtra("uid");
                        // The uid extra is required; a missing one throws and is only logged.
                        k_2.e(uidExtra);
                        Uid uid = uidCompanion.b((Bundle) uidExtra);
                        String appId = intent.getStringExtra("app_id");
                        String deviceId = intent.getStringExtra("device_id");
                        PassportProcessGlobalComponent component = com.yandex.passport.internal.di.a_2.a();
                        k_2.g(component, "getPassportProcessGlobalComponent()");
                        PushReporter pushReporter = component.getPushReporter();
                        // A missing device or app id also ends in the catch, so no report is sent.
                        k_2.e(deviceId);
                        k_2.e(appId);
                        Objects.requireNonNull(pushReporter);
                        pushReporter.reportPushEvent(PushSubscriptionReport.NotificationDismissReport.INSTANCE, uid, deviceId, appId, message);
                    } catch (Throwable e) {
                        PassportLogger logger = PassportLogger.INSTANCE;
                        if (logger.isEnabled()) {
                            logger.log("", e);
                        }
                    }
                } finally {
                    // The pending broadcast result must always be finished, or the system keeps
                    // the receiver's asynchronous work open.
                    finishable.finish();
                }
                return;
            }
            case 4: {
                BasePasswordCreationFragment.f((BasePasswordCreationFragment) owner, (TextView) argument);
                return;
            }
            case 5: {
                BaseUsernameInputFragment.g((BaseUsernameInputFragment) owner, (TextView) argument);
                return;
            }
            default: {
                GimapIdentifierViewModel.c((GimapIdentifierViewModel) owner, (String) argument);
                return;
            }
        }
    }

    public TaskRunner(Object owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }
}
