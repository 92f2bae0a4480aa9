/*
 * A cancel handle that only records a flag; overrides must call super so that the flag is still
 * set.
 */
package com.yandex.passport.legacy.task;

import androidx.annotation.CallSuper;

public class Cancelable implements Cancelable2 {
    public boolean cancelled;

    @CallSuper
    public void cancel() {
        this.cancelled = true;
    }
}
