/*
 * Joins serializing and deserializing for one type under a single shared descriptor.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface KSerializer<T> extends SerializationStrategy<T>, DeserializationStrategy<T> {
    @Override
    SerialDescriptor getDescriptor();
}
