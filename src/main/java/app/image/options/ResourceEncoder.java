package app.image.options;

import androidx.annotation.NonNull;

import resource.DecodedResource;

/**
 * Writes decoded resources and chooses an encoding strategy from the options.
 */
public interface ResourceEncoder<T> extends DataEncoder<DecodedResource<T>> {
    @NonNull
    EncodingStrategy getEncodeStrategy(@NonNull Options options);
}
