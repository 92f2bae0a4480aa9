/*
 * Turns an incoming push message into a typed payload and hands it to the push subscription
 * manager. It reads the Bundle from an OnPushMessageReceivedMethod and sorts it by its keys. It
 * then builds a SuspiciousEnterPush or a WebScenarioPush from string entries and dispatches it.
 * The payload is null when the bundle fits neither kind. A missing required key or an unparsable
 * protocol number throws instead of dispatching.
 */
package com.yandex.passport.internal.methods.performer;

import android.os.Bundle;

import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.push.SuspiciousEnterPush;
import com.yandex.passport.internal.push.WebScenarioPush;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class PushFromBundleMapper extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final PushFromBundleMapper INSTANCE = new PushFromBundleMapper();

    public PushFromBundleMapper() {
        // Two parameters, matching invoke's dependencies and method arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object accountSyncDependencies, Object passportMethod) {
        payload.Push pushPayload;
        float f10;
        AccountSyncDependencies accountSyncDependencies2 = (AccountSyncDependencies) accountSyncDependencies;
        PassportMethod passportMethod2 = (PassportMethod) passportMethod;
        Intrinsics.checkNotNullParameter(accountSyncDependencies2, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(passportMethod2, "it");
        PassportMethod.OnPushMessageReceivedMethod pushFromBundleMethod = (PassportMethod.OnPushMessageReceivedMethod) passportMethod2;
        String type = pushFromBundleMethod.keyArg.value;
        Bundle bundle = (Bundle) pushFromBundleMethod.payloadArg.value;
        PushPayloadFactory pushPayloadFactory = accountSyncDependencies2.pushFeature;
        Objects.requireNonNull(pushPayloadFactory);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("am_event");
        // The kind code is 1 when am_event equals "security", otherwise 2 when webview_url is
        // present, otherwise 0. A security event wins even if webview_url is also set, and
        // areEqual treats a missing am_event as no match.
        int i10 = 2;
        if (Intrinsics.areEqual(string, "security")) {
            i10 = 1;
        } else if (bundle.getString("webview_url") == null) {
            i10 = 0;
        }
        if (i10 != 0) {
            // The value returned for the kind code picks the branch: 0 builds a
            // SuspiciousEnterPush, 1 builds a WebScenarioPush, and anything else throws
            // NoWhenBranchMatchedException.
            int b10 = g.d_2.b(i10);
            if (b10 == 0) {
                String string2 = bundle.getString("am_event");
                if (string2 != null) {
                    pushPayload = new SuspiciousEnterPush(string2, bundle.getString("am_service"), bundle.getString("browser_name"), bundle.getString("ip"), bundle.getString("location"), bundle.getString("map_url"), pushPayloadFactory.getTimestamp(bundle), pushPayloadFactory.getUid(bundle), bundle.getString("push_id"), bundle.getString("title"), bundle.getString("body"), bundle.getString("subtitle"));
                } else {
                    throw new IllegalStateException("missing key am_event".toString());
                }
            } else if (b10 == 1) {
                String string3 = bundle.getString("passp_am_proto");
                if (string3 != null) {
                    // Text such as "2.5" parses to 2.5, while non-numeric text throws
                    // NumberFormatException; an absent key gives -1.0.
                    f10 = Float.parseFloat(string3);
                } else {
                    f10 = -1.0f;
                }
                String string4 = bundle.getString("push_service");
                long timestamp = pushPayloadFactory.getTimestamp(bundle);
                // Holds what getUid returns and is passed as the fourth WebScenarioPush argument.
                long ttl = pushPayloadFactory.getUid(bundle);
                String string5 = bundle.getString("push_id");
                String string6 = bundle.getString("min_am_version");
                String string7 = bundle.getString("title");
                String string8 = bundle.getString("body");
                // Boolean.parseBoolean is true only for "true" in any letter case, so a missing
                // value or "1" gives false.
                boolean parseBoolean = Boolean.parseBoolean(bundle.getString("is_silent"));
                String string9 = bundle.getString("subtitle");
                String string10 = bundle.getString("webview_url");
                if (string10 != null) {
                    pushPayload = new WebScenarioPush(f10, string4, timestamp, ttl, string5, string7, string8, string9, string6, Boolean.valueOf(parseBoolean), string10, Boolean.valueOf(Boolean.parseBoolean(bundle.getString("require_web_auth"))));
                } else {
                    throw new IllegalStateException("missing key webview_url".toString());
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // No recognised kind; null is still dispatched below.
            pushPayload = null;
        }
        accountSyncDependencies2.pushSubscriptionManager.dispatch(pushPayload);
        return Unit.INSTANCE;
    }
}
