/*
 * Shared do-nothing dialog click listener, for buttons that need a listener but no action of their
 * own.
 */
package com.yandex.passport.internal.util;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    public static final EmptyClickListener instance;
    
    static {
        instance = new EmptyClickListener();
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
