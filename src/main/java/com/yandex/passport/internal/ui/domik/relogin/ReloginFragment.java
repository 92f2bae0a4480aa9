/*
 * The fragment only shows a progress layout while the view model drives the relogin. newInstance
 * stores the account-change flag in the arguments beside the track. On first creation, onCreate
 * reads the flag back and starts the relogin with the current track. After a recreation,
 * savedInstanceState is non-null and nothing is started again, so the running relogin is not
 * restarted. The view model is created by the domik component.
 */
package com.yandex.passport.internal.ui.domik.relogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

/**
 * Signing in again to a known account: a progress screen while the backend says how the account
 * signs in; the view model then opens the screen for that (password, SMS code, ...).
 */
public class ReloginFragment extends BaseDomikFragment<ReloginViewModel, AuthTrack> {

    public static final String FRAGMENT_TAG = ReloginFragment.class.getCanonicalName();

    /**
     * Argument key under which newInstance stores the flag and onCreate reads it back.
     */
    private static final String KEY_IS_ACCOUNT_CHANGE_ALLOWED = "is_account_change_allowed";

    @NonNull
    public static ReloginFragment newInstance(@NonNull AuthTrack authTrack, boolean isAccountChangeAllowed) {
        ReloginFragment fragment = BaseDomikFragment.baseNewInstance(authTrack, ReloginFragment::new);
        // requireArguments throws when no arguments are set, so this relies on baseNewInstance
        // having set them. The flag is added to that bundle, which keeps the track next to it.
        fragment.requireArguments().putBoolean(KEY_IS_ACCOUNT_CHANGE_ALLOWED, isAccountChangeAllowed);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After a recreation the relogin would otherwise be started a
        // second time.
        if (savedInstanceState == null) {
            // getBoolean gives false if the key is missing.
            viewModel.startRelogin(currentTrack, requireArguments().getBoolean(KEY_IS_ACCOUNT_CHANGE_ALLOWED));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only a progress layout is shown, because this screen takes no input.
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().progressLayout, container, false);
    }

    @Override
    public ReloginViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newReloginViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.RELOGIN;
    }
}
