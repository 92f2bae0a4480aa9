/*
 * Contract for creating coroutine scopes, either per activity or by a flag for main-dispatcher
 * immediacy, plus a release hook.
 */
package com.yandex.passport.common.coroutine;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeFactory {
    CoroutineScope createActivityScope(Activity activity);

    CoroutineScope createScope(boolean immediate);

    void release();
}
