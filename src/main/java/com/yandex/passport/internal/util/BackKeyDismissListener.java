/*
 * Dialog key listener, shared through one static instance, that closes the dialog when the back
 * key is pressed.
 */
package com.yandex.passport.internal.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public static final BackKeyDismissListener instance;
    
    static {
        instance = new BackKeyDismissListener();
    }
    
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK
        if (n == 4) {
            dialogInterface.dismiss();
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
