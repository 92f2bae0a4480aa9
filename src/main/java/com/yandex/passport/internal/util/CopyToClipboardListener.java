/*
 * Dialog click listener that puts the held text on the system clipboard under the label "AM debug
 * info" and shows a short confirmation toast.
 */
package com.yandex.passport.internal.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.yandex.passport.R;

public final class CopyToClipboardListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String clipText;

    public CopyToClipboardListener(final Context context, final String clipText) {
        this.context = context;
        this.clipText = clipText;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int n) {
        final Context context = this.context;
        final String clipText = this.clipText;
        // Looks up the clipboard service by its name; if none is returned, nothing is copied but
        // the toast below is still shown.
        final ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService("clipboard");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence)"AM debug info", (CharSequence)clipText));
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, R.string.passport_debug_copied_to_clipboard, 0).show();
    }
}
