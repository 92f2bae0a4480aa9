/*
 * A single NotNullableObserver routes each value to a static fragment handler chosen by type: 0 to
 * AuthSdkFragment state changes, 1 to SocialBindingFragment progress, and any other type to
 * AuthInWebViewFragment error events.
 */
package com.yandex.passport.internal.ui.authsdk;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.social.SocialBindingFragment;
import com.yandex.passport.internal.ui.tv.AuthInWebViewFragment;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

public final class TypedFragmentObserver implements NotNullableObserver {
    public final int type;
    public final Fragment fragment;

    public TypedFragmentObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object value) {
        // The fragment and value are cast to the chosen case's types, so a mismatched pairing
        // throws ClassCastException when a value arrives.
        switch (type) {
            case 0 : AuthSdkFragment.onStateChanged((AuthSdkFragment)fragment, (AuthSdkPresenter.UiState)value); break;
            case 1 : SocialBindingFragment.onProgressChanged((SocialBindingFragment)fragment, (Boolean)value); break;
            default: AuthInWebViewFragment.handleErrorEvent((AuthInWebViewFragment)fragment, (EventError)value);
        }
    }
}
