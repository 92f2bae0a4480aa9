/*
 * Computes the source and passes its value through the mapper, which the constructor always sets
 * to DefaultMapFunction.INSTANCE. Cancellation is checked after the source and again after
 * mapping, so a cancel raised during mapping discards the mapped value.
 */
package com.yandex.passport.legacy.task;

import callbacks.DefaultMapFunction;

public final class MapTask extends Task<Object> {
    public final ThrowingFunction mapper;
    public final Task source;

    @Override
    public final Object compute() throws Exception {
        Object compute = this.source.compute();
        checkCancelled();
        Object apply2 = this.mapper.apply2(compute);
        checkCancelled();
        return apply2;
    }

    public MapTask(Task task, Task task2) {
        super(task2);
        DefaultMapFunction mapFunction = DefaultMapFunction.INSTANCE;
        this.source = task;
        this.mapper = mapFunction;
    }
}
