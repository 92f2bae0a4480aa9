/*
 * Wraps an exception in a new Bundle under the "exception" key as a Serializable, so readers must
 * use that key and type to get it back.
 */
package com.yandex.passport.internal.provider;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ExceptionBundles {
    @NonNull
    public static Bundle exceptionToBundle(@NonNull Exception exception) {
        Bundle result = new Bundle();
        result.putSerializable("exception", exception);
        return result;
    }
}
