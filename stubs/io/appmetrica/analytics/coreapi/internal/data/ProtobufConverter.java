// Stand-in for the AppMetrica SDK's ProtobufConverter (not served by any registry): a Converter whose stored form is a
// protobuf message.
package io.appmetrica.analytics.coreapi.internal.data;

public interface ProtobufConverter<S, P> extends Converter<S, P> {
}
