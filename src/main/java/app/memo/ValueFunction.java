/*
 * Function1 subtype that adds no methods; createMemoizedFunction in MemoFactory returns it.
 */
package app.memo;

import app.functions.Function1;

public interface ValueFunction<P, R> extends Function1<P, R> {
}
