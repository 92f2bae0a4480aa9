package upgrade;

import com.yandex.passport.api.NeedState;

/**
 * Class merged by the code shrinker: static helpers of several files. For the account upgrade,
 * whether a status the library reports means the upgrade screen is to be shown.
 */
public final class BucketCapacityCheck {
    private BucketCapacityCheck() {
    }

    /** The account must finish its registration: the library asks for it or requires it. */
    public static boolean needsUpgrade(NeedState state) {
        // Every other state, and null, gives false.
        return state == NeedState.NEEDED || state == NeedState.REQUIRED;
    }

    /** A relevance check finds the upgrade relevant when the account needs it. */
    public static boolean isRelevant(NeedState state) {
        // The same rule as needsUpgrade, under the name relevance checks call.
        return needsUpgrade(state);
    }
}
