/*
 * Declares one callback, onConfigChanged, that receives a non-null AccountNameMethod.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

public interface ConfigChangeListener {
    void onConfigChanged(@NonNull AccountNameMethod params);
}
