/*
 * Reads a value of type T from a Decoder; the descriptor describes the structure it expects.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface DeserializationStrategy<T> {
    SerialDescriptor getDescriptor();

    T deserialize(Decoder decoder);
}
