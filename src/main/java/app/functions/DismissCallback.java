package app.functions;

import lambdas.Function;

/**
 * Zero-argument function; invoke takes nothing and returns R.
 */
public interface DismissCallback<R> extends Function<R> {
    R invoke();
}
