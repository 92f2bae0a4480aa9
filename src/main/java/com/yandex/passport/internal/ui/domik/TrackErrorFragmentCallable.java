package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;

import java.util.concurrent.Callable;

/** Builds the identifier screen for the track, showing the error (if any) once it is up. */
public final class TrackErrorFragmentCallable implements Callable {
    public final AuthTrack track;
    public final EventError error;
    public final int kind;

    public TrackErrorFragmentCallable(AuthTrack track, EventError error, int kind) {
        this.track = track;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Every call builds a new identifier screen from the same track and error.
        return IdentifierFragment.Companion.newInstance(track, error);
    }
}
