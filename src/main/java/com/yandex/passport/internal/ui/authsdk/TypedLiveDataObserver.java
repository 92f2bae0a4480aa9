/*
 * One LiveData Observer class stands in for seven callbacks: type picks which static handler
 * receives the target and the observed value. Cases 0 to 5 are fixed, and every other type
 * forwards to NotNullMutableLiveData.dispatchValue with the target treated as a
 * NotNullableObserver.
 */
package com.yandex.passport.internal.ui.authsdk;

import androidx.lifecycle.Observer;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.common.BasePhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.native_to_browser.NativeToBrowserAuthFragment;
import com.yandex.passport.internal.ui.domik.suggestions.AccountSuggestionsViewModel;
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

public final class TypedLiveDataObserver implements Observer {
    public final int type;
    public final Object target;

    public TypedLiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override public final void onChanged(Object value) {
        // Each case casts target and value to its own types; for example, type 2 expects a
        // DomikActivity and a String message. Because target is an Object, a wrong pairing is
        // accepted at construction and only fails with ClassCastException once a value is
        // observed.
        switch (type) {
            case 0 : TurboAppFragment.onErrorEvent((TurboAppFragment)target, (EventError)value); break;
            case 1 : BaseViewModel.forwardErrorCode((BaseViewModel)target, (EventError)value); break;
            case 2 : DomikActivity.onMessageEvent((DomikActivity)target, (String)value); break;
            case 3 : BasePhoneNumberFragment.onPhoneProgressChanged((BasePhoneNumberFragment)target, (Boolean)value); break;
            case 4 : NativeToBrowserAuthFragment.observeShowProgress((NativeToBrowserAuthFragment)target, (Boolean)value); break;
            case 5 : AccountSuggestionsViewModel.postProgress((AccountSuggestionsViewModel)target, (Boolean)value); break;
            // The value is passed through uncast here; only the target is cast.
            default: NotNullMutableLiveData.dispatchValue((NotNullableObserver)target, value);
        }
    }
}
