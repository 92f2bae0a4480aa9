/*
 * Format that turns values into a String and back using the given strategies, with a serializers
 * module available for resolving serializers.
 */
package serialization;

import kotlinx.serialization.modules.SerializersModule;

public interface TextFormat {

    <T> T decodeSerializable(DeserializationStrategy<T> deserializationStrategy, String str);

    <T> String encodeSerializable(SerializationStrategy<? super T> serializationStrategy, T t);

    SerializersModule getSerializersModule();
}
