/*
 * Callback whose single method receives a non-null AdsIdentifiersResult.
 */
package com.yandex.metrica;

import androidx.annotation.NonNull;

public interface IAdsIdentifiersCallback {
    void onReceive(@NonNull AdsIdentifiersResult identifiersResult);
}
