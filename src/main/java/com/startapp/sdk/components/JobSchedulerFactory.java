/*
 * Builds a JobScheduler from two back ends that share the application context: a
 * ServiceJobScheduler bound to SchedulerService and an AlarmJobScheduler.
 */
package com.startapp.sdk.components;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.startapp.JobScheduler;
import com.startapp.ValueFactory;
import com.startapp.sdk.jobs.AlarmJobScheduler;
import com.startapp.sdk.jobs.SchedulerService;
import com.startapp.sdk.jobs.ServiceJobScheduler;

public final class JobSchedulerFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    public JobSchedulerFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        AlarmJobScheduler alarmScheduler = new AlarmJobScheduler(appContext);
        // The Pair only groups the two schedulers before they are unpacked. The service scheduler
        // is passed first and the alarm scheduler second, in that order.
        Pair<ServiceJobScheduler, AlarmJobScheduler> jobSchedulers = new Pair<>(
            new ServiceJobScheduler(appContext, SchedulerService.class),
            alarmScheduler);
        return new JobScheduler(jobSchedulers.first, jobSchedulers.second);
    }
}
