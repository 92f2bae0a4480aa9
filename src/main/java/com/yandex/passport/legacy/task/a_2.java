package com.yandex.passport.legacy.task;

/**
 * Callback of the task runtime that receives a single result or error object.
 */
public interface a_2 {
    /**
     * The object is untyped, so the receiver must check its type before use.
     */
    void a_6(Object object);
}
