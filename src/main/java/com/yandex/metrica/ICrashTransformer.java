/*
 * Callback that takes a non-null Throwable and returns a Throwable or null.
 */
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ICrashTransformer {
    @Nullable
    Throwable process(@NonNull Throwable driver);
}
