package com.yandex.passport.internal.util;

/**
 * The class loader of the library's own classes, set on bundles that carry the library's
 * parcelables so that they can be read back in any process.
 */
public final class ClassLoaderProvider {

    private ClassLoaderProvider() {
    }

    public static ClassLoader get() {
        // Every call returns the same loader, the one that defined this class.
        return ClassLoaderProvider.class.getClassLoader();
    }

    /** The same loader as {@link #get()}, under the name some callers use. */
    public static ClassLoader getClassLoader() {
        return get();
    }
}
