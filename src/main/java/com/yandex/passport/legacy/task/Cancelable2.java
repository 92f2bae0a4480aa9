package com.yandex.passport.legacy.task;

/**
 * A started piece of work that can be called off; {@link Cancelable} is the handle the task
 * runtime hands out.
 */
public interface Cancelable2 {
    /**
     * The only operation. It tells nothing about whether the work had already finished.
     */
    void cancel();
}
