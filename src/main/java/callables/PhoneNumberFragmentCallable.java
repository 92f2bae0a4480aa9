package callables;

import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberFragment;

import java.util.concurrent.Callable;

/**
 * Builds the phone number screen of a registration for the track; the kind is the caller's label
 * and picks nothing else.
 */
public final class PhoneNumberFragmentCallable implements Callable {
    public final RegTrack regTrack;
    public final int kind;

    public PhoneNumberFragmentCallable(RegTrack regTrack, int kind) {
        this.regTrack = regTrack;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Each call builds a new screen, and every one of them uses the track passed in at
        // construction.
        return PhoneNumberFragment.newInstance(regTrack);
    }
}
