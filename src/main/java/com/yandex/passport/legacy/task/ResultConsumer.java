package com.yandex.passport.legacy.task;

/**
 * A single-method callback that receives a value; the task code uses it for both results and
 * errors.
 */
public interface ResultConsumer<T> {
    void accept(T t);
}
