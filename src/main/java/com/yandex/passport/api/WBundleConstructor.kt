package com.yandex.passport.api

/**
 * Marks a value that travels to the library's process inside a call's bundle.
 */
interface WBundleConstructor
