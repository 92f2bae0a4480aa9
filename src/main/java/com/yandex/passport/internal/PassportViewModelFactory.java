/*
 * Creates view models through the AndroidX ViewModelProvider, so an instance lives in the
 * activity's or fragment's ViewModelStore and is reused on later lookups. Each factory accepts
 * only the one class it was made for and builds it with a Callable. Checked exceptions from the
 * Callable are wrapped in RuntimeException. The fragment variant runs the Callable eagerly and
 * hands the result to the factory, so an instance is built even when the store already holds one
 * and then discarded.
 */
package com.yandex.passport.internal;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.yandex.passport.internal.ui.base.BaseViewModel;

import java.util.concurrent.Callable;

public class PassportViewModelFactory<Z extends BaseViewModel> implements ViewModelProvider.Factory {
    
    @NonNull
    private final Callable<Z> creator;
    @NonNull
    private final Class<Z> viewModelClass;

    private PassportViewModelFactory(@NonNull final Class<Z> cls, @NonNull final Callable<Z> callable) {
        this.viewModelClass = cls;
        this.creator = callable;
    }

    
    public static <T extends BaseViewModel> T from(@NonNull final FragmentActivity fragmentActivity, @NonNull final Class<T> cls, @NonNull final Callable<T> callable) {
        // The provider returns the stored model if one exists; only otherwise does it call create.
        return (T) new ViewModelProvider(fragmentActivity, (ViewModelProvider.Factory)new PassportViewModelFactory((Class)cls, (Callable)callable)).get(cls);
    }

    
    public <T extends ViewModel> T create(@NonNull final Class<T> cls) {
        // Compared by reference, so requesting a subclass or any other class throws.
        if (cls != this.viewModelClass) {
            throw new IllegalStateException("Unknown ViewModel class");
        }
        try {
            return (T)this.creator.call();
        }
        catch (final RuntimeException runtimeException) {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped below.
            throw runtimeException;
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** The view model built ahead, as the factory's creator hands it out (see {@link #from(Fragment, Callable)}). */
    public static <T extends BaseViewModel> T provide(@NonNull final T viewModel) {
        return viewModel;
    }

    
    public static <T extends BaseViewModel> T from(@NonNull final Fragment fragment, @NonNull final Callable<T> callable) {
        BaseViewModel baseViewModel;
        try {
            baseViewModel = callable.call();
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
        // The concrete runtime class becomes the store key, not the declared type T.
        final Class<? extends BaseViewModel> modelClass = baseViewModel.getClass();
        // The factory hands out the instance that was already created above
        return (T) new ViewModelProvider(fragment, (ViewModelProvider.Factory)new PassportViewModelFactory(modelClass, (Callable) () -> baseViewModel)).get(modelClass);
    }
}
