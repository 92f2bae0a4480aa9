// Stand-in for Koin's KClassExt under the copied name the tree calls it by (Koin is served): a class's full name, cached per class.
package app.util.names;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

public final class ClassNameCache {
    private ClassNameCache() {
    }

    public static String getCachedName(KClass<?> type) {
        return KClassExtKt.getFullName(type);
    }
}
