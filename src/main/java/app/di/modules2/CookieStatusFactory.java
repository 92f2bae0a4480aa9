package app.di.modules2;

import ads.crypto.CookieStatus;
import ads.crypto.CookieUrlProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Single lambda that builds the cookies-ready status (ModelService) from the URL provider, which
 * the GameUrlProvider single serves.
 */
public final class CookieStatusFactory extends Lambda implements Function2 {

    /**
     * No shared instance, so each registration constructs its own lambda.
     */
    public CookieStatusFactory() {
        // Arity 2, matching the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object cookieUrlProvider = androidx.appcompat.widget.a_2.f((Scope) obj, "$this$single", (ParametersHolder) obj2, "it", CookieUrlProvider.class, null, null);
        // The cast requires a CookieUrlProvider, not just any object.
        return new CookieStatus((CookieUrlProvider) cookieUrlProvider);
    }
}
