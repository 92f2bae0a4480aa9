package callables;

import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;

import java.util.concurrent.Callable;

/**
 * Builds the identifier screen for a fresh sign-in with the router's properties; the kind is the
 * caller's label and picks nothing else.
 */
public final class IdentifierFragmentCallable implements Callable {
    /**
     * Read only when call runs, so the login properties the router holds at that time are used.
     */
    public final DomikRouter router;
    public final int kind;

    public IdentifierFragmentCallable(DomikRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object call() {
        AuthTrack track = AuthTrack.Companion.create(router.loginProperties, null);
        // Each call returns a new screen on a new track.
        return IdentifierFragment.Companion.newInstance(track, null);
    }
}
