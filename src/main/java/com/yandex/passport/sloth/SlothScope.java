/*
 * Coroutine scope for a Sloth session that runs on the main dispatcher and owns one lazily created
 * job. Both getCoroutineContext and close go through getOrCreateJob. On its first call, that
 * method creates the job and registers SlothFailureHandler, so the job's completion reports
 * SlothEvent.Finished.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.common.OrientationLock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class SlothScope implements CoroutineScope, OrientationLock {

    public final CoroutineDispatchers coroutineDispatchers;

    public Job job;

    public final SlothEventReporter reporter;

    public SlothScope(CoroutineDispatchers coroutineDispatchers, SlothEventReporter slothEventReporter) {
        z9.k_2.h(coroutineDispatchers, "coroutineDispatchers");
        z9.k_2.h(slothEventReporter, "reporter");
        this.coroutineDispatchers = coroutineDispatchers;
        this.reporter = slothEventReporter;
    }

    public final Job getOrCreateJob() {
        Job currentJob = this.job;
        if (currentJob != null) {
            return currentJob;
        }
        kotlinx.coroutines.CompletableJob newJob = pc.f_2.a();
        this.job = newJob;
        SlothFailureHandler slothFailureHandler = new SlothFailureHandler(this);
        ((JobSupport) newJob).invokeOnCompletion(slothFailureHandler);
        return newJob;
    }

    @Override
    public final void close() {
        // Closing a scope that never launched anything still creates a job just to cancel it, so
        // Finished is reported either way. After close, the cancelled job stays in place, and any
        // coroutine launched in this scope later is cancelled at once.
        getOrCreateJob().cancel(null);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.coroutineDispatchers.getMain().plus(getOrCreateJob());
    }
}
