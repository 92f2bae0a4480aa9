// Stand-in for the AppMetrica SDK's ProtobufConverter (the maker's SDK, not taken from a registry): a Converter whose stored form is a
// protobuf message.
package io.appmetrica.analytics.coreapi.internal.data;

public interface ProtobufConverter<S, P> extends Converter<S, P> {
}
