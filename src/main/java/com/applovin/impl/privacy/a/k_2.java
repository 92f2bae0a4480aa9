/*
 * Dialog click listener that forwards each click, with the dialog and button index, to one of two
 * static handlers chosen by the stored selector.
 */
package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.net.Uri;

public final class k_2 implements DialogInterface.OnClickListener {
    public final int b;
    public final Object c;

    public k_2(Object obj, int i10) {
        this.b = i10;
        this.c = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        switch (this.b) {
            case 0:
                c_2.c((Uri) this.c, dialogInterface, i10);
                return;
            // Any selector other than 0 lands here, so c must then hold a b_2 instance or the cast
            // fails.
            default:
                com.applovin.impl.sdk.b.b_2.c((com.applovin.impl.sdk.b.b_2) this.c, dialogInterface, i10);
                return;
        }
    }
}
