// Stand-in for the AppMetrica SDK's FinalConfigProvider (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): made with a config, which nothing asks for.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class FinalConfigProvider<T> {

    public FinalConfigProvider(@NonNull T config) {
    }
}
