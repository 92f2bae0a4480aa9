// Stand-in for the AppMetrica SDK's FullUrlFormer (analytics-network-tasks 7.2.1 and 7.6.0 are served, with another API: their NetworkTask takes other arguments): forms request URLs from the appender and the config.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class FullUrlFormer<T> {

    public FullUrlFormer(@NonNull IParamsAppender<T> paramsAppender, @NonNull FinalConfigProvider<T> configProvider) {
    }
}
