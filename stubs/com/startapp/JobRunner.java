// Stand-in for a StartApp SDK class (JobRunner; the StartApp SDK is not served by any registry).
package com.startapp;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public class JobRunner {
    public JobRunner(JobQueueStore store, ClientPrefs scheduler, ThreadPoolExecutor executor, Executor inlineExecutor,
            LazyValue<HttpClient> httpClient, JobConditions conditions, ValueFactory wakeLock) {
    }
}
