// R8 lambda host in the AppLovin namespace (the SDK is not served by any registry); its branch 16 is the sign-in library's own click handler.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterFragment;

public final class d_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public d_2(Object owner, int kind) {
        this.b = kind;
        this.c = owner;
    }

    @Override
    public final void onClick(View view) {
        if (b != 16) {
            throw new IllegalStateException("d_2 has no branch " + b);
        }
        SuspiciousEnterFragment.onChangePasswordClick((SuspiciousEnterFragment) c, view);
    }
}
