/*
 * Puts error text on the system clipboard as plain text labelled "errorInfo", and does nothing
 * when no clipboard manager was supplied.
 */
package com.yandex.passport.internal.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;

import z9.k_2;

public final class ClipboardHelper implements ClipboardController {
    public final ClipboardManager clipboardManager;

    public ClipboardHelper(ClipboardManager clipboardManager) {

        this.clipboardManager=clipboardManager;
    }

    @Override
    public final void copyText(String str) {
        k_2.h(str,"text");
        // The clip is built before the null check, so it is created even when nothing gets copied.
        ClipData plainText=ClipData.newPlainText("errorInfo",str);

        if(this.clipboardManager!=null){
            this.clipboardManager.setPrimaryClip(plainText);
        }
    }
}
