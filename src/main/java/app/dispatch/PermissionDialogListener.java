/*
 * Forwards a dialog button click, together with a stored argument, to one of two static handlers
 * chosen by type.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.cb_2$h;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

/**
 * Dialog button listener that forwards the click with an argument to the handler selected by {@code type}.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final Object args;
    public final Object target;
    public final int type;

    public PermissionDialogListener(Object target, Object args, int type) {
        this.type = type;
        this.target = target;
        this.args = args;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            // Type 0 needs a GeolocationPermissions.Callback target and a String argument; every
            // other type needs a BaseDomikFragment and an EventError, or the cast fails at click
            // time.
            case 0 -> cb_2$h.b((GeolocationPermissions.Callback) this.target, (String) this.args, dialogInterface, i);
            default -> BaseDomikFragment.onErrorDialogOk((BaseDomikFragment) this.target, (EventError) this.args, dialogInterface, i);
        }
    }
}
