// The sign-in library's own click handler (branch 16), in the click class R8 merged it into under an AppLovin package name.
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
        // Only kind 16 has a handler; any other kind throws at the first click.
        if (b != 16) {
            throw new IllegalStateException("d_2 has no branch " + b);
        }
        // The owner must be the SuspiciousEnterFragment, and the clicked view is passed on.
        SuspiciousEnterFragment.onChangePasswordClick((SuspiciousEnterFragment) c, view);
    }
}
