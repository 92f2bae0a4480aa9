/*
 * Keeps the shared flow through which user menu results are published, and exposes the same flow
 * to collectors typed as UserMenuResult.
 */
package com.yandex.passport.internal.sloth.performers.usermenu;

import ab.r_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

final public class UserMenuStateHolder {
    /**
     * getEventSender returns this very object, so anything emitted here reaches its collectors.
     */
    public final MutableSharedFlow itemFlow = (MutableSharedFlow) r_2.g(0, 0, null, 7);

    /** The events, typed for the collectors. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.SharedFlow<UserMenuResult> getEventSender() {
        return (kotlinx.coroutines.flow.SharedFlow<UserMenuResult>) this.itemFlow;
    }
}
