package com.yandex.passport.legacy.task;

/**
 * A mapping function whose apply2 may throw a checked exception; MapTask and FlatMapTask use it
 * for their mappers.
 */
public interface ThrowingFunction<R, T> {
    R apply2(T t) throws Exception;
}
