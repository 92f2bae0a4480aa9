package app.memo;

import app.functions.Function0;

/**
 * Adds nothing to Function0. It only names the type createLazyValue returns.
 */
public interface LazySupplier<P> extends Function0<P> {
}
