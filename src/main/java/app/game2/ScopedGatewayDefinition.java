/*
 * Koin scoped definition that builds CorsHeaders from a CookieUrlProvider obtained through a
 * helper call on the scope and parameters; it is scoped to KoinActivity, so the OfflineWebClient
 * in the same scope receives this instance.
 */
package app.game2;

import ads.crypto.CookieUrlProvider;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import offline.CorsHeaders;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ScopedGatewayDefinition extends Lambda implements Function2 {

    public ScopedGatewayDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$scoped, Object _it) {
        CookieUrlProvider cookieUrlProvider = (CookieUrlProvider) androidx.appcompat.widget.a_2.f((Scope) $this$scoped, "$this$scoped", (ParametersHolder) _it, "it",
                CookieUrlProvider.class, null, null);
        return new CorsHeaders(cookieUrlProvider);
    }
}
