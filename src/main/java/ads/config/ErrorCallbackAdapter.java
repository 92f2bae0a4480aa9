/*
 * Lets a no-argument Function0 be passed where a Function1<Throwable, Unit> handler is expected.
 */
package ads.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Ignores the throwable and runs the callback
public final class ErrorCallbackAdapter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function0<Unit> callback;

    public ErrorCallbackAdapter(Function0<Unit> callback) {
        // Arity 1 matches the single Throwable parameter of Function1.
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(Throwable it) {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
