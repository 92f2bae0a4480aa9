// Stand-in for the AppMetrica SDK's Converter (the maker's SDK, not taken from a registry): converts a model to its stored form and back.
package io.appmetrica.analytics.coreapi.internal.data;

public interface Converter<S, T> {
    T fromModel(S value);

    S toModel(T value);
}
