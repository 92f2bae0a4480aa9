/*
 * Shared PrimitiveParam descriptor, built with the same number 1 as DebugJsonMethod and
 * StashCellMethod.
 */
package com.yandex.passport.internal.methods;

public final class TrackIdRequestMethod extends PrimitiveParam {
    public static final TrackIdRequestMethod INSTANCE = new TrackIdRequestMethod();

    public TrackIdRequestMethod() {
        super("track-id", 1);
    }
}
