package com.yandex.passport.internal.util

/**
 * The class loader of the library's own classes, for reading its parcelables from bundles that
 * came from another process.
 */
object ClassLoaderUtil {
    /**
     * The !! could only fail for a class loaded by the bootstrap loader, which an application
     * class never is.
     */
    @JvmStatic
    fun getClassLoader(): ClassLoader = ClassLoaderUtil::class.java.classLoader!!
}
