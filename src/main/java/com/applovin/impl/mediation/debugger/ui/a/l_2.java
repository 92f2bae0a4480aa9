/*
 * One click listener serves many screens: an integer selector fixed at construction picks a case,
 * and the stored target object is cast to the type that case expects. Most cases pass the target
 * and the clicked view to a static handler. Case 4 builds a chooser dialog for overriding a
 * boolean flag. The default case dismisses and clears a popup. The selector and target must match,
 * because a wrong pairing only fails at click time.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.my.target.t6_2;
import com.yandex.genregames.catalog.passport.PassportBottomSheetFragment;
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.common.BaseUsernameInputFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.social.gimap.GimapIdentifierFragment;
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterFragment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import m9.d0_2;
import m9.r_2;
import z9.k_2;

/**
 * Click listener shared by several screens; {@link #b} selects which handler runs
 * and {@link #c} is the object that handler acts on.
 */
public final class l_2 implements View.OnClickListener {

    /**
     * Selector read on each click: 0 through 10 pick a case, and any other value, negatives
     * included, runs the default branch.
     */
    public final int b;
    /**
     * Target of the chosen handler. Its runtime type is never checked at construction, so a type
     * that does not match the selector throws ClassCastException inside onClick.
     */
    public final Object c;


    /**
     * The arguments come in the order target then selector, the reverse of the field order, so
     * callers must not swap them.
     */
    public l_2(Object object, int i) {
        b = i;
        c = object;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break, so exactly one handler runs per click.
        switch (b) {

            case 0:
                e_2.a((e_2) c, view);
                break;

            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2) c, view);
                break;

            case 2:
                t6_2.b((t6_2) c, view);
                break;

            case 3:
                PassportBottomSheetFragment.onLogoutClicked((PassportBottomSheetFragment) c, view);
                break;

            case 4:
                ExperimentsInternalTestActivity.BooleanFlagViewHolder booleanFlagViewHolder = (ExperimentsInternalTestActivity.BooleanFlagViewHolder) c;
                int viewType = ExperimentsInternalTestActivity.TYPE_BOOLEAN;
                k_2.h(booleanFlagViewHolder, "this$0");
                ExperimentsInternalTestActivity.FlagWithValue flagWithValue = booleanFlagViewHolder.getFlag();
                // With no current flag bound to the holder, k_2.q is called and then throw null,
                // which raises NullPointerException if that call returns, so no dialog is built.
                if (flagWithValue == null) {
                    k_2.q("currentItem");
                    throw null;
                }
                // The map holds three choices. "Don't override" maps to null rather than to a
                // Boolean, so a listener that reads a picked value must handle null.
                Map choices = d0_2.b1(new Pair[]{
                        new Pair<>("true", Boolean.TRUE),
                        new Pair<>("false", Boolean.FALSE),
                        new Pair<>("Don't override", null)
                });
                Context context = booleanFlagViewHolder.itemView.getContext();
                k_2.g(context, "itemView.context");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The dialog title is the flag's key, read after casting the holder's flag to
                // Flag.
                String title = ((com.yandex.passport.internal.flags.Flag) flagWithValue.getFlag()).key;
                k_2.h(title, "value");
                builder.setTitle(title);
                // Dialog entries are the labels of the override choices, in insertion order.
                List<?> keys = r_2.b1(choices.keySet());
                // The array is sized from the key count. For the three choices above, options has
                // length 3 and each entry holds a key's toString().
                String[] options = new String[keys.size()];
                int index = 0;
                for (; index < options.length; index++) {
                    options[index] = keys.get(index).toString();
                }
                // The item listener receives the holder, the flag and the same map that produced
                // the labels, so a picked position can be linked back to a choice.
                builder.setItems((CharSequence[]) options, new com.yandex.passport.internal.flags.experiments.BooleanOverrideClickListener(booleanFlagViewHolder, flagWithValue, choices));
                Dialog dialog = builder.create();
                k_2.g(dialog, "builder.create()");
                dialog.show();
                break;

            case 5:
                DomikActivity.onCloseClick((DomikActivity) c, view);
                break;

            case 6:
                BaseUsernameInputFragment.onNextClick((BaseUsernameInputFragment) c, view);
                break;

            case 7:
                IdentifierFragment.onNextClicked((IdentifierFragment) c, view);
                break;

            case 8:
                GimapIdentifierFragment.onNextClick((GimapIdentifierFragment) c, view);
                break;

            case 9:
                SuspiciousEnterFragment.onAllOkClick((SuspiciousEnterFragment) c, view);
                break;

            case 10:
                WebViewActivity.onRetryClick((WebViewActivity) c, view);
                break;

            default:
                // Any selector outside 0 through 10 ends here, so the target must then be the
                // debug menu type.
                com.yandex.passport.internal.ui.webview.WebViewDebugMenu webViewState = (com.yandex.passport.internal.ui.webview.WebViewDebugMenu) c;
                k_2.h(webViewState, "this$0");
                PopupWindow popupWindow = webViewState.popup;
                // The null check stops a crash when no popup is showing.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The field is cleared even when no popup was open, so a second click dismisses
                // nothing and leaves popup null.
                webViewState.popup = null;
                break;
        }
    }
}
