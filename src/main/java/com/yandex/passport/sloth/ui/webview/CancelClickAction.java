/*
 * A no-argument callback that sends ExitAction.CANCEL to the dependencies' ReportingWishConsumer
 * on every invoke. As a result, the wrapped consumer runs first and a "CANCEL" UiWish follows.
 */
package com.yandex.passport.sloth.ui.webview;

import com.yandex.passport.sloth.ui.ExitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelClickAction extends Lambda implements Function0 {

    public final WebViewDependencies dependencies;

    public CancelClickAction(WebViewDependencies webViewDependencies) {
        super(0);
        this.dependencies = webViewDependencies;
    }

    @Override
    public final Object invoke() {
        this.dependencies.wishConsumer.onAction(ExitAction.CANCEL);
        return Unit.INSTANCE;
    }
}
