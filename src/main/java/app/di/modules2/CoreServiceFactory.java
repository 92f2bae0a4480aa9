/*
 * Koin factory body that builds a new ServiceImpl on every lookup. Its CookieUrlProvider comes
 * from a_2.f, called with the scope and parameters, and is bound in AppModuleDefinition to the
 * shared GameUrlProvider singleton.
 */
package app.di.modules2;

import ads.crypto.CookieUrlProvider;
import ads.crypto.ServiceImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CoreServiceFactory extends Lambda implements Function2 {

    public CoreServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CookieUrlProvider cookieUrlProvider = (CookieUrlProvider) androidx.appcompat.widget.a_2.f((Scope) obj, "$this$factory", (ParametersHolder) obj2, "it",
                CookieUrlProvider.class, null, null);
        return new ServiceImpl(cookieUrlProvider);
    }
}
