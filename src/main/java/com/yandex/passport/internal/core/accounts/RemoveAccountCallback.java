/*
 * Carries the result of an asynchronous account removal back to a thread that waits on a latch. A
 * failure is logged with the uid and stored in the shared reference, and either outcome counts the
 * latch down once.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.entities.Uid;
import logging.LogLevel2;
import logging.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class RemoveAccountCallback implements AccountsUpdater.AccountsUpdaterListener {
    public final CountDownLatch latch;
    public final AtomicReference<Exception> failure;
    public final Uid uid;

    @Override
    public final void onFailure(Exception exception) {
        Logger logger = Logger.INSTANCE;
        Uid currentUid = uid;
        if (logger.isEnabled()) {
            logger.log(LogLevel2.ERROR, null, "removeAccount: uid=" + currentUid, exception);
        }
        // The exception is stored before the count-down, so the waiting thread can read it as soon
        // as await returns.
        failure.set(exception);
        this.latch.countDown();
    }

    public RemoveAccountCallback(CountDownLatch latch, AtomicReference<Exception> failure, Uid uid) {
        this.latch = latch;
        this.failure = failure;
        this.uid = uid;
    }

    @Override
    public final void onSuccess() {
        latch.countDown();
    }
}
