package com.yandex.passport.internal.ui.domik;

import java.util.concurrent.Callable;

/** Builds the screen that pulls the lite account of the track. */
public final class TrackFragmentCallable implements Callable {
    public final LiteTrack track;
    public final int kind;

    public TrackFragmentCallable(LiteTrack track, int kind) {
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Only keeps the track and kind; the screen is built when call() runs.
        return new LiteFragmentFactory(track, 0).call();
    }
}
