/*
 * Stores a selector and two untyped objects so that a single click listener class can serve
 * several buttons. onClick casts owner and argument per branch, so each type must be paired with
 * objects of the matching classes. Branches cover a menu action, a dialog's negative button, a
 * registration click with a checkbox, a lite account pulling button, an open-with list item, a
 * password screen's second option, and, by default, a popup's later button.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatDialog;

import com.my.target.common.menu.MenuAction;
import com.my.target.g_2;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountPullingFragment;
import com.yandex.passport.internal.ui.domik.openwith.OpenWithAdapter;
import com.yandex.passport.internal.ui.domik.password.PasswordFragment;
import com.yandex.passport.internal.ui.domik.DomikConfig;

import app.popup.PopupController;

import app.rateus.PopupHost;

import z9.k_2;

// Forwards a click to one of several handlers, chosen by type.
public final class ClickHandler implements View.OnClickListener {

    public final int type;        // case selector
    public final Object owner;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                g_2.a((g_2) owner, (MenuAction) argument, view);
                return;
            }
            case 1: {
                // The listener may be null; the dialog is dismissed in either case, after the
                // listener has been told the negative button was pressed.
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) owner;
                AppCompatDialog dialog = (AppCompatDialog) argument;
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                // The checkbox travels as argument, so the handler can read its state together
                // with the clicked view.
                AccountNotFoundFragment.onRegisterClick((AccountNotFoundFragment) owner, (CheckBox) argument, view);
                return;
            }
            case 3: {
                LiteAccountPullingFragment.onButtonClick((LiteAccountPullingFragment) owner, view);
                return;
            }
            case 4: {
                // The holder's own listener reports the item it shows now.
                ((OpenWithAdapter.OpenWithViewHolder) argument).itemView.performClick();
                return;
            }
            case 5: {
                PasswordFragment.onSecondOptionClick((PasswordFragment) owner, (DomikConfig) argument, view);
                return;
            }
            default: {
                PopupHost vm = (PopupHost) owner;
                PopupController popup = (PopupController) argument;
                k_2.h(vm, "this$0");
                k_2.h(popup, "$popup");
                // The close is reported with the reason "later button" before the popup's
                // dismissal is scheduled.
                vm.analytics.reportClosed("later button");
                popup.scheduleDismiss();
                return;
            }
        }
    }

    /**
     * Parameter order (owner, argument, type) differs from the field order.
     */
    public ClickHandler(Object owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }
}
