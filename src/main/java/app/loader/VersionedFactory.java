package app.loader;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Field;

public class VersionedFactory extends kotlin.internal.jdk7.JDK7PlatformImplementations {

    // Chooses the implementation by the Android SDK level; an unknown level counts as the newest.
    @Override
    public final Random defaultPlatformRandom() {
        Integer sdk = BuildVersion.sdkInt;
        boolean useLatest = sdk == null || sdk >= 34;
        if (useLatest) {
            return new kotlin.random.jdk8.PlatformThreadLocalRandom();
        } else {
            return new FallbackThreadLocalRandom();
        }
    }

    public static final class BuildVersion {
        public static final Integer sdkInt;

        static {
            // Reflection keeps this class loadable where android.os.Build is absent; any failure,
            // or a value that isn't an Integer, leaves the level unknown.
            Integer version = null;
            try {
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildClass.getField("SDK_INT");
                Object value = sdkIntField.get((Object) null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                }
            } catch (Throwable ignored) {
            }

            // Zero or negative readings also count as unknown, so defaultPlatformRandom() then picks the newest
            // implementation.
            if (version != null && version > 0) {
                sdkInt = version;
            } else {
                sdkInt = null;
            }
        }

    }
}
