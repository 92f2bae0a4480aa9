/*
 * Factory lambda for a Koin singleton that constructs SettingsStoreImpl without using the scope or
 * parameters; RepositoryModuleDefinition registers it and exposes it under LocalStore.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import storage.SettingsStoreImpl;

public final class SettingsStoreDefinition extends Lambda<SettingsStoreImpl> implements Function2<Scope, ParametersHolder, SettingsStoreImpl> {
    public SettingsStoreDefinition() {
        super(2);
    }

    @Override
    public SettingsStoreImpl invoke(Scope $this$single, ParametersHolder it) {
        return new SettingsStoreImpl();
    }
}
