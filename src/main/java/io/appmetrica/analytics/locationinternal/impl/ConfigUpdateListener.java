/*
 * Declares one callback, onConfigUpdate, that receives a non-null AccountNameMethod.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

public interface ConfigUpdateListener {
    void onConfigUpdate(@NonNull AccountNameMethod params);
}
