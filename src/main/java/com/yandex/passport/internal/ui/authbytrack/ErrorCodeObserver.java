package com.yandex.passport.internal.ui.authbytrack;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterFragment;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

/**
 * Hands a failed sign-in's error to the screen that shows it. The suspicious-enter screen (kind 7)
 * offers to sign in again.
 */
public final class ErrorCodeObserver implements NotNullableObserver<EventError> {
    public final Object target;
    public final int kind;

    public ErrorCodeObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(EventError value) {
        // The cast runs whatever the kind is, so the target must be a SuspiciousEnterFragment; any
        // other target throws ClassCastException.
        SuspiciousEnterFragment.onAuthorizeError((SuspiciousEnterFragment) this.target, value);
    }
}
