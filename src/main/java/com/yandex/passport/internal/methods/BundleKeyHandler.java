package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * Reads and writes one typed value of a passport method call under a fixed key of the call's
 * Bundle: the arguments going to the library's process and the result coming back.
 */
public interface BundleKeyHandler<T> {

    /** The Bundle key the value is stored under. */
    String getKey();

    /** Reads the value from the bundle; a required value that is absent is an error. */
    T read(Bundle bundle);

    /** Puts the value into the bundle under this handler's key. */
    void write(Bundle bundle, T value);
}
