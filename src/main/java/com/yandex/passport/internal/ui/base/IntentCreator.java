/*
 * Pairs a request code with a function that builds an Intent from a Context.
 */
package com.yandex.passport.internal.ui.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.yandex.passport.legacy.task.ThrowingFunction;

public final class IntentCreator {
    public final int requestCode;

    @NonNull
    public final ThrowingFunction<Intent, Context> factory;

    public IntentCreator(@NonNull ThrowingFunction<Intent, Context> throwingFunction, int i) {
        this.factory = throwingFunction;
        this.requestCode = i;
    }

    @NonNull
    public final Intent createIntent(@NonNull Context context) {
        // Any exception from the factory is wrapped in an IllegalStateException, so callers never
        // have to handle a checked exception.
        try {
            return this.factory.apply2(context);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
