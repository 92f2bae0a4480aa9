/*
 * Checked exception for initialisation failures; the caller-supplied message is passed to k_2.h
 * after the superclass constructor runs.
 */
package app.koin.error;

import z9.k_2;

public final class KoinInitException extends Exception {
    public KoinInitException(String msg) {
        super(msg);
        k_2.h(msg, "msg");
    }
}
