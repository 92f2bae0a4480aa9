/*
 * Dialog click listener that dispatches on type: 0 forwards the click to SuspiciousEnterFragment's
 * success-dialog handler, and any other value goes to AuthInWebViewFragment's handler. The
 * fragment passed in must match the type, because it is cast to that class on click.
 */
package com.yandex.passport.internal.ui.suspicious;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.tv.AuthInWebViewFragment;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0:
                SuspiciousEnterFragment.onSuccessDialogClick((SuspiciousEnterFragment) fragment, dialogInterface, which);
                return;
            default:
                AuthInWebViewFragment.onDialogClick((AuthInWebViewFragment) fragment, dialogInterface, which);
                return;
        }
    }
}
