/*
 * Stateless Dagger factory that builds a new SlothJsApi on every get call. Holder keeps one shared
 * factory instance.
 */
package com.yandex.passport.sloth.ui;

public final class SlothJsApiProvider implements dagger.internal.Factory {
    @Override // k9.Provider
    public final Object get() {
        return new SlothJsApi();
    }

    public static final class Holder {
        public static final SlothJsApiProvider INSTANCE = new SlothJsApiProvider();
    }
}
