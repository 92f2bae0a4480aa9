/*
 * Checked exception that carries a caller-supplied message, which is also passed to k_2.h after
 * the superclass constructor runs.
 */
package app.koin.error;

import z9.k_2;

public final class KoinException extends Exception {
    public KoinException(String msg) {
        super(msg);
        k_2.h(msg, "msg");
    }
}
