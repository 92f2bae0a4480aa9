/*
 * Declares a decoder from a source of type T to a resource of type Z: handles reports whether a
 * source can be decoded with the given options, and decode produces a resource at the requested
 * size or null.
 */
package app.image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;

    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
