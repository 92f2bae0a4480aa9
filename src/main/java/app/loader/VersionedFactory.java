package app.loader;

import app.random.b_2;
import app.random.c_2;

import java.lang.reflect.Field;

public class VersionedFactory extends u9.a_2 {

    // Chooses the implementation by the Android SDK level; an unknown level counts as the newest.
    @Override
    public final c_2 b() {
        Integer sdk = BuildVersion.sdkInt;
        boolean useLatest = sdk == null || sdk >= 34;
        if (useLatest) {
            return new da.a_2();
        } else {
            return new b_2();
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

            // Zero or negative readings also count as unknown, so b() then picks the newest
            // implementation.
            if (version != null && version > 0) {
                sdkInt = version;
            } else {
                sdkInt = null;
            }
        }

    }
}
