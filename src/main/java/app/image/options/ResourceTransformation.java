package app.image.options;

import android.content.Context;

import androidx.annotation.NonNull;

import resource.DecodedResource;

/**
 * Transforms a resource to the given output size. It is a CacheKey, so it contributes to cache
 * keys.
 */
public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    DecodedResource<T> transform(
            @NonNull Context context, @NonNull DecodedResource<T> resource, int outWidth, int outHeight);
}
