// Stand-in for a StartApp SDK class (JobScheduler; the StartApp SDK is not served by any registry).
package com.startapp;

import com.startapp.sdk.jobs.AlarmJobScheduler;
import com.startapp.sdk.jobs.ServiceJobScheduler;

public class JobScheduler {
    public JobScheduler(ServiceJobScheduler serviceScheduler, AlarmJobScheduler alarmScheduler) {
    }
}
