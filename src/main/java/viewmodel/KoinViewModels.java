/*
 * Gets a ViewModel for a Kotlin class from the given ViewModelStore. If none is stored, it builds
 * one through Koin's KoinViewModelFactory, using the given scope and parameter supplier.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import z9.k_2;

public final class KoinViewModels {
    public static ViewModel createViewModel(KClass vmClass, ViewModelStore viewModelStore, CreationExtras extras, org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 params) {
        k_2.h(vmClass, "vmClass");
        k_2.h(viewModelStore, "viewModelStore");
        k_2.h(scope, "scope");
        // The resulting Java Class is the key ViewModelProvider.get uses within the store.
        Class javaClass = a0.a_2.F(vmClass);
        // get returns the instance already stored for that key; only when none exists does the
        // factory create one and store it.
        return new ViewModelProvider(viewModelStore, new KoinViewModelFactory(vmClass, scope, null, params), extras).get(javaClass);
    }
}
