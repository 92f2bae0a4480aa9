/*
 * Adapts five different callbacks to one NotNullableObserver. The constructor stores a target
 * object and a branch number. Each onChanged casts the target and the new value to the types that
 * branch expects and forwards them to one method. Nothing is checked until a value arrives, so a
 * target or value of the wrong type for its branch throws a ClassCastException at that point.
 */
package com.yandex.passport.internal.ui.autologin;

import android.util.Pair;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.base.BaseNextFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierSmartLockFragment;
import com.yandex.passport.internal.ui.social.SocialFragment;
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterFragment;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

public final class ObserverDispatcher implements NotNullableObserver {
    public final Object target;
    public final int branch;

    public ObserverDispatcher(
            Object target,
            int branch
    ) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.branch) {
            case 0: {
                AutoLoginRetryActivity.onProgressChanged((AutoLoginRetryActivity) this.target, (Boolean) object);
                return;
            }
            case 1: {
                ((BaseNextFragment) this.target).onShowProgress((Boolean) object);
                return;
            }
            case 2: {
                IdentifierSmartLockFragment.dispatchSaveToSmartLock(
                        (IdentifierSmartLockFragment) this.target,
                        (Pair) object);
                return;
            }
            case 3: {
                SocialFragment.onAccountReceived((SocialFragment) this.target, (MasterAccount) object);
                return;
            }
            // Branch 4, and any other value outside 0 to 3, lands here and delivers a
            // MasterAccount to SuspiciousEnterFragment.
            default:
                SuspiciousEnterFragment.onAccountMessage(
                        (SuspiciousEnterFragment) this.target,
                        (MasterAccount) object);
        }
    }
}
