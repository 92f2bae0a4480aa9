/*
 * A deferred starter holding a scope, an interactor and a webview error event. Each invoke passes
 * the scope and a new ErrorProcessorStep4 built from the interactor and that event to pc.f_2.d.
 */
package com.yandex.passport.sloth.ui.webview;

import com.yandex.passport.sloth.ui.SlothInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class StartWebViewCollection extends Lambda implements Function0 {

    public final CoroutineScope scope;

    public final SlothInteractor interactor;

    /**
     * The event given at construction; every invoke hands this same instance to its new
     * ErrorProcessorStep4.
     */
    public final WebViewController.WebViewErrorEvent errorEvent;

    public StartWebViewCollection(CoroutineScope coroutineScope, SlothInteractor slothInteractor, WebViewController.WebViewErrorEvent webViewErrorEvent) {
        super(0);
        this.scope = coroutineScope;
        this.interactor = slothInteractor;
        this.errorEvent = webViewErrorEvent;
    }

    @Override
    public final Object invoke() {
        pc.f_2.d(this.scope, null, 0, new ErrorProcessorStep4(this.interactor, this.errorEvent, null), 3);
        return Unit.INSTANCE;
    }
}
