/*
 * Handles the back press for the game screen as a one-argument lambda that receives the
 * OnBackPressedCallback. It first goes back inside the WebView when a loaded page has history;
 * otherwise it tells GameViewActions the game is exiting and tries the navigation controller,
 * finishing the activity if nothing is popped. Every branch logs which handler took the press.
 */
package game.web;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import app.webview.WebViewConfig;
import webview.WebViewState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameBackHandler extends Lambda implements Function1 {

    public final WebViewConfig viewModel;

    public final WebView webView;

    public final GameAnalytics analytics;

    public final GameScreen screen;

    public final GameViewActions controller;

    public final Fragment fragment;

    public GameBackHandler(WebViewConfig webViewConfig, WebView webView, GameAnalytics analytics, GameViewActions gameViewActions, Fragment fragment) {
        super(1);
        this.viewModel = webViewConfig;
        this.webView = webView;
        this.analytics = analytics;
        // The screen is fixed to GAME, so every back-navigation event is tagged game.
        this.screen = GameScreen.GAME;
        this.controller = gameViewActions;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
        // Both conditions are needed: page history in any view state other than Loaded is ignored,
        // and the press falls through to leaving the screen.
        if ((this.viewModel.viewState.getValue() instanceof WebViewState.Loaded) && this.webView.canGoBack()) {
            this.analytics.trackBackNavigation(this.screen, NavigationSource.WEB_VIEW);
            this.webView.goBack();
            this.controller.onGoBackInWeb();
        } else {
            // onExit runs before navigating, whichever way the screen is then left.
            this.controller.onExit();
            if (FragmentKt.findNavController(this.fragment).navigateUp()) {
                this.analytics.trackBackNavigation(this.screen, NavigationSource.NAV_CONTROLLER);
            } else {
                this.analytics.trackBackNavigation(this.screen, NavigationSource.ACTIVITY);
                this.fragment.requireActivity().finish();
            }
        }
        return Unit.INSTANCE;
    }
}
