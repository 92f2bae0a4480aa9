/*
 * Default result callback for AdInstance: one shared one-argument function that takes an
 * AdLoadResult, rejects null and ignores it, so callers can call it before any show has stored a
 * real callback.
 */
package ads.webbridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdInstance$IgnoreResult extends Lambda implements Function1 {

    public static final AdInstance$IgnoreResult INSTANCE = new AdInstance$IgnoreResult();

    public AdInstance$IgnoreResult() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AdLoadResult it = (AdLoadResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
