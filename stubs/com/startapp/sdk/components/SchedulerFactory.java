// Stand-in for a StartApp SDK class (SchedulerFactory; the StartApp SDK is not served by any registry).
package com.startapp.sdk.components;

import com.startapp.ClientPrefs;
import com.startapp.ValueFactory;

public final class SchedulerFactory implements ValueFactory {
    @Override
    public final Object call() {
        return new ClientPrefs();
    }
}
