/*
 * Holds option-to-value pairs and acts as a cache key. updateDiskCacheKey walks the map by index
 * and has each option's updater feed its key bytes and stored value into the digest. get falls
 * back to the option's default when no value is stored. equals and hashCode delegate to the map.
 */
package app.image.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    /**
     * Maps Option instances to their values; keys match by option key only.
     */
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Digest input follows the map's index order, so equal maps produce the same sequence of
        // updates.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // Key bytes are computed once and cached on the option.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.cachedKeyBytes, value, messageDigest);
        }
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked rather than testing get for null, so a stored null is returned
        // instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    public void putAll(@NonNull Options options) {
        // Entries from the other Options replace entries here that have equal keys; the cast
        // selects SimpleArrayMap's putAll overload.
        values.putAll((SimpleArrayMap) options.values);
    }
}
