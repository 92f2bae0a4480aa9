package com.yandex.passport.legacy.task;

/**
 * The task mapper under the name and method the merged callback classes implement: apply2 hands
 * the value on to a.
 */
public interface h_2 extends ThrowingFunction {
    Object a(Object value) throws Exception;

    @Override
    default Object apply2(Object value) throws Exception {
        // Any exception thrown by a passes through apply2 unchanged.
        return a(value);
    }
}
