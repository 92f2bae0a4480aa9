package com.yandex.passport.internal.util

/*
 * Other names the library's files use for its helpers.
 */

/** The class loader of the library's parcelables. */
typealias PassportClassLoaders = ClassLoaderUtil
