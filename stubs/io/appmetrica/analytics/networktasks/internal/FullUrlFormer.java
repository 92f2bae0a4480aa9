// Stand-in for the AppMetrica SDK's FullUrlFormer (the maker's SDK, not taken from a registry): forms request URLs from the appender and the config.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class FullUrlFormer<T> {

    public FullUrlFormer(@NonNull IParamsAppender<T> paramsAppender, @NonNull FinalConfigProvider<T> configProvider) {
    }
}
