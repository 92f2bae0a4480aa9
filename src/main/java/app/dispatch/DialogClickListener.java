/*
 * Forwards a dialog button click, with the dialog and the button index, to one of five static
 * handlers picked by type. The target is fixed at construction and is cast only when the click
 * arrives.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.cb_2$h;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.YxAuthActivity;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;
import com.yandex.passport.internal.ui.social.MailPasswordLoginFragment;

/**
 * Dialog button listener that forwards the click to the handler selected by {@code type}.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A target of the wrong class fails with ClassCastException at click time. Every type
        // above 3, and any negative type, takes the MailPasswordLoginFragment branch.
        switch (this.type) {
            case 0 -> cb_2$h.b((JsResult) this.target, dialogInterface, i);
            case 1 -> BaseActivity.onErrorDialogConfirmed((BaseActivity) this.target, dialogInterface, i);
            case 2 -> YxAuthActivity.onDialogButtonClick((YxAuthActivity) this.target, dialogInterface, i);
            case 3 -> DeleteForeverActivity.onReloginDialogClick((DeleteForeverActivity) this.target, dialogInterface, i);
            default -> MailPasswordLoginFragment.onDialogButtonClick((MailPasswordLoginFragment) this.target, dialogInterface, i);
        }
    }
}
