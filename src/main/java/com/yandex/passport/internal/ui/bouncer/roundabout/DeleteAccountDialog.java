/*
 * Asks the user to confirm deleting an account. showDeleteConfirmation builds an AlertDialog on
 * the held activity. The dialog's message names the account, the delete button goes to
 * AccountClickListener and there is also a cancel button. The activity and wish source are fixed
 * at construction.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.yandex.passport.R;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountDialog {
    public final Activity activity;
    public final BouncerWishSource wishSource;

    public DeleteAccountDialog(Activity activity, BouncerWishSource wishSource) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wishSource, "wishSource");
        this.activity = activity;
        this.wishSource = wishSource;
    }

    /**
     * account must be non-null, but customDeleteMessage may be null. Each call builds and shows a
     * new dialog, so calling twice stacks two dialogs.
     */
    public final void showDeleteConfirmation(MasterAccount account, String customDeleteMessage) {
        Intrinsics.checkNotNullParameter(account, "account");
        Context ctx = this.activity;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(R.string.passport_delete_account_dialog_title);
        String message;
        // A non-null custom message replaces the built-in text. It is passed along with a
        // one-element array that holds the account's primary display name.
        if (customDeleteMessage != null) {
            message = androidx.activity.e_2.k(new Object[]{account.getPrimaryDisplayName()}, 1, customDeleteMessage,
                    "format(format, *args)");
        } else {
            // Otherwise the built-in string resource is formatted with the primary display name as
            // its only argument.
            message = ctx.getString(R.string.passport_delete_account_dialog_text, account.getPrimaryDisplayName());
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.passp\u2026count.primaryDisplayName)");
        }
        builder.setMessage(message);
        // The listener gets this object and the chosen account, so the confirmation stays tied to
        // the account that was shown.
        builder.setPositiveButton(R.string.passport_delete_account_dialog_delete_button,
                new AccountClickListener(this, account));
        builder.setNegativeButton(R.string.passport_delete_account_dialog_cancel_button, new AlertDialogClickListener());
        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        // The dialog attaches to the activity's window, so the activity must still be running when
        // this is called.
        dialog.show();
    }
}
