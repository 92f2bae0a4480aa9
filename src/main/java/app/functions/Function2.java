/*
 * Function type taking two arguments, P1 and P2, and returning R.
 */
package app.functions;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
