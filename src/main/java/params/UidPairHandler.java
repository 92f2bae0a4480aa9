package params;

import android.os.Bundle;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.BundleKeyHandler;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries a pair of uids in a passport method call: each uid as its own nested bundle, the first
 * under "first-uid" and the second under "second-uid" (the keys PerformLinkageForceMethod reads).
 */
public final class UidPairHandler implements BundleKeyHandler<Pair<? extends Uid, ? extends Uid>> {
    /**
     * The handler has no state and a private constructor, so this one instance is shared.
     */
    public static final UidPairHandler INSTANCE = new UidPairHandler();

    private static final String FIRST_KEY = "first-uid";
    private static final String SECOND_KEY = "second-uid";

    private UidPairHandler() {
    }

    @Override
    public String getKey() {
        // Only the first key is reported, but read still needs both nested bundles.
        return FIRST_KEY;
    }

    @Override
    public Pair<? extends Uid, ? extends Uid> read(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Bundle first = bundle.getBundle(FIRST_KEY);
        Bundle second = bundle.getBundle(SECOND_KEY);
        // If either uid is missing the read fails; a partial pair is never returned.
        if (first == null || second == null) {
            throw new IllegalStateException("both uids are must be in the args");
        }
        return new Pair<>(Uid.Companion.fromBundle(first), Uid.Companion.fromBundle(second));
    }

    @Override
    public void write(Bundle bundle, Pair<? extends Uid, ? extends Uid> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The two keys are written exactly as read looks them up, each uid as its own nested
        // bundle.
        bundle.putBundle(FIRST_KEY, value.getFirst().toBundle());
        bundle.putBundle(SECOND_KEY, value.getSecond().toBundle());
    }
}
