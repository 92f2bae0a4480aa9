/*
 * Drives the menu screen's reactions. showError switches the shared error view into its
 * message-and-button state and wires the button to a callback, and setupBackBtn routes the system
 * back press to a callback. Both work on the view tree that UserMenuSlothUi built.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yandex.passport.sloth.ui.UnexpectedErrorView;
import com.yandex.passport.sloth.ui.string.StringKey;
import com.yandex.passport.sloth.ui.string.StringRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserMenuUiController {

    @NotNull
    public final StringRepository stringRepository;

    @NotNull
    public final UserMenuSlothUi ui;

    public UserMenuUiController(@NotNull UserMenuSlothUi ui, @NotNull StringRepository stringRepository) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.ui = ui;
        this.stringRepository = stringRepository;
    }

    /**
     * Example: connectionLost true shows the ERROR_CONNECTION_LOST text and false shows
     * ERROR_UNEXPECTED; either way the progress bar is hidden and the image, text and
     * back-labelled button are shown, and the button is returned.
     */
    public final Button showError(final boolean connectionLost, final Function0<Unit> callback) {
        UnexpectedErrorView errorView = ui.binding;
        ((LinearLayout) errorView.getRoot()).setVisibility(View.VISIBLE);
        errorView.progressBar.setVisibility(View.GONE);
        errorView.imageView.setVisibility(View.VISIBLE);
        errorView.textView.setVisibility(View.VISIBLE);
        ad.j_2.r0(errorView.textView, errorView.textView.getContext().getString(stringRepository.getErrorTextRes(connectionLost ? StringKey.ERROR_CONNECTION_LOST : StringKey.ERROR_UNEXPECTED)));
        Button button = errorView.button;
        button.setVisibility(View.VISIBLE);
        button.setText(stringRepository.getErrorTextRes(StringKey.BACK_BUTTON));
        // callback is not run here; it is stored in a ShowErrorCallback, built with a null
        // continuation, that is handed to the click helper.
        views.ClickExtensions.onClick(button, new ShowErrorCallback(callback, null));
        return button;
    }

    /** Runs [callback] when the user presses back on the menu screen. */
    public final void setupBackBtn(final Function0<Unit> callback) {
        ((androidx.activity.ComponentActivity) ui.context).getOnBackPressedDispatcher().addCallback(new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                callback.invoke();
            }
        });
    }
}
