/*
 * A stateless singleton Kotlin one-argument function: given an AlertDialog, it clears two flags on
 * the dialog's window and returns Unit.
 */
package com.yandex.passport.internal.flags.experiments;

import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogFlagsCleaner extends Lambda implements Function1 {

    public static final DialogFlagsCleaner INSTANCE = new DialogFlagsCleaner();

    public DialogFlagsCleaner() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        AlertDialog dialog = (AlertDialog) p0;
        // An argument that is not an AlertDialog fails the cast; null passes the cast and is
        // rejected here.
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        Window window = dialog.getWindow();
        // With no window, nothing is cleared, but Unit is still returned.
        if (window != null) {
            // FLAG_NOT_FOCUSABLE | FLAG_ALT_FOCUSABLE_IM, so the dialog can take input focus and the keyboard
            window.clearFlags(131080);
        }

        return Unit.INSTANCE;
    }
}
