/*
 * Routes a view's focus changes to a static handler on its fragment, chosen by kind: 0 goes to
 * BaseChooseLoginFragment and any other value to MailPasswordLoginFragment.
 */
package com.yandex.passport.internal.ui.domik.chooselogin;

import android.view.View;

import com.yandex.passport.internal.ui.base.BaseNextFragment;
import com.yandex.passport.internal.ui.social.MailPasswordLoginFragment;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BaseNextFragment fragment;

    /**
     * The fragment must match the kind, because onFocusChange casts it to that class and a
     * mismatch throws ClassCastException.
     */
    public LoginFocusListener(BaseNextFragment baseNextFragment, int i) {
        this.kind = i;
        this.fragment = baseNextFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                BaseChooseLoginFragment.onLoginFocusChanged((BaseChooseLoginFragment) this.fragment, view, z);
                return;
            default:
                MailPasswordLoginFragment.onFieldFocusChanged((MailPasswordLoginFragment) this.fragment, view, z);
                return;
        }
    }
}
