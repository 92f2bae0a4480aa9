package com.yandex.passport.internal.ui.authbytrack;

import com.yandex.passport.internal.ui.suspicious.ChangePasswordData;
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterFragment;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

/**
 * Hands the change-password page data, once it arrives, to the screen that asked for it. The
 * suspicious-enter screen (kind 7) is the only one that does.
 */
public final class ChangePasswordObserver implements NotNullableObserver<ChangePasswordData> {
    public final Object target;
    public final int kind;

    public ChangePasswordObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(ChangePasswordData value) {
        // The kind is not read: the target is always taken as a SuspiciousEnterFragment, and a
        // target of another type throws ClassCastException.
        SuspiciousEnterFragment.onChangePasswordData((SuspiciousEnterFragment) this.target, value);
    }
}
