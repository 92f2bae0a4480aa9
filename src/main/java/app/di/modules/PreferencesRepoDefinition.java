/*
 * Factory lambda for the PreferencesRepository singleton that resolves SharedPreferences,
 * LocalStore and EventLogger from the scope and passes them to the constructor in that order.
 * LocalStore is found through the interface mapping added by DataSourceModuleDefinition or
 * RepositoryModuleDefinition, while EventLogger comes from the bean CoreModuleDefinition declares
 * under its concrete class.
 */
package app.di.modules;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import analytics.EventLogger;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.prefs2.PreferencesRepository;
import storage.LocalStore;

public final class PreferencesRepoDefinition extends Lambda<PreferencesRepository> implements Function2<Scope, ParametersHolder, PreferencesRepository> {
    public PreferencesRepoDefinition() {
        super(2);
    }

    @Override
    public PreferencesRepository invoke(Scope $this$single, ParametersHolder it) {
        SharedPreferences prefs = $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        LocalStore store = $this$single.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
        EventLogger sync = $this$single.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null);
        return new PreferencesRepository(prefs, store, sync);
    }
}
