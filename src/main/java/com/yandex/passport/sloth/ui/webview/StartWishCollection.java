/*
 * A deferred starter: construction only stores the scope and interactor. Each invoke hands the
 * scope and a freshly built ErrorProcessorStep3 for the interactor to pc.f_2.d, so nothing happens
 * until invoke is called.
 */
package com.yandex.passport.sloth.ui.webview;

import com.yandex.passport.sloth.ui.SlothInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class StartWishCollection extends Lambda implements Function0 {

    public final CoroutineScope scope;

    public final SlothInteractor interactor;

    public StartWishCollection(CoroutineScope coroutineScope, SlothInteractor slothInteractor) {
        super(0);
        this.scope = coroutineScope;
        this.interactor = slothInteractor;
    }

    @Override
    public final Object invoke() {
        pc.f_2.d(this.scope, null, 0, new ErrorProcessorStep3(this.interactor, null), 3);
        return Unit.INSTANCE;
    }
}
