package util;

import androidx.annotation.NonNull;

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
        return new WebAmProperties(properties.forceWebAm);
    }
}
