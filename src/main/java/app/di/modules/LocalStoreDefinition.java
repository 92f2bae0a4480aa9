/*
 * Factory lambda for a Koin singleton that constructs LocalStoreImpl with no dependencies;
 * DataSourceModuleDefinition registers it and binds it to LocalStore, which other factories
 * resolve.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import storage.LocalStoreImpl;

public final class LocalStoreDefinition extends Lambda<LocalStoreImpl> implements Function2<Scope, ParametersHolder, LocalStoreImpl> {
    public LocalStoreDefinition() {
        super(2);
    }

    @Override
    public LocalStoreImpl invoke(Scope $this$single, ParametersHolder it) {
        return new LocalStoreImpl();
    }
}
