package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;
import android.widget.PopupWindow;


import com.my.target.t6_2;
import com.yandex.genregames.catalog.passport.PassportBottomSheetFragment;
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.common.BaseUsernameInputFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.social.gimap.GimapIdentifierFragment;
import com.yandex.passport.internal.ui.suspicious.SuspiciousEnterFragment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;


import z9.k_2;

/**
 * Click listener shared by several screens; {@link #b} selects which handler runs
 * and {@link #c} is the object that handler acts on.
 */
public final class l_2 implements View.OnClickListener {

    public final int b;
    public final Object c;


    /**
     * The argument order is (target, tag), the reverse of the field order b, c.
     */
    public l_2(Object object, int i) {
        b = i;
        c = object;
    }

    @Override
    public final void onClick(View view) {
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
                // The boolean flag row of the experiments screen: its own click opens the dialog
                // of override choices.
                ((ExperimentsInternalTestActivity.BooleanFlagViewHolder) c).itemView.performClick();
                break;

            case 5:
                DomikActivity.v((DomikActivity) c, view);
                break;

            case 6:
                BaseUsernameInputFragment.h((BaseUsernameInputFragment) c, view);
                break;

            case 7:
                IdentifierFragment.onNextClicked((IdentifierFragment) c, view);
                break;

            case 8:
                GimapIdentifierFragment.f((GimapIdentifierFragment) c, view);
                break;

            case 9:
                SuspiciousEnterFragment.onAllOkClick((SuspiciousEnterFragment) c, view);
                break;

            case 10:
                WebViewActivity.m((WebViewActivity) c, view);
                break;

            // Every tag other than 0 to 10 ends up here, so c must then be the popup the click
            // closes.
            default:
                PopupWindow popupWindow = (PopupWindow) c;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }
}
