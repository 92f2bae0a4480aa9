package factories;

import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.username.UsernameInputFragment;

import java.util.concurrent.Callable;

/** Builds the name screen of a registration for the track; the kind is the caller's label. */
public final class TrackScreenFactory implements Callable {
    public final RegTrack regTrack;
    public final int kind;

    public TrackScreenFactory(RegTrack regTrack, int kind) {
        this.regTrack = regTrack;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Each call makes a new name screen for the same track.
        return UsernameInputFragment.newInstance(regTrack);
    }
}
