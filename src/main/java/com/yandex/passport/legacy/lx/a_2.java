package com.yandex.passport.legacy.lx;

/**
 * Callback of the lx runtime that receives one value, a result or an error.
 */
public interface a_2 {
    /**
     * The value is untyped, so the receiver must check its type before use.
     */
    void a_6(Object value);
}
