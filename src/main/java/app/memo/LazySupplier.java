package app.memo;

import app.functions.DismissCallback;

/**
 * Adds nothing to DismissCallback. It only names the type createLazyValue returns.
 */
public interface LazySupplier<P> extends DismissCallback<P> {
}
