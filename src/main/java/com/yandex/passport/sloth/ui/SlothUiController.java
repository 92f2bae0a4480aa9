/*
 * Drives what the web screen shows, switching between the WebView and a shared panel holding a
 * progress bar, an error image and text, and one action button. setState is the one place that
 * records transitions. It ignores a state equal to currentState, adjusts the views for the loading
 * and WebView states, and sends a Transition2 event with the old and new state names to the
 * WishDispatcher. Only then does it store the new state. The show methods fill the panel for each
 * error, and switchButton wires the panel button either to onRetry (cancel) or to a caller's
 * callback (back). The WebViewHost calls map setClickListener to loading and clear back to the
 * WebView.
 */
package com.yandex.passport.sloth.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Objects;

import com.yandex.passport.sloth.SlothEvent;
import com.yandex.passport.sloth.ui.string.StringKey;
import com.yandex.passport.sloth.ui.string.StringRepository;
import com.yandex.passport.sloth.ui.webview.WebViewHost;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.TextViews;
import views.ClickExtensions;

public final class SlothUiController implements WebViewHost {

    /**
     * Holds the WebView and the panel views; every state change is applied to these two.
     */
    public final SlothUiView ui;

    /**
     * Resolves error and button text keys to string resources.
     */
    public final StringRepository stringRepository;

    /**
     * Receives one Transition2 event per effective state change.
     */
    public final WishDispatcher reporter;

    /**
     * Read when the cancel button is clicked, not when the button is set up, so assigning it later
     * still takes effect; while it is null the click does nothing.
     */
    public Function0<Unit> onRetry;
    /**
     * Starts as WebViewState, so a first setState(WebViewState) returns early and reports nothing.
     */
    public ViewState currentState = ViewState.WebViewState.INSTANCE;

    /**
     * The choices for the panel button; switchButton turns each into visibility, text and click
     * handling.
     */
    public abstract static class ButtonState {

        public static final class BackButtonState extends ButtonState {

            /**
             * Run on a back-button click, by way of SwitchButtonAction.
             */
            public final Function0<Unit> callback;

            public BackButtonState(Function0<Unit> callback) {
                super();
                Intrinsics.checkNotNullParameter(callback, "callback");
                this.callback = callback;
            }
        }

        public static final class CancelButtonState extends ButtonState {
            public static final CancelButtonState INSTANCE = new CancelButtonState();

            public CancelButtonState() {
                super();
            }
        }

        public static final class NoButtonState extends ButtonState {
            public static final NoButtonState INSTANCE = new NoButtonState();

            public NoButtonState() {
                super();
            }
        }

        public ButtonState() {
        }
    }

    /**
     * Screen states. The singletons are matched by equality, and stateName gives each state the
     * label used in transition events.
     */
    public abstract static class ViewState {

        public static final class ConnectionErrorState extends ViewState {
            public static final ConnectionErrorState INSTANCE = new ConnectionErrorState();

            public ConnectionErrorState() {
                super();
            }
        }

        public static final class LoadingState extends ViewState {
            public static final LoadingState INSTANCE = new LoadingState();

            public LoadingState() {
                super();
            }
        }

        public static final class NotFoundErrorState extends ViewState {

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NotFoundErrorState)) {
                    return false;
                }
                NotFoundErrorState notFoundErrorState = (NotFoundErrorState) obj;
                Objects.requireNonNull(notFoundErrorState);
                return Intrinsics.areEqual((Object) null, null);
            }

            public int hashCode() {
                throw null;
            }

            public String toString() {
                return "NotFoundError(buttonCallback=null)";
            }
        }

        public static final class UnexpectedErrorState extends ViewState {

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UnexpectedErrorState)) {
                    return false;
                }
                UnexpectedErrorState unexpectedErrorState = (UnexpectedErrorState) obj;
                Objects.requireNonNull(unexpectedErrorState);
                return Intrinsics.areEqual((Object) null, null);
            }

            public int hashCode() {
                throw null;
            }

            public String toString() {
                return "UnexpectedError(buttonCallback=null)";
            }
        }

        public static final class WebViewState extends ViewState {
            public static final WebViewState INSTANCE = new WebViewState();

            public WebViewState() {
                super();
            }
        }

        public ViewState() {
        }
    }

    /**
     * All three collaborators are required; a null one throws before any field is set.
     */
    public SlothUiController(SlothUiView slothUiView, StringRepository stringRepository, WishDispatcher wishDispatcher) {
        Intrinsics.checkNotNullParameter(slothUiView, "ui");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(wishDispatcher, "reporter");
        this.ui = slothUiView;
        this.stringRepository = stringRepository;
        this.reporter = wishDispatcher;
    }

    @Override
    public WebView getWebView() {
        // Exposes the same WebView that setState and the show methods hide and show.
        return this.ui.webView;
    }

    /**
     * Maps a state to the label sent in transition events; for example, LoadingState becomes
     * Progress. Singleton states are matched by equality and error states by type, and any other
     * state throws NoWhenBranchMatchedException.
     */
    public final String stateName(ViewState state) {
        if (Intrinsics.areEqual(state, ViewState.ConnectionErrorState.INSTANCE)) {
            return "ConnectionError";
        }
        if (state instanceof ViewState.NotFoundErrorState) {
            return "NotFoundError";
        }
        if (Intrinsics.areEqual(state, ViewState.LoadingState.INSTANCE)) {
            return "Progress";
        }
        if (state instanceof ViewState.UnexpectedErrorState) {
            return "UnexpectedError";
        }
        if (Intrinsics.areEqual(state, ViewState.WebViewState.INSTANCE)) {
            return "WebView";
        }
        throw new NoWhenBranchMatchedException();
    }

    public final void setState(ViewState viewState) {
        // An equal state returns early, so repeating a state neither touches the views nor sends a
        // second event.
        if (!Intrinsics.areEqual(viewState, this.currentState)) {
            if (Intrinsics.areEqual(viewState, ViewState.LoadingState.INSTANCE)) {
                // Loading hides the WebView and shows the panel with only the progress bar, plus a
                // cancel button that triggers onRetry.
                this.ui.webView.setVisibility(View.GONE);
                UnexpectedErrorView unexpectedErrorView = this.ui.binding;
                ((LinearLayout) unexpectedErrorView.getRoot()).setVisibility(View.VISIBLE);
                unexpectedErrorView.progressBar.setVisibility(View.VISIBLE);
                unexpectedErrorView.imageView.setVisibility(View.GONE);
                unexpectedErrorView.textView.setVisibility(View.GONE);
                switchButton(ButtonState.CancelButtonState.INSTANCE);
            } else if (Intrinsics.areEqual(viewState, ViewState.WebViewState.INSTANCE)) {
                this.ui.webView.setVisibility(View.VISIBLE);
                UnexpectedErrorView unexpectedErrorView2 = this.ui.binding;
                ((LinearLayout) unexpectedErrorView2.getRoot()).setVisibility(View.GONE);
                // Along with hiding the panel, this drops the panel button's listener, so the
                // earlier callback is no longer attached.
                unexpectedErrorView2.button.setOnClickListener(null);
            } else if (Intrinsics.areEqual(viewState, ViewState.ConnectionErrorState.INSTANCE)) {
                // the connection error screen is set up by showConnectionError
            } else {
                if (viewState instanceof ViewState.NotFoundErrorState) {
                    showNotFoundError(null);
                    throw null;
                } else if (viewState instanceof ViewState.UnexpectedErrorState) {
                    showUnexpectedError(null);
                    throw null;
                }
            }
            // The event is built before currentState is overwritten, so it carries the previous
            // name first and the new one second, for example WebView then Progress.
            this.reporter.sendWish(new SlothEvent.Transition2(stateName(this.currentState), stateName(viewState)));
            this.currentState = viewState;
        }
    }

    public final void showConnectionError(Function0<Unit> callback) {
        // setState runs first so the transition is recorded. If the state is already
        // ConnectionError, setState does nothing, but the panel below is still refreshed and gets
        // the new callback.
        setState(ViewState.ConnectionErrorState.INSTANCE);
        this.ui.webView.setVisibility(View.GONE);
        UnexpectedErrorView unexpectedErrorView = this.ui.binding;
        ((LinearLayout) unexpectedErrorView.getRoot()).setVisibility(View.VISIBLE);
        // Unlike the other error screens, the progress bar stays visible beside the text and no
        // image is shown.
        unexpectedErrorView.progressBar.setVisibility(View.VISIBLE);
        unexpectedErrorView.imageView.setVisibility(View.GONE);
        unexpectedErrorView.textView.setVisibility(View.VISIBLE);
        TextViews.setText(unexpectedErrorView.textView, unexpectedErrorView.context.getString(this.stringRepository.getErrorTextRes(StringKey.ERROR_CONNECTION_LOST)));
        switchButton(new ButtonState.BackButtonState(callback));
    }

    /**
     * Fills the panel for a not-found error with its image, text and a back button. It does not
     * call setState, so currentState and the transition events stay unchanged.
     */
    public final void showNotFoundError(Function0<Unit> buttonCallback) {
        // A null callback throws here, before any view is changed.
        Intrinsics.checkNotNullParameter(buttonCallback, "buttonCallback");
        this.ui.webView.setVisibility(View.GONE);
        UnexpectedErrorView unexpectedErrorView = this.ui.binding;
        ((LinearLayout) unexpectedErrorView.getRoot()).setVisibility(View.VISIBLE);
        unexpectedErrorView.progressBar.setVisibility(View.GONE);
        unexpectedErrorView.imageView.setVisibility(View.VISIBLE);
        unexpectedErrorView.imageView.setImageResource(com.yandex.passport.R.drawable.passport_sloth_notfound_error);
        unexpectedErrorView.textView.setVisibility(View.VISIBLE);
        TextViews.setText(unexpectedErrorView.textView, unexpectedErrorView.context.getString(this.stringRepository.getErrorTextRes(StringKey.ERROR_404)));
        switchButton(new ButtonState.BackButtonState(buttonCallback));
    }

    /**
     * Same layout as the not-found screen and the same image, but with the unexpected-error text.
     * currentState is likewise left unchanged.
     */
    public final void showUnexpectedError(Function0<Unit> buttonCallback) {
        Intrinsics.checkNotNullParameter(buttonCallback, "buttonCallback");
        this.ui.webView.setVisibility(View.GONE);
        UnexpectedErrorView unexpectedErrorView = this.ui.binding;
        ((LinearLayout) unexpectedErrorView.getRoot()).setVisibility(View.VISIBLE);
        unexpectedErrorView.progressBar.setVisibility(View.GONE);
        unexpectedErrorView.imageView.setVisibility(View.VISIBLE);
        unexpectedErrorView.textView.setVisibility(View.VISIBLE);
        unexpectedErrorView.imageView.setImageResource(com.yandex.passport.R.drawable.passport_sloth_notfound_error);
        TextViews.setText(unexpectedErrorView.textView, unexpectedErrorView.context.getString(this.stringRepository.getErrorTextRes(StringKey.ERROR_UNEXPECTED)));
        switchButton(new ButtonState.BackButtonState(buttonCallback));
    }

    /**
     * Each branch sets visibility, text and click handling together. A state other than these
     * three leaves the button as it was.
     */
    public final void switchButton(ButtonState buttonState) {
        Button button = this.ui.binding.button;
        if (Intrinsics.areEqual(buttonState, ButtonState.NoButtonState.INSTANCE)) {
            button.setVisibility(View.GONE);
            // Clearing the text and listener as well as hiding the button means no earlier label
            // or callback is kept.
            button.setText("");
            button.setOnClickListener(null);
        } else if (Intrinsics.areEqual(buttonState, ButtonState.CancelButtonState.INSTANCE)) {
            button.setVisibility(View.VISIBLE);
            // Uses the platform's cancel string rather than the string repository.
            button.setText(android.R.string.cancel);

            // runs the retry callback, if one is set, when the cancel button is clicked
            @DebugMetadata(c = "com.yandex.passport.sloth.ui.SlothUiController$switchButton$1$1", f = "SlothUiController.kt", l = {}, m = "invokeSuspend")
            final class CancelAction extends SuspendLambda implements Function1<Object, Object> {

                CancelAction(Continuation<? super CancelAction> continuation) {
                    super(1, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Continuation<?> continuation) {
                    // Each run gets a fresh instance bound to the supplied continuation.
                    return (Continuation<Unit>) (Continuation) new CancelAction((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object obj) {
                    // Runs the body at once with Unit and returns Unit. Nothing in the body
                    // suspends, so the retry call finishes inside this call.
                    CancelAction cancelAction = (CancelAction) (Object) create((Continuation) obj);
                    Unit unit = Unit.INSTANCE;
                    cancelAction.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    xe.b_2.J0(obj);
                    Function0<Unit> retry = SlothUiController.this.onRetry;
                    if (retry != null) {
                        retry.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            ClickExtensions.onClick(button, new CancelAction(null));
        } else if (buttonState instanceof ButtonState.BackButtonState) {
            button.setVisibility(View.VISIBLE);
            // The label comes from the string repository under BACK_BUTTON and is resolved with
            // the button's own context.
            button.setText(button.getContext().getString(this.stringRepository.getErrorTextRes(StringKey.BACK_BUTTON)));
            // On click, SwitchButtonAction casts this state back to BackButtonState to reach its
            // callback.
            ClickExtensions.onClick(button, new SwitchButtonAction(buttonState, null));
        }
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        // Switches the screen to loading, which also puts the cancel button in place.
        setState(ViewState.LoadingState.INSTANCE);
    }

    @Override
    public void clear() {
        // Returns to the WebView, hiding the panel and dropping its button listener; no event is
        // sent if the WebView state is already current.
        setState(ViewState.WebViewState.INSTANCE);
    }
}
