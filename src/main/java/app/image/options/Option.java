/*
 * Describes a named option that has a default value and an updater that writes the option into a
 * message digest. Equality rests only on the key, so equals and hashCode treat two options with
 * the same key as equal even when their defaults or updaters differ. The key bytes used for
 * digesting are cached lazily in cachedKeyBytes by Options.
 */
package app.image.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Shared no-op updater used by of(), so options built that way add nothing to a digest.
     */
    public static final Updater EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };
    public final String key;
    public final Updater<T> updater;
    public final T value;
    /**
     * Volatile so that bytes one thread fills in are seen by the others; threads that race may
     * each compute them, but getBytes on the same key gives equal arrays.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @NonNull T value) {
        // Uses EMPTY_UPDATER, so this option never changes a disk cache key.
        return new Option<T>(key, value, EMPTY_UPDATER);
    }

    public interface Updater<T> {
        void update(
                @NonNull byte[] keyBytes,
                @NonNull T value,
                @NonNull MessageDigest messageDigest);
    }
}
