/*
 * Keeps the shared flow that carries web card actions, and exposes that same flow to collectors
 * typed as WebCardAction.
 */
package com.yandex.passport.internal.sloth.performers.webcard;

import ab.r_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

final public class WebCardStateHolder {
    /**
     * getHolder returns this very object, so whatever is emitted here is what collectors receive.
     */
    public final MutableSharedFlow itemFlow = (MutableSharedFlow) r_2.g(1, 0, null, 6);

    /** The events, typed for the collectors. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.SharedFlow<WebCardAction> getHolder() {
        return (kotlinx.coroutines.flow.SharedFlow<WebCardAction>) this.itemFlow;
    }
}
