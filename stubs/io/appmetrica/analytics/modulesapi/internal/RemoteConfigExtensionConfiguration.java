// Stand-in for the AppMetrica SDK's RemoteConfigExtensionConfiguration (not served by any registry): how a module's
// remote config block is named, parsed, stored and delivered.
package io.appmetrica.analytics.modulesapi.internal;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.Converter;
import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import java.util.List;
import java.util.Map;

public interface RemoteConfigExtensionConfiguration<T> {
    @NonNull
    List<String> getFeatures();

    @NonNull
    Map<String, Integer> getBlocks();

    @NonNull
    JsonParser<T> getJsonParser();

    @NonNull
    Converter<T, byte[]> getProtobufConverter();

    @NonNull
    RemoteConfigUpdateListener<T> getRemoteConfigUpdateListener();
}
