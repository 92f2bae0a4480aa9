package app.memo;

import app.functions.DismissCallback;

/**
 * Adds nothing to DismissCallback. It names the type several MemoFactory suppliers return.
 */
public interface ValueSupplier<T> extends DismissCallback<T> {
}
