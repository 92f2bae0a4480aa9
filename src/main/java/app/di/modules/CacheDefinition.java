/*
 * Factory lambda for a Koin singleton that constructs AdjustRevenueSink without reading the scope
 * or parameters; DataSourceModuleDefinition registers it and binds it to AdRevenueSink.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.revenue.AdjustRevenueSink;

public final class CacheDefinition extends Lambda<AdjustRevenueSink> implements Function2<Scope, ParametersHolder, AdjustRevenueSink> {
    public CacheDefinition() {
        // Arity 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    public AdjustRevenueSink invoke(Scope $this$single, ParametersHolder it) {
        return new AdjustRevenueSink();
    }
}
