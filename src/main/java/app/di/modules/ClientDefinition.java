/*
 * Factory lambda for a Koin singleton that builds a NoOpPurchaseSink without reading the scope or
 * parameters; RepositoryModuleDefinition registers it and also binds it to PurchaseSink.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.revenue.NoOpPurchaseSink;

public final class ClientDefinition extends Lambda<NoOpPurchaseSink> implements Function2<Scope, ParametersHolder, NoOpPurchaseSink> {
    public ClientDefinition() {
        super(2);
    }

    @Override
    public NoOpPurchaseSink invoke(Scope $this$single, ParametersHolder it) {
        return new NoOpPurchaseSink();
    }
}
