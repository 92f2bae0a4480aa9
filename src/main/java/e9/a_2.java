package e9;

import kotlin.math.MathKt;

/**
 * R8 merged kotlin.math functions with app functions into this class; the library members are
 * handed on to the real kotlin.math.
 */
public final class a_2 {
    private a_2() {
    }

    /** MathKt.roundToLong */
    public static long P(double value) {
        // Ties round up. NaN throws IllegalArgumentException, and values beyond Long's range clamp
        // to its bounds.
        return MathKt.roundToLong(value);
    }

    /** Ends the sign-in router (bouncer) activity with [result] as its activity result. */
    public static void n(android.app.Activity activity, com.yandex.passport.api.BouncerApiResult result) {
        // The result must be set before finish, or the caller never receives it.
        activity.setResult(result.getResultCode(), result.toIntent());
        activity.finish();
    }
}
