// Stand-in for a StartApp SDK class (SystemClockSupplier; the StartApp SDK is not served by any registry): the time since boot.
package com.startapp.sdk.components;

import android.os.SystemClock;

import com.startapp.ValueFactory;

public final class SystemClockSupplier implements ValueFactory {
    @Override
    public final Object call() {
        return SystemClock.elapsedRealtime();
    }
}
