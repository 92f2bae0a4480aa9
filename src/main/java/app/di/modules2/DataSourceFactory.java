/*
 * Koin singleton body that builds a CookieWaiter from two values: the CookieUrlProvider from
 * a_2.f, called with the scope and parameters, and a ModelService fetched from the scope. Both are
 * root singletons in AppModuleDefinition, and ConfigRepositoryFactory later takes this waiter as a
 * dependency.
 */
package app.di.modules2;

import ads.crypto.CookieUrlProvider;
import ads.crypto.CookieWaiter;
import ads.crypto.ModelService;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DataSourceFactory extends Lambda implements Function2 {

    public DataSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        Object cookieUrlProvider = androidx.appcompat.widget.a_2.f(receiver, "$this$single", (ParametersHolder) obj2, "it", CookieUrlProvider.class, null, null);
        ModelService modelService = (ModelService) receiver.get(Reflection.getOrCreateKotlinClass(ModelService.class), null, null);
        return new CookieWaiter((CookieUrlProvider) cookieUrlProvider, modelService);
    }
}
