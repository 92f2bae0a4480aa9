package app.memo;

import app.functions.Function0;

/**
 * Adds nothing to Function0. It names the type several MemoFactory suppliers return.
 */
public interface ValueSupplier<T> extends Function0<T> {
}
