/*
 * A deferred starter: construction only stores the scope and interactor. Each invoke passes that
 * scope, together with a new StateCollector for the interactor, to pc.f_2.d, so repeated invokes
 * each build a separate StateCollector.
 */
package com.yandex.passport.sloth.ui.webview;

import com.yandex.passport.sloth.ui.SlothInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class StartStateCollection extends Lambda implements Function0 {

    public final CoroutineScope scope;

    public final SlothInteractor interactor;

    public StartStateCollection(CoroutineScope coroutineScope, SlothInteractor slothInteractor) {
        super(0);
        this.scope = coroutineScope;
        this.interactor = slothInteractor;
    }

    @Override
    public final Object invoke() {
        pc.f_2.d(this.scope, null, 0, new StateCollector(this.interactor, null), 3);
        return Unit.INSTANCE;
    }
}
