/*
 * Sends an authorization to a track by running SendAuthToTrackContinuation, given this performer
 * and the method, through BlockingUtilKt.runBlockingCatchingFlat and returning its result. The
 * static convertException translates internal exceptions into the public Passport exception types;
 * it uses the performer only to require that it is non-null.
 */
package com.yandex.passport.internal.methods.performer;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;

import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportAuthorizationException;
import com.yandex.passport.api.exception.PassportEmptyResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.NetworkErrorException;
import com.yandex.passport.internal.network.exception.TrackExpiredException;

public final class SendAuthToTrackPerformer implements Performer {
    public final DeviceAuthorizationHelper deviceAuthorizationHelper;

    public SendAuthToTrackPerformer(DeviceAuthorizationHelper deviceAuthorizationHelper) {
        z9.k_2.h(deviceAuthorizationHelper, "deviceAuthorizationHelper");
        this.deviceAuthorizationHelper = deviceAuthorizationHelper;
    }

    // Maps internal failures to the public exception types; others are returned unchanged
    public static final Throwable convertException(SendAuthToTrackPerformer performer, Throwable e, String trackId) {
        Objects.requireNonNull(performer);
        // Checks run top to bottom and the first matching type wins; TrackExpiredException becomes
        // PassportAuthorizationException carrying the track id, and a NetworkErrorException with a
        // null message yields PassportAccountNotFoundException with an empty string.
        if (e instanceof EmptyResultException) {
            e = new PassportEmptyResultException();
        } else if (e instanceof TrackExpiredException) {
            e = new PassportAuthorizationException(trackId);
        } else if (e instanceof NetworkErrorException) {
            String message = e.getMessage();
            e = new PassportAccountNotFoundException(message == null ? "" : message);
        } else if ((e instanceof IOException) || (e instanceof JSONException)) {
            e = new PassportNetworkException(e);
        }
        return e;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod method) {
        PassportMethod.SendAuthToTrackMethod sendAuthToTrackMethod = (PassportMethod.SendAuthToTrackMethod) method;
        z9.k_2.h(sendAuthToTrackMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new SendAuthToTrackContinuation(this, sendAuthToTrackMethod, null));
    }
}
