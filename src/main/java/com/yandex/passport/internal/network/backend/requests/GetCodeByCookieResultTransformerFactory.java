/*
 * Returns a new GetCodeByCookieRequest.GetCodeByCookieResultTransformer on each get(). The
 * stateless factory is shared through one instance.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class GetCodeByCookieResultTransformerFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        public static final GetCodeByCookieResultTransformerFactory INSTANCE = new GetCodeByCookieResultTransformerFactory();
    }

    @Override
    public final Object get() {
        return new GetCodeByCookieRequest.GetCodeByCookieResultTransformer();
    }
}
