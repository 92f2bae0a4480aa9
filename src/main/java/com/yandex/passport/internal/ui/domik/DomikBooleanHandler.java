/*
 * Lets a Kotlin one-argument function deliver Boolean values to the activity's static boolean
 * handler, returning that handler's result unchanged.
 */
package com.yandex.passport.internal.ui.domik;

import kotlin.jvm.functions.Function1;

public final class DomikBooleanHandler implements Function1 {
    public final DomikActivity activity;

    public DomikBooleanHandler(DomikActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return DomikActivity.handleBooleanEvent(activity, (Boolean) value);
    }
}
