package util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.properties.WebAmProperties;

/**
 * Copies of the properties a sign-in flow hands on to the flow it starts, so that the two never
 * share one object.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    @NonNull
    public static WebAmProperties copyWebAmProperties(@NonNull WebAmProperties properties) {
        // A new object with only forceWebAm carried over, so a change to one never reaches the
        // other.
        return new WebAmProperties(properties.forceWebAm);
    }

    /** An empty value counts as unset: the library then uses its own default. */
    @Nullable
    public static String normalize(@Nullable String value) {
        // null and "" both give null.
        return value == null || value.isEmpty() ? null : value;
    }
}
