package com.yandex.passport.sloth;

import com.yandex.passport.common.OrientationLock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import pc.d0_2;
import pc.l1_2;
import pc.q1_2;

/**
 * Coroutine scope on the main dispatcher whose job is created on demand; close cancels that job.
 */
public final class SlothScope implements d0_2, OrientationLock {

    public final CoroutineDispatchers coroutineDispatchers;

    public l1_2 job;

    public final SlothEventReporter reporter;

    public SlothScope(CoroutineDispatchers coroutineDispatchers, SlothEventReporter slothEventReporter) {
        z9.k_2.h(coroutineDispatchers, "coroutineDispatchers");
        z9.k_2.h(slothEventReporter, "reporter");
        this.coroutineDispatchers = coroutineDispatchers;
        this.reporter = slothEventReporter;
    }

    /**
     * Not synchronized: the job is created on first access and reused afterwards, and the
     * completion handler is attached once when it is created.
     */
    public final l1_2 getOrCreateJob() {
        l1_2 currentJob = this.job;
        if (currentJob != null) {
            return currentJob;
        }
        pc.s_2 newJob = pc.f_2.a();
        this.job = newJob;
        SlothFailureHandler slothFailureHandler = new SlothFailureHandler(this);
        ((q1_2) newJob).F(slothFailureHandler);
        return newJob;
    }

    @Override
    public final void close() {
        // Closing before any job exists still creates one and cancels it at once, so Finished is
        // reported even then.
        l1_2.a_2.a(getOrCreateJob(), null, 1, null);
    }

    @Override
    public final q9.f_2 getCoroutineContext() {
        return this.coroutineDispatchers.getMain().plus(getOrCreateJob());
    }
}
