/*
 * Routes LiveData changes to one of two handlers by kind. Kind 0 passes the new value as a Boolean
 * to the password fragment's handler, together with its Domik config. Any other kind forwards the
 * value to the single live event's pending dispatch for the wrapped observer.
 */
package com.yandex.passport.internal.ui.domik.password;

import androidx.lifecycle.Observer;

import com.yandex.passport.internal.ui.domik.DomikConfig;
import com.yandex.passport.internal.ui.util.NotNullableObserver;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;

public final class PasswordObserver implements Observer {
    public final int index;
    public final Object target;
    public final Object argument;

    public PasswordObserver(Object target, Object argument, int kind) {
        this.index = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (this.index != 0) {
            SingleLiveEvent.dispatchPending((SingleLiveEvent) this.target, (NotNullableObserver) this.argument, obj);
        } else {
            // The value must be a Boolean or null here, and any other type throws
            // ClassCastException.
            PasswordFragment.handleBooleanChange((PasswordFragment) this.target, (DomikConfig) this.argument, (Boolean) obj);
        }
    }
}
