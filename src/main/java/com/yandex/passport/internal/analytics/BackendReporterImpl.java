/*
 * Turns outcomes of device-auth backend calls and auth-to-track requests into analytics events
 * sent through one tracker. The three device-auth methods share one shape: a success event when
 * the result is not a Kotlin Result.Failure, then an error event carrying a stack trace when a
 * throwable can be pulled from the result. Temporary errors are reported with no success check,
 * and the auth-to-track report gathers the uid, half of the track id and an extra string into one
 * event.
 */
package com.yandex.passport.internal.analytics;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.exception.NetworkErrorException;

import kotlin.collections.MapsKt;
import kotlin.Result;
import kotlin.Pair;

/**
 * Default realization of {@link BackendReporter}.
 */
public final class BackendReporterImpl implements BackendReporter {
    /**
     * Sink for all events of this class; each event goes to trackEvent together with a map of
     * string attributes.
     */
    public final AnalyticsTrackerWrapper tracker;

    /**
     * @param analyticsTrackerWrapper tracker that receives the reports
     */
    public BackendReporterImpl(AnalyticsTrackerWrapper analyticsTrackerWrapper) {
                this.tracker = analyticsTrackerWrapper;
    }

    @Override
    public <T> void reportSubmit(Object result) {
        // The result is a boxed Kotlin Result value: anything other than a Result.Failure counts
        // as success and is tracked with an empty attribute map.
        if (!(result instanceof Result.Failure)) {
            this.tracker.trackEvent(AnalyticsEvent.DeviceAuthEvent.submitSuccess, MapsKt.emptyMap());
        }
        // The failure is reported in a separate step, only when a throwable comes back; its full
        // stack trace from Log.getStackTraceString is paired with the key error.
        Throwable error = interop.KotlinResults.exceptionOrNull(result);
        if (error != null) {
            this.tracker.trackEvent(AnalyticsEvent.DeviceAuthEvent.submitError, com.google.android.play.core.review.d_2.D0(new Pair<>("error", Log.getStackTraceString(error))));
        }
    }

    @Override
    public <T> void reportDeviceCode(Object result) {
        // Same success and error split as reportSubmit, using the device-code events.
        if (!(result instanceof Result.Failure)) {
            this.tracker.trackEvent(AnalyticsEvent.DeviceAuthEvent.deviceCodeSuccess, MapsKt.emptyMap());
        }
        Throwable error = interop.KotlinResults.exceptionOrNull(result);
        if (error != null) {
            this.tracker.trackEvent(AnalyticsEvent.DeviceAuthEvent.deviceCodeError, com.google.android.play.core.review.d_2.D0(new Pair<>("error", Log.getStackTraceString(error))));
        }
    }

    @Override
    public void reportTemporaryError(Throwable throwable) {
        // There is no result to inspect here: the throwable is always sent, as its stack trace
        // under the key error.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("error", Log.getStackTraceString(throwable));
        this.tracker.trackEvent(AnalyticsEvent.ErrorEvent.backendTemporaryError, arrayMap);
    }

    @Override
    public <T> void reportCommit(Object result) {
        // Same split again, using the commit events.
        if (!(result instanceof Result.Failure)) {
            this.tracker.trackEvent(AnalyticsEvent.DeviceAuthEvent.commitSuccess, MapsKt.emptyMap());
        }
        Throwable error = interop.KotlinResults.exceptionOrNull(result);
        if (error != null) {
            this.tracker.trackEvent(AnalyticsEvent.DeviceAuthEvent.commitError, com.google.android.play.core.review.d_2.D0(new Pair<>("error", Log.getStackTraceString(error))));
        }
    }

    @Override
    public <T> void reportSendAuthToTrack(Object result, Uid uid, String trackId, String extra) {
                        String substring;
        ArrayMap arrayMap = new ArrayMap();
        // uid and trackId are both dereferenced, so neither may be null; the numeric uid value is
        // sent as text.
        arrayMap.put("uid", String.valueOf(uid.value));
        // Only the second half of the track id is sent: for 10 characters, 10/2 is 5 and
        // characters 5 to 9 remain; for 7 characters, 7/2 is 3 and the last 4 remain; an empty id
        // gives an empty string.
        substring = trackId.substring(trackId.length() / 2);
        arrayMap.put("track_id_half", substring);
        // A missing extra becomes an empty string, so the extra key is present in every event.
        if (extra == null) {
            extra = "";
        }
        arrayMap.put("extra", extra);
        // success is 1 for any result that is not a Result.Failure.
        if (!(result instanceof Result.Failure)) {
            arrayMap.put("success", "1");
        }
        Throwable error = interop.KotlinResults.exceptionOrNull(result);
        if (error != null) {
            // NetworkErrorException is tested before the general Exception case so that its
            // message gets the status= prefix; any other Exception sends its bare message, which
            // may be null. A throwable that is not an Exception adds neither success nor error.
            if (error instanceof NetworkErrorException) {
                arrayMap.put("success", "0");
                arrayMap.put("error", "status=" + error.getMessage());
            } else if (error instanceof Exception) {
                arrayMap.put("success", "0");
                arrayMap.put("error", error.getMessage());
            }
        }
        // Exactly one event is sent whatever the outcome, always carrying uid, track_id_half and
        // extra.
        this.tracker.trackEvent(AnalyticsEvent.SendAuthToTrackEvent.request, arrayMap);
    }
}
