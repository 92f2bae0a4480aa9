/*
 * Factory lambda for a Koin singleton that returns a new NoOpRevenueSink;
 * RepositoryModuleDefinition registers it and binds it to AdRevenueSink.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.revenue.NoOpRevenueSink;

public final class RepositoryImplDefinition extends Lambda<NoOpRevenueSink> implements Function2<Scope, ParametersHolder, NoOpRevenueSink> {
    public RepositoryImplDefinition() {
        super(2);
    }

    @Override
    public NoOpRevenueSink invoke(Scope $this$single, ParametersHolder it) {
        return new NoOpRevenueSink();
    }
}
