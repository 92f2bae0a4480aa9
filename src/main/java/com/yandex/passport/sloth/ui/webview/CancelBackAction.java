/*
 * A no-argument callback that, on each invoke, sends ExitAction.CANCEL to the dependencies'
 * ReportingWishConsumer. That consumer passes the action to its wrapped consumer and then reports
 * a "CANCEL" UiWish.
 */
package com.yandex.passport.sloth.ui.webview;

import com.yandex.passport.sloth.ui.ExitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelBackAction extends Lambda implements Function0 {

    public final WebViewDependencies dependencies;

    public CancelBackAction(WebViewDependencies webViewDependencies) {
        super(0);
        this.dependencies = webViewDependencies;
    }

    @Override
    public final Object invoke() {
        this.dependencies.wishConsumer.onAction(ExitAction.CANCEL);
        return Unit.INSTANCE;
    }
}
