package com.yandex.passport.internal.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.PassportViewModelFactory;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.authsdk.TypedViewObserver;
import com.yandex.passport.internal.ui.autologin.ObserverDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the sign-in library's screens: builds the screen's view model from the process
 * component (kept across configuration changes), hands its errors to {@link #onErrorCode} and its
 * progress to {@link #onShowProgress}, and dismisses the dialogs the screen registered when its
 * view goes.
 */
public abstract class BaseNextFragment<V extends BaseViewModel> extends Fragment {

    protected V viewModel;

    @NonNull
    private final List<Dialog> dialogs = new ArrayList<>();

    /** Builds this screen's view model; called once per fragment from {@link #onCreate}. */
    public abstract V createViewModel(@NonNull PassportProcessGlobalComponent component);

    public abstract void onErrorCode(@NonNull EventError errorCode);

    public abstract void onShowProgress(boolean show);

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PassportProcessGlobalComponent component = DiComponentProvider.getPassportProcessGlobalComponent();
        viewModel = PassportViewModelFactory.from(this, () -> createViewModel(component));
        // This runs on every onCreate, also when the view model was kept; savedInstanceState is
        // null on a fresh start.
        viewModel.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both are tied to the view's lifecycle, so they stop when the view goes and attach again
        // to the next view.
        viewModel.getErrorCodeEvent().observe(getViewLifecycleOwner(), new TypedViewObserver(this, 1));
        viewModel.getShowProgressData().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model saves into the fragment's state, which onCreate hands back to it on
        // recreation.
        viewModel.onSaveState(outState);
    }

    /** Keeps the dialog so that it is dismissed together with the screen's view. */
    protected void registerDialog(@NonNull Dialog dialog) {
        // The dialog stays listed until the view is destroyed.
        dialogs.add(dialog);
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // Only dialogs still showing are dismissed. The list is emptied, so the next view starts
        // with no dialogs.
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
        super.onDestroyView();
    }
}
