/*
 * Shared ParcelableParam descriptor typed to TrackId; its string uses an underscore where
 * TrackIdRequestMethod's uses a hyphen.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.TrackId;

public final class TrackIdMethod extends ParcelableParam<TrackId> {
    public static final TrackIdMethod INSTANCE = new TrackIdMethod();

    public TrackIdMethod() {
        super("track_id", true);
    }
}
