package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * One argument of a passport method call: a value and the key it travels under. The caller
 * writes every argument of a method into one Bundle; the library's process reads them back
 * with the matching BundleKeyHandler.
 */
public abstract class BundleValueEntry<T> {
    /**
     * This key must equal the key of the BundleKeyHandler that reads the argument back, or the
     * argument is not found.
     */
    public final String key;

    public BundleValueEntry(String key) {
        this.key = key;
    }

    public abstract T getValue();

    /** Puts this argument into the call's bundle. */
    public abstract void write(Bundle bundle);
}
