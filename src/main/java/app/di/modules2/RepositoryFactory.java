/*
 * Koin singleton body that builds a GameUrlProvider from the BaseUrlFeature that a_2.f returns for
 * the scope and parameters. AppModuleDefinition also binds the result as CookieUrlProvider.
 */
package app.di.modules2;

import ads.crypto.GameUrlProvider;

import ads.loader.BaseUrlFeature;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RepositoryFactory extends Lambda implements Function2 {

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaseUrlFeature baseUrlFeature = (BaseUrlFeature) androidx.appcompat.widget.a_2.f((Scope) obj, "$this$single", (ParametersHolder) obj2, "it",
                BaseUrlFeature.class, null, null);
        return new GameUrlProvider(baseUrlFeature);
    }
}
