/*
 * Forwards a dialog cancel to a static handler on the host activity, chosen by an integer kind
 * fixed at construction.
 */
package com.yandex.passport.internal.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final AppCompatActivity host;
    public final int kind;

    public CancelDispatcher(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.host = appCompatActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kind 0 selects BaseActivity, any other value DeleteForeverActivity; a host of the wrong
        // type fails with ClassCastException only at cancel time.
        switch (this.kind) {
            case 0:
                BaseActivity.handleCancel((BaseActivity) this.host, dialogInterface);
                break;
            default:
                DeleteForeverActivity.handleCancel((DeleteForeverActivity) this.host, dialogInterface);
                break;
        }
    }
}
