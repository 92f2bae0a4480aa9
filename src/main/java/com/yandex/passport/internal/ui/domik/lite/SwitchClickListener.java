/*
 * One click listener class serves three unrelated handlers, chosen by the kind given at
 * construction. The target and argument are cast to the types that kind expects, so pairing a kind
 * with objects of other types throws ClassCastException when the view is clicked. Kinds 0 and 1
 * forward to static handlers on fragments. Every other kind handles a declined widget-pinning
 * popup inline.
 */
package com.yandex.passport.internal.ui.domik.lite;

import android.view.View;
import android.widget.CheckBox;

import analytics.EventLogger;

import app.widget.WidgetPinner;

import com.yandex.metrica.YandexMetrica;
import com.yandex.passport.internal.ui.domik.DomikConfig;
import com.yandex.passport.internal.ui.domik.password.PasswordFragment;

import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.popup.PopupController;

public final class SwitchClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Object argument;

    public SwitchClickListener(Object target, Object argument, int kind) {
        this.index = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.index;
        if (kind == 0) {
            LiteAccountIntroFragment.handleCheckBoxClick((LiteAccountIntroFragment) this.target, (CheckBox) this.argument, view);
            return;
        }
        if (kind != 1) {
            // Reached for any kind other than 0 and 1. The decline is reported both to the metrics
            // library and to the app's event logger with no attributes, then the popup is
            // scheduled to close.
            WidgetPinner widgetPinner = (WidgetPinner) this.target;
            PopupController popupController = (PopupController) this.argument;
            Intrinsics.checkNotNullParameter(widgetPinner, "this$0");
            Intrinsics.checkNotNullParameter(popupController, "$popup");
            EventLogger logger = widgetPinner.tracker.analytics;
            Objects.requireNonNull(logger);
            YandexMetrica.reportEvent("MyGamesWidgetSuggestionPopup user declined to pin MyGamesWidget");
            logger.logEvent("MyGamesWidgetSuggestionPopup user declined to pin MyGamesWidget", MapsKt.emptyMap());
            popupController.scheduleDismiss();
            // Cleared after the dismiss is scheduled, so the pinner no longer holds a reference to
            // the popup it is closing.
            widgetPinner.shownPopup = null;
        } else {
            PasswordFragment.handleViewClick((PasswordFragment) this.target, (DomikConfig) this.argument, view);
        }
    }
}
