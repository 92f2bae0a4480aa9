/*
 * A singleton one-argument function that checks its AdLoadResult argument is non-null and returns
 * Unit, so a request can be made without acting on its outcome.
 */
package ads.webbridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResult extends Lambda implements Function1 {

    public static final IgnoreResult INSTANCE = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        Intrinsics.checkNotNullParameter((AdLoadResult) argument, "it");
        return Unit.INSTANCE;
    }
}
