/*
 * Dagger factory that creates a new JsInjectCallback on each get call, while Holder keeps one
 * shared factory instance.
 */
package factories;

import dagger.internal.Factory;

public final class JsInjectCallbackProvider implements Factory {
    @Override
    public final Object get() {
        return new JsInjectCallback();
    }
    public static final class Holder {
        public static final JsInjectCallbackProvider instance = new JsInjectCallbackProvider();
    }

}
