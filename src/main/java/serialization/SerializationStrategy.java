package serialization;

import descriptors.SerialDescriptor;
import encoding.Encoder;

/**
 * Writes a T to an Encoder in the shape its descriptor gives.
 */
public interface SerializationStrategy<T> {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, T value);
}
