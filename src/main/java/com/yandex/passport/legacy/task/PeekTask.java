package com.yandex.passport.legacy.task;

/**
 * Computes the source, shows its value to a side-effect consumer on the calling thread, and
 * returns that same value; a cancel found before or after the consumer throws CancelledException
 * instead.
 */
public final class PeekTask extends Task<Object> {
    public final ResultConsumer consumer;
    public final Task source;

    @Override
    public final Object compute() throws Exception {
        Object compute = this.source.compute();
        checkCancelled();
        this.consumer.accept(compute);
        checkCancelled();
        return compute;
    }

    public PeekTask(Task task, Task task2, ResultConsumer resultConsumer) {
        super(task2);
        this.source = task;
        this.consumer = resultConsumer;
    }
}
