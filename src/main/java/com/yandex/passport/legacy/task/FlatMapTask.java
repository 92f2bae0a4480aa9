/*
 * Computes the source, asks the mapper for a second task based on that value, then computes that
 * task and returns its result. This task's cancel flag is checked after each of the first two
 * steps.
 */
package com.yandex.passport.legacy.task;

public final class FlatMapTask extends Task<Object> {
    public final ThrowingFunction mapper;
    public final Task source;

    @Override
    public final Object compute() throws Exception {
        Object compute = this.source.compute();
        checkCancelled();
        Task mapped = (Task) this.mapper.apply2(compute);
        checkCancelled();
        return mapped.compute();
    }

    public FlatMapTask(Task task, Task task2, ThrowingFunction throwingFunction) {
        // task2 is only the parent used for cancellation; the value comes from source.
        super(task2);
        this.source = task;
        this.mapper = throwingFunction;
    }
}
