/*
 * Function type taking no arguments and returning a result of type R.
 */
package app.functions;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
